// Stand-in for Compose's AndroidLegacyPlatformTextInputServiceAdapter under an obfuscated name; i() is its
// stylus-handwriting trigger, if any.
package d0

import kotlinx.coroutines.flow.Flow

interface d_2 {
    fun i(): Flow<Any?>?
}
