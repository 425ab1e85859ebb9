// Stand-in for Gson's ObjectConstructor under its obfuscated name; p is construct.
package d5

import com.google.gson.internal.ObjectConstructor

interface p_2 : ObjectConstructor<Any> {
    fun p(): Any

    override fun construct(): Any = p()
}
