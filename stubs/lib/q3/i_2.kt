// Stand-in for DataStore's InitializerApi under an obfuscated name; a is updateData.
package q3

interface i_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
