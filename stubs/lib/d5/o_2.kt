// Stand-in for Gson's LinkedTreeMap under its obfuscated name.
package d5

typealias o_2 = com.google.gson.internal.LinkedTreeMap<Any?, Any?>
