// Stand-in for a Compose gesture handler under an obfuscated name; a handles one gesture in its pointer scope.
package u

fun interface k_2 {
    suspend fun a(scope: Any?)
}
