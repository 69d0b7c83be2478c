// Stand-in for a shrunk Ktor client engine interface. No job reaches it.
package wh

interface d_2 : java.io.Closeable
