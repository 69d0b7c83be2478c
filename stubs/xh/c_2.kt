// Stand-in for a shrunk Ktor client engine. No job reaches it: close does nothing.
package xh

class c_2 : wh.d_2 {
    override fun close() {}
}
