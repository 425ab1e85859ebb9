// Stand-in for a Compose gesture handler under an obfuscated name; a handles one gesture in its pointer scope.
package c0

fun interface c_2 {
    suspend fun a(scope: Any?)
}
