@file:Suppress("UNCHECKED_CAST")
// Stand-in for b0.t_2, suspend blocks R8 merged. The three-capture form is DataStore's migration step: each
// migration that asks to migrate the data does so and leaves its cleanUp in the list. The drag form handles each
// gesture of its pointer scope: onStart gets the packed first-down position, onEnd runs when the pointer goes up.
// Kind 7 is a content-in-view scroll: it sets its animation state to the node's scroll delta and scrolls by it.
// Kind 4 runs its second capture as a block on its first.
package b0

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerInputScope

class t_2 private constructor(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, completion: Continuation<*>?) :
        this(migrations, cleanUps, null, null, -1)

    constructor(pointerScope: Any?, onStart: Any?, onEnd: Any?, tracker: Any?, completion: Continuation<*>?) :
        this(pointerScope, onStart, onEnd, tracker, 0)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, kind: Int) : this(a, b, c, d, kind)

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        -1 -> {
            var data = value
            for (migration in a as List<DataMigration<Any?>>) {
                if (migration.shouldMigrate(data)) {
                    (b as MutableList<suspend () -> Unit>).add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        0 -> g7.d_2.l(a as PointerInputScope, drag(value as CoroutineScope))
        7 -> {
            val state = a as v.q1_2
            state.e = v.i_2.w0(b as v.i_2, c as v.d_2)
            (value as ScrollScope).scrollBy(state.e)
            state.e = 0f
        }
        else -> (b as suspend (Any?) -> Any?)(a)
    }

    private fun drag(scope: CoroutineScope): suspend AwaitPointerEventScope.() -> Unit = {
        val start = awaitFirstDown().position
        scope.launch {
            (b as suspend (Any?) -> Unit)((start.x.toRawBits().toLong() shl 32) or (start.y.toRawBits().toLong() and 0xffffffffL))
        }
        waitForUpOrCancellation()
        (c as () -> Unit)()
    }
}
