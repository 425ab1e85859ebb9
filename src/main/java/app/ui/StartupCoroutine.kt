package app.ui

import app.drag.DragAxis
import app.drag.StartupLayoutEffect
import app.gestures.GestureScopes
import app.handlers.GestureHandler
import app.pointer.ConnectionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/** Suspend block run against [source]; [kind] selects which gesture work is started for [state]. */
class StartupCoroutine(
    @JvmField val source: ConnectionSource, @JvmField val state: StartupState, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 runs PrepareStartup in a child scope that returns only when all its children finish.
     * Every other kind runs inside GestureScopes.runBlock on source.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> coroutineScope(PrepareStartup(source, state))
            1 -> GestureScopes.runBlock(source, ReadStartupState(state))
            else -> {
                val firstLabel = FirstLabel(state, 0)
                val secondLabel = SecondLabel(state, 0)
                // This is a second SecondLabel over the same state with the other flag value. It
                // goes to the effect separately from secondLabel.
                val secondLabelAlt = SecondLabel(state, 1)
                val thirdLabel = ThirdLabel(1, state)
                val scrollRange = ScrollRange(4, firstLabel)
                val gestureHandler = GestureHandler(1, secondLabel)
                // Starts at 0 and is shared by reference with the effect.
                val dragRef = Ref.LongRef()
                GestureScopes.runBlock(source, StartupLayoutEffect(DragAxis.Primary, dragRef, null,
                    scrollRange, thirdLabel, secondLabelAlt, gestureHandler))
            }
        }
    }
}
