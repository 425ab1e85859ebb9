package app.settings

/** How an order reaches the customer; the settings screen lists them in this order. */
enum class OrderType { DINE_IN, TAKEAWAY, DELIVERY, PICKUP }
