// Stands for AndroidX's PoolingContainerListenerHolder: the listeners told when a pooling container releases a view.
package o3

import androidx.customview.poolingcontainer.PoolingContainerListener

class a_2 {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun add(listener: PoolingContainerListener) = listeners.add(listener)

    fun remove(listener: PoolingContainerListener) = listeners.remove(listener)

    fun onRelease() = listeners.toList().asReversed().forEach { it.onRelease() }
}
