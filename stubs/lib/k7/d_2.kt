// Stand-in for OkHttp's TrustRootIndex under its obfuscated name; a(cert) is findByIssuerAndSignature.
package k7

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex

interface d_2 : TrustRootIndex {
    fun a(cert: X509Certificate): X509Certificate?

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = a(cert)
}
