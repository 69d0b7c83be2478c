// Stand-in for a shrunk network settings value. No job reaches it.
package network

class NetworkSettings
