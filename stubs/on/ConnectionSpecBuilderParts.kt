// OkHttp's connection-spec types under shrunk names: the cipher suite and TLS version joined to
// the served classes; the spec itself a stand-in (the served constructor is internal), built by
// ConnectionSpecBuilder, which no job uses.
package on

typealias CipherSuite = okhttp3.CipherSuite
typealias TlsVersion = okhttp3.TlsVersion

class ConnectionSpec(
    @JvmField val isTls: Boolean,
    @JvmField val supportsTlsExtensions: Boolean,
    @JvmField val cipherSuites: Array<String>?,
    @JvmField val tlsVersions: Array<String>?,
)
