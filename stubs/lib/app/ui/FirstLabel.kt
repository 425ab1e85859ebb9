// Stands for a library getter (kind 0): the drag state's current packed position.
package app.ui

class FirstLabel(private val state: StartupState, private val kind: Int) : () -> Long {
    override fun invoke(): Long {
        require(kind == 0) { "unknown kind $kind" }
        return state.position
    }
}
