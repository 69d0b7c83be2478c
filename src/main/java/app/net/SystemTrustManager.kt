/*
 * Wraps the platform's default X509 trust manager, giving createHttpClient an explicit trust
 * manager object while every check stays with the system.
 */
package app.net

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Hands every certificate check to the platform's default trust store
class SystemTrustManager : X509TrustManager {
    /**
     * Passing a null KeyStore loads the system's default certificates, and first() throws
     * NoSuchElementException if the factory yields no X509 manager.
     */
    private val delegate: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
