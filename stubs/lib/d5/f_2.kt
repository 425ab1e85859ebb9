// Stand-in for Gson's ObjectConstructor of EnumSet (kind 0) and EnumMap (kind 1) under an obfuscated name.
package d5

import com.google.gson.JsonIOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet

class f_2(@JvmField val kind: Int, @JvmField val type: Type) : p_2 {
    @Suppress("UNCHECKED_CAST")
    override fun p(): Any {
        val name = if (kind == 0) "EnumSet" else "EnumMap"
        val enumType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: throw JsonIOException("Invalid $name type: $type")
        return if (kind == 0) EnumSet.noneOf(enumType as Class<Nothing>) else EnumMap<Nothing, Any>(enumType as Class<Nothing>)
    }
}
