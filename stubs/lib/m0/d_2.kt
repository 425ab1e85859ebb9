// Stand-in for m0.d_2, Compose runtime top-level functions R8 merged; H is mutableStateOf(value, policy).
package m0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object d_2 {
    @JvmStatic
    fun <T> H(value: T, policy: SnapshotMutationPolicy<Any?>): MutableState<T> =
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
