// Stand-in for AndroidX's PoolingContainerListener under an obfuscated name.
package f0

typealias p_2 = androidx.customview.poolingcontainer.PoolingContainerListener
