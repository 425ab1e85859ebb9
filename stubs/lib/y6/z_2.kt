// Stand-in for OkHttp's Request under its obfuscated name: holds the served okhttp3.Request.
package y6

class z_2(@JvmField val request: okhttp3.Request)
