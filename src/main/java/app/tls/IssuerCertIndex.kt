package app.tls

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Finds an issuer in the supplied CA set.
 */
class IssuerCertIndex(vararg caCerts: X509Certificate) : k7.d_2 {
    private val certsByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>>

    init {
        certsByIssuer = LinkedHashMap()
        for (cert in caCerts) {
            // Keyed by subject so a certificate's issuer name finds it. Several CAs may share one
            // subject.
            certsByIssuer.getOrPut(cert.subjectX500Principal) { LinkedHashSet() }
                .add(cert)
        }
    }

    /**
     * Returns the CA certificate that issued and signed [cert], or null if none does.
     */
    override fun a(cert: X509Certificate): X509Certificate? =
        certsByIssuer[cert.issuerX500Principal]?.firstOrNull { ca ->
            try {
                // A matching name is not enough; the signature must verify against this CA's key.
                cert.verify(ca.publicKey)
                true
            } catch (_: Exception) {
                // Any verification failure moves on to the next candidate.
                false
            }
        }


    override fun equals(other: Any?): Boolean =
        other === this || (other is IssuerCertIndex && other.certsByIssuer == certsByIssuer)

    override fun hashCode(): Int = certsByIssuer.hashCode()
}
