// Stand-in for a Compose gesture handler under an obfuscated name; a handles one gesture in its pointer scope.
package b0

fun interface k0_2 {
    suspend fun a(scope: Any?)
}
