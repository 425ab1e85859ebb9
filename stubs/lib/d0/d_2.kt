// Stand-in for a Compose text-field state under an obfuscated name; i() is the flow it publishes, if any.
package d0

import kotlinx.coroutines.flow.Flow

interface d_2 {
    fun i(): Flow<Any?>?
}
