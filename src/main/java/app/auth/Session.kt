package app.auth

/**
 * The signed-in identity: the API token, the user and the shop, and the store name and code that
 * the settings screen shows (a blank subtitle hides its row).
 */
data class Session(
    val token: String,
    val userId: String,
    val shopId: String,
    val title: String,
    val subtitle: String = "",
) {
    val accessToken: String get() = token

    val clientId: String get() = userId
}
