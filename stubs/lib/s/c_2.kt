@file:Suppress("UNCHECKED_CAST")
// Stand-in for Compose's Animatable under its obfuscated name, over the served one: e its value as State, c() its
// value; b animates it to a target with a spec (a suspend call, and in continuation-passing form).
package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.AnimationSpec

class c_2(@JvmField val animatable: Animatable<Any?, AnimationVector>) {
    val e: State<Any?> get() = animatable.asState()

    fun c(): Any? = animatable.value

    companion object {
        @JvmStatic
        suspend fun b(animatable: c_2, target: Any?, spec: AnimationSpec<Any?>): Any? = animatable.animatable.animateTo(target, spec)

        @JvmStatic
        @JvmName("bInContinuation")
        fun b(animatable: c_2, target: Any?, spec: AnimationSpec<Any?>, continuation: Continuation<*>): Any? =
            (suspend { b(animatable, target, spec) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
