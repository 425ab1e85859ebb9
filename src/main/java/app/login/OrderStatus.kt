package app.login

/** The board section an order shows in. */
enum class OrderStatus { PREPARING, READY }
