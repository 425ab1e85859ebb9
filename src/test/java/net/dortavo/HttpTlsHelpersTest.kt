/*
 * Tests TLS and HTTP helpers used with OkHttp: the issuer certificate index and chain cleaning,
 * XOR masking of a buffer, public suffix lookup, ALPN protocol encoding, proxy choice for routes
 * and the closing of exchange streams. Certificates are generated at run time with Bouncy Castle
 * from new EC key pairs. Each certificate is self-signed or signed by a chosen key, so issuer
 * names and signatures can be set to disagree. The proxy tests build an OkHttp Address around a
 * ProxySelector that returns a fixed list.
 */
package net.dortavo

import app.tls.IssuerCertIndex
import com.calrilio.ods.realtime.ObjectFactory
import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okio.Buffer
import app.ui.util.ComposeHelpers
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.tls.BasicCertificateChainCleaner
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.x509.X509V3CertificateGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import y6.y_2
import java.io.IOException
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Date
import javax.net.SocketFactory
import javax.security.auth.x500.X500Principal

// IssuerCertIndex, the suffix and ALPN helpers, the route proxy choice and ExchangeStreams.close.
@RunWith(RobolectricTestRunner::class)
class HttpTlsHelpersTest {
    /**
     * Builds a CA-flagged v3 certificate with serial 1 that is valid from the epoch. Subject,
     * issuer and signing key are given separately, so a certificate can name an issuer whose key
     * did not sign it.
     */
    private fun cert(subject: String, issuer: String, key: KeyPair, signer: KeyPair) = X509V3CertificateGenerator().run {
        addExtension(Extension.basicConstraints, true, BasicConstraints(true))
        setSerialNumber(BigInteger.ONE)
        setSubjectDN(X500Principal(subject))
        setIssuerDN(X500Principal(issuer))
        setNotBefore(Date(0))
        setNotAfter(Date(4_000_000_000_000))
        setPublicKey(key.public)
        setSignatureAlgorithm("SHA256withECDSA")
        generate(signer.private)
    }

    @Test
    fun issuerIndexNeedsNameAndSignature() {
        // Three new EC key pairs.
        val (a, b, leaf) = List(3) { KeyPairGenerator.getInstance("EC").genKeyPair() }
        val caA = cert("CN=CA", "CN=CA", a, a)
        // The two CAs have the same name but different keys.
        val caB = cert("CN=CA", "CN=CA", b, b)
        val index = IssuerCertIndex(caA, caB)
        // The name alone is ambiguous, so the signature decides: a leaf signed by b matches caB
        // and not caA.
        assertEquals(caB, index.findByIssuerAndSignature(cert("CN=leaf", "CN=CA", leaf, b)))
        // A valid signature under a different issuer name finds nothing.
        assertEquals(null, index.findByIssuerAndSignature(cert("CN=leaf", "CN=Other", leaf, b)))
    }

    @Test
    fun chainsAreCleanedAndFramesMasked() {
        val (a, leafKey) = List(2) { KeyPairGenerator.getInstance("EC").genKeyPair() }
        val ca = cert("CN=CA", "CN=CA", a, a)
        val leaf = cert("CN=leaf", "CN=CA", leafKey, a)
        // Chain cleaning backed by an index that holds only ca.
        val pinner = y6.g_2(y6.g_2.Cleaner(BasicCertificateChainCleaner(IssuerCertIndex(ca))))
        val handshake = y6.o_2(Handshake.get(TlsVersion.TLS_1_2, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, listOf(leaf), emptyList()))
        // Kind 8 with a cleaner extends leaf to leaf then ca. Without a cleaner the chain comes
        // back as given. Kind 0 cleans the handshake's peer certificates the same way.
        assertEquals(listOf(listOf(leaf, ca), listOf(leaf), listOf(leaf, ca)), listOf(DispatchLambda(pinner, listOf(leaf), "h", 8).a(),
            DispatchLambda(y6.g_2(null), listOf(leaf), "h", 8).a(), DispatchLambda(pinner, handshake, y6.a_2(address(null, null)), 0).a()))
        // 8193 bytes of a (97), so the key cycle is checked beyond index 8191.
        val buffer = m7.j().apply { T("a".repeat(8193)) }
        // Each byte is XORed with key[i mod 3], where i is the byte's position.
        with(ComposeHelpers) { m7.g_2(buffer).xorCursorWithKey(byteArrayOf(1, 2, 3)) }
        val bytes = buffer.C(8193)
        // Bytes 0 and 1 are 97 xor 1 = 96 and 97 xor 2 = 99. Index 8191 is 1 mod 3 and gives 99,
        // and index 8192 is 2 mod 3 and gives 97 xor 3 = 98.
        assertEquals(listOf<Byte>(96, 99, 99, 98), listOf(bytes[0], bytes[1], bytes[8191], bytes[8192]))
    }

