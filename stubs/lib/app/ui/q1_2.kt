// Stand-in for a Compose selection gesture handler under an obfuscated name; a handles one gesture in its pointer
// scope.
package app.ui

fun interface q1_2 {
    suspend fun a(scope: Any?)
}
