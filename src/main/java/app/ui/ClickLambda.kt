package app.ui

/** A settings click: kind 8 hands [value] to the appearance callback [callback]. */
class ClickLambda(private val kind: Int, private val callback: Any?, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        require(kind == 8) { "unknown kind $kind" }
        (callback as (Any?) -> Unit)(value)
    }
}