    /**
     * The selector answers every URI with the given list, which may be null or empty.
     */
    private fun address(proxy: Proxy?, found: List<Proxy>?) = Address("h", 80, okhttp3.Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
        Authenticator.NONE, proxy, listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), object : ProxySelector() {
            override fun select(uri: URI) = found
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
        })

    @Test
    fun suffixRuleSortsPrefixesFirst() {
        // Newline-terminated rules, sorted so that a rule comes before the longer rules it
        // prefixes.
        val rules = "co\ncom\ncomx\nnet\n".toByteArray()
        // Starting at label 1 the lookup tries com and finds that exact rule, not co or comx.
        assertEquals("com", ObjectFactory.lookupSuffixRule(rules, arrayOf("x".toByteArray(), "com".toByteArray()), 1))
        // A label with no rule gives null.
        assertEquals(null, ObjectFactory.lookupSuffixRule(rules, arrayOf("org".toByteArray()), 0))
        // From label 0 the labels are joined with dots, so a.co matches the two-label rule.
        assertEquals("a.co", ObjectFactory.lookupSuffixRule("a.co\nb\n".toByteArray(), arrayOf("a".toByteArray(), "co".toByteArray()), 0))
    }

    @Test
    fun protocolsDropHttp10AndEncodeLengthPrefixed() {
        val protocols = listOf(y_2.HTTP_1_0, y_2.HTTP_2, y_2.HTTP_1_1)
        // HTTP/1.0 is dropped, and the others keep their order as ALPN names.
        assertEquals(listOf("h2", "http/1.1"), ObjectFactory.protocolNames(protocols))
        // Each name is preceded by its length byte, 2 for h2 and 8 for http/1.1.
        assertEquals("\u0002h2\u0008http/1.1", String(ObjectFactory.encodeProtocols(protocols)))
    }

    @Test
    fun routeProxiesFallBackToNoProxy() {
        val http = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080))
        val call = OkHttpClient().newCall(Request.Builder().url("http://h/").build())
        // Builds a route selector for an address with an explicit proxy or a selector result.
        val choose = { proxy: Proxy?, found: List<Proxy>? -> BackgroundTintHelper(y6.a_2(address(proxy, found)), NetworkTracker(0), call) }
        val routes = listOf(choose(http, null), choose(null, listOf(http)), choose(null, emptyList()), choose(null, null))
        // An explicit proxy is used on its own. Otherwise the selector's list is used, and a null
        // or empty list falls back to NO_PROXY.
        assertEquals(listOf(http, http, Proxy.NO_PROXY, Proxy.NO_PROXY), routes.map { (it.combinedRoutes as List<*>).single() })
        assertTrue(routes[0].hasNext())
        // Moving the index past the single proxy ends iteration until another route is added.
        routes[0].nextRouteIndex = 1
        assertEquals(false, routes[0].hasNext())
        (routes[0].combinedRoutesIterator as ArrayList<Any>).add(http)
        assertTrue(routes[0].hasNext())
    }

    @Test
    fun closingStreamsClosesTheSocket() {
        val socket = Socket()
        // Closing the streams also closes the connection's socket.
        ExchangeStreams(Buffer(), Buffer(), Connection(socket)).close()
        assertTrue(socket.isClosed)
    }
}
