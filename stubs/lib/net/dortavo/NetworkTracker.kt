// Stand-in for net.dortavo.NetworkTracker, two classes R8 merged: the app's set of live networks (kind 1) and OkHttp's RouteDatabase (kind 0).
package net.dortavo

/**
 * [networks] holds the validated networks in use (kind 1) or the routes that failed to connect
 * (kind 0). Callers lock the tracker itself around every use.
 */
class NetworkTracker(@JvmField val kind: Int) {
    val networks: MutableSet<Any> = LinkedHashSet()
}
