/*
 * Runs Compose's own suspend emit and returns its result or COROUTINE_SUSPENDED.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands for Compose's MutableInteractionSource.emit in continuation-passing form.
package w

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun MutableInteractionSource.emit(interaction: Any?, continuation: Continuation<*>): Any? =
    (suspend { emit(interaction as Interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
