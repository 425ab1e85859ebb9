// Stand-in for Gson's ObjectConstructor that reports why a type cannot be built (kinds 0 and 1 alike).
package d5

import com.google.gson.JsonIOException

class e_2(@JvmField val message: String, @JvmField val kind: Int) : p_2 {
    override fun p(): Any = throw JsonIOException(message)
}
