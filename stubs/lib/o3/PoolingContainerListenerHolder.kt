// Stands for AndroidX's PoolingContainerListenerHolder, private to its library and so held as Any; newHolder makes the
// served holder by reflection, the one View.addPoolingContainerListener finds under its tag.
package o3

fun newHolder(): Any = Class.forName("androidx.customview.poolingcontainer.PoolingContainerListenerHolder")
    .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
