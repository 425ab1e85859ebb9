// Stands for AndroidX's PoolingContainerListenerHolder, private to its library and so known here as Any (a typealias);
// newHolder makes the served holder by reflection, the one View.addPoolingContainerListener finds under its tag.
package o3

typealias a_2 = Any

fun newHolder(): a_2 = Class.forName("androidx.customview.poolingcontainer.PoolingContainerListenerHolder")
    .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
