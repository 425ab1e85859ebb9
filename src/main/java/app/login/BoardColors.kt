package app.login

/**
 * The board's palette for one appearance, as packed colours. Preparing orders use the plain text on the
 * header fill, ready orders the green pair, and the divider the grey.
 */
data class BoardColors(
    val background: Long,
    val header: Long,
    val text: Long,
    val error: Long,
    val errorFill: Long,
    val grey: Long,
    val icon: Long,
) {
    val preparingText: Long get() = text
    val preparingBackground: Long get() = header
    val readyText: Long get() = error
    val readyBackground: Long get() = errorFill
    val divider: Long get() = grey
}
