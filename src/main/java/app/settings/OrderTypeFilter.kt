package app.settings

import app.login.OngoingOrder

/** Keeps the orders whose type the settings show. */
object OrderTypeFilter {
    fun filter(orders: List<OngoingOrder>, settings: OrderTypeSettings): List<OngoingOrder> =
        orders.filter { settings.isEnabled(it.type) }
}
