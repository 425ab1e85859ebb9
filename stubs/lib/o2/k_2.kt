// Stand-in for Compose's ImmutableBool (internal to Compose): a State of a fixed Boolean.
package o2

import androidx.compose.runtime.State

class k_2(override val value: Boolean) : State<Boolean>
