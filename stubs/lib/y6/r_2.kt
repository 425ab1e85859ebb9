// Stand-in for OkHttp's HttpUrl under its obfuscated name: d the host, i() the URI.
package y6

import java.net.URI

class r_2(@JvmField val url: okhttp3.HttpUrl) {
    val d: String get() = url.host

    fun i(): URI = url.toUri()
}
