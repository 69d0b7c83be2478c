// OkHttp's connection spec under a shrunk name: a stand-in (the served constructor is internal),
// built by ConnectionSpecBuilder, which no job uses.
package on

class ConnectionSpec(
    @JvmField val isTls: Boolean,
    @JvmField val supportsTlsExtensions: Boolean,
    @JvmField val cipherSuites: Array<String>?,
    @JvmField val tlsVersions: Array<String>?,
)
