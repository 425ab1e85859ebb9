// Stand-in for Gson's reflection-filter check under an obfuscated name; with no filters, f() allows access.
package d5

import com.google.gson.ReflectionAccessFilter

object d_2 {
    @JvmStatic
    fun f(): ReflectionAccessFilter.FilterResult = ReflectionAccessFilter.FilterResult.ALLOW
}
