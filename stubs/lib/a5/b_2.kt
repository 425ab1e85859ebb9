// Stand-in for Gson's ObjectConstructors under an obfuscated name: kind 10 calls a no-argument constructor, kind 9
// allocates the class without one through Gson's UnsafeAllocator.
package a5

import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import d5.p_2
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class b_2(@JvmField val kind: Int, @JvmField val target: Any) : p_2 {
    override fun p(): Any {
        if (kind != 10) return UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
        val constructor = target as Constructor<*>
        // Gson reports a throwing constructor with the constructor's name and the cause it threw.
        return try {
            constructor.newInstance()
        } catch (e: IllegalAccessException) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e)
        } catch (e: ReflectiveOperationException) {
            val cause = if (e is InvocationTargetException) e.cause else e
            throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args", cause)
        }
    }
}
