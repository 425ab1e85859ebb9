// Stand-in for Gson's ObjectConstructors under an obfuscated name: kind 10 calls a no-argument constructor, kind 9
// allocates the class without one through Gson's UnsafeAllocator.
package a5

import com.google.gson.internal.UnsafeAllocator
import d5.p_2
import java.lang.reflect.Constructor

class b_2(@JvmField val kind: Int, @JvmField val target: Any) : p_2 {
    override fun p(): Any =
        if (kind == 10) (target as Constructor<*>).newInstance() else UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
}
