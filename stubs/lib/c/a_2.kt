// Stands for activity-compose's BackHandler side effect (kind 0): keeps the callback's enabled flag in step.
package c

class a_2(private val kind: Int, private val callback: b_2, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "unknown kind $kind" }
        callback.isEnabled = enabled
    }
}
