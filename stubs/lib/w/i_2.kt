@file:Suppress("UNCHECKED_CAST")
// Stand-in for Compose's MutableInteractionSource under its obfuscated name (the served interface): a its
// interactions, a(interaction) emits one (continuation-passing form).
package w

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

typealias i_2 = MutableInteractionSource

val i_2.a: Flow<Interaction> get() = interactions

fun i_2.a(interaction: Any?, continuation: Continuation<*>): Any? =
    (suspend { emit(interaction as Interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
