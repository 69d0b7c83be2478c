// Stand-in for a shrunk key store (capacity). No job reaches it: plain body.
package stores

class KeyStore(@JvmField val capacity: Int)
