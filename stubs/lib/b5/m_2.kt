// Stand-in for Gson (b5.m_2): e is toJson(Object, Type, JsonWriter), d is newJsonWriter.
package b5

import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import java.io.Writer
import java.lang.reflect.Type

class m_2 {
    @JvmField
    val gson = Gson()

    fun e(src: Any?, type: Type, writer: JsonWriter) = gson.toJson(src, type, writer)

    fun d(writer: Writer): JsonWriter = gson.newJsonWriter(writer)
}
