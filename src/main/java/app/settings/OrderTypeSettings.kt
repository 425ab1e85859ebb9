package app.settings

/** The saved board settings: which order types are shown, the language and the appearance. */
data class OrderTypeSettings(
    val dineIn: Boolean,
    val takeaway: Boolean,
    val delivery: Boolean,
    val pickup: Boolean,
    val language: Language,
    val appearance: AppearanceSetting,
) {
    fun isEnabled(type: OrderType): Boolean = when (type) {
        OrderType.DINE_IN -> dineIn
        OrderType.TAKEAWAY -> takeaway
        OrderType.DELIVERY -> delivery
        OrderType.PICKUP -> pickup
    }
}
