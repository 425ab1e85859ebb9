// Stand-in for OkHttp's Address under its obfuscated name: i the url, g the proxy, h the proxy selector.
package y6

import java.net.Proxy
import java.net.ProxySelector

class a_2(@JvmField val address: okhttp3.Address) {
    val i: r_2 get() = r_2(address.url)
    val g: Proxy? get() = address.proxy
    val h: ProxySelector get() = address.proxySelector
}
