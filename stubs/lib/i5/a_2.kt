// Stand-in for Gson's TypeToken under its obfuscated name: b the type, a the raw type.
package i5

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class a_2<T>(type: Type) {
    private val token = TypeToken.get(type)

    @JvmField
    val b: Type = token.type

    @JvmField
    val a: Class<*> = token.rawType
}
