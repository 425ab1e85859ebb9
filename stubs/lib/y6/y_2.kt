// Stand-in for OkHttp's Protocol under its obfuscated name: each constant holds the served one, d its name.
package y6

import okhttp3.Protocol

enum class y_2(@JvmField val protocol: Protocol) {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    val d: String get() = protocol.toString()
}
