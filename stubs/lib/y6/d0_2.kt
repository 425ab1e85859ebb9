// Stand-in for OkHttp's Response under its obfuscated name: holds the served okhttp3.Response.
package y6

class d0_2(@JvmField val response: okhttp3.Response)
