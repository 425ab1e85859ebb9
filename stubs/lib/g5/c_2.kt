// Stand-in for Gson's ReflectionHelper under its obfuscated name: b is constructorToString, e the troubleshooting
// suffix for an inaccessible member.
package g5

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

object c_2 {
    @JvmStatic
    fun b(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)

    @JvmStatic
    fun e(exception: Exception): String =
        if (exception.javaClass.name == "java.lang.reflect.InaccessibleObjectException") {
            "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible"
        } else {
            ""
        }
}
