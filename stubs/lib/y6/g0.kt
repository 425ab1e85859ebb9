// Stand-in for OkHttp's Route under its obfuscated name: holds the served okhttp3.Route.
package y6

class g0(@JvmField val route: okhttp3.Route?)
