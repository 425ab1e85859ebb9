// AndroidX's PoolingContainerListenerHolder is private to its library, so it is held as Any here; newHolder makes the
// served holder by reflection, the one View.addPoolingContainerListener finds under its tag.
package o3

fun newHolder(): Any = Class.forName("androidx.customview.poolingcontainer.PoolingContainerListenerHolder")
    .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
