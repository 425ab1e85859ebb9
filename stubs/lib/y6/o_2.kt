// Stand-in for OkHttp's Handshake under its obfuscated name, over the served one; a() is peerCertificates.
package y6

import java.security.cert.Certificate

class o_2(@JvmField val handshake: okhttp3.Handshake) {
    fun a(): List<Certificate> = handshake.peerCertificates
}
