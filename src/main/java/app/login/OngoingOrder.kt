package app.login

import app.settings.OrderType

/** One order on the board: [label] is the text of its cell, [number] its table or meal number. */
data class OngoingOrder(
    val id: String,
    val createdAt: Long,
    val type: OrderType,
    val status: OrderStatus,
    val label: String,
    val number: String?,
) {
    /**
     * Builds the order from an order list entry: the API's status strings, its order type or
     * delivery method, pickup code and table or meal number.
     */
    constructor(
        id: String,
        createdAt: Long,
        orderStatus: String,
        orderType: String?,
        pickupCode: String?,
        number: String?,
        prepareStatus: String?,
        fulfillmentStatus: String?,
        thirdParty: Boolean,
    ) : this(
        id,
        createdAt,
        typeOf(orderType, thirdParty),
        if (listOf(orderStatus, prepareStatus, fulfillmentStatus).any { it.equals("ready", ignoreCase = true) }) {
            OrderStatus.READY
        } else {
            OrderStatus.PREPARING
        },
        pickupCode?.takeIf { it.isNotBlank() } ?: number?.takeIf { it.isNotBlank() } ?: id,
        number,
    )

    private companion object {
        fun typeOf(raw: String?, thirdParty: Boolean): OrderType {
            val name = raw.orEmpty().trim().uppercase().replace('-', '_').replace(' ', '_')
            return when (name) {
                "TAKE_AWAY", "TAKEOUT" -> OrderType.TAKEAWAY
                "PICK_UP" -> OrderType.PICKUP
                else -> OrderType.entries.firstOrNull { it.name == name }
                    ?: if (thirdParty) OrderType.DELIVERY else OrderType.DINE_IN
            }
        }
    }
}

/**
 * The orders of one [status], oldest first, cut into pages of [pageSize]; a status without orders
 * still has one empty page.
 */
fun pagesFor(orders: List<OngoingOrder>, status: OrderStatus, pageSize: Int): List<List<OngoingOrder>> =
    orders.filter { it.status == status }
        .sortedBy { it.createdAt }
        .chunked(pageSize.coerceAtLeast(1))
        .ifEmpty { listOf(emptyList()) }
