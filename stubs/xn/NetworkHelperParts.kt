// Stand-in for OkHttp's shrunk certificate-chain-cleaner factory, handing on to the served one.
package xn

import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class n_2 {
    object a {
        fun b(trustManager: X509TrustManager): Any = CertificateChainCleaner.get(trustManager)
    }
}
