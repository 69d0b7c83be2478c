// Stand-ins for Okio's shrunk sink (j), buffer (i_2) and buffered sink (d0_2: d closed, c its
// buffer, b emits). No job reaches them: plain bodies.
package eo

interface j

open class i_2 : j {
    fun F(b: Int): i_2 = this

    fun write(source: ByteArray, offset: Int, byteCount: Int): i_2 = this
}

class d0_2 : j {
    @JvmField var d = false

    @JvmField val c = i_2()

    fun b(): d0_2 = this

    fun flush() {}

    fun close() {
        d = true
    }
}
