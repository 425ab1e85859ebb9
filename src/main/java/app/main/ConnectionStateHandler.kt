package app.main

import app.login.BoardViewModel
import app.settings.OrderType
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect

/**
 * Bound two-argument function reference. Kind 0 forwards an order-type toggle to a
 * [BoardViewModel]; any other kind calls its receiver's two-argument handler.
 */
class BoundFunctionReference(private val receiver: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // These casts throw ClassCastException if the caller passes other types.
            val orderType = first as OrderType
            val enabled = second as Boolean
            val session = receiver as BoardViewModel
            // Launched in the session's scope, so invoke returns without waiting for the update.
            session.scope.launch { session.updateOrderType(orderType, enabled) }
            Unit
        }
        else -> y1.q_2.f(receiver as y1.q_2, first as FocusDirection?, second as Rect?)
    }
}
