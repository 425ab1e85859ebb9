// Stand-in for Compose's snapshot policies under an obfuscated name; i is structuralEqualityPolicy().
package m0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object t0_2 {
    @JvmField
    val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
