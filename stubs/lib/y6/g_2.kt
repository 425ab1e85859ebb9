// Stand-in for OkHttp's CertificatePinner under its obfuscated name: b is its certificate chain cleaner, whose m
// cleans a chain for a host.
package y6

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

class g_2(@JvmField val b: Cleaner?) {
    class Cleaner(private val cleaner: CertificateChainCleaner) {
        fun m(chain: List<Certificate>, hostname: String): List<Certificate> = cleaner.clean(chain, hostname)
    }
}
