// Stand-ins for DataStore's shrunk scope-end callback (i0_2) and queued update (y0_2, b its
// acknowledgement: i0 fails it). No job reaches them: plain bodies.
package a1

class Ack {
    fun i0(throwable: Throwable): Boolean = false
}

class y0_2 {
    @JvmField val b = Ack()
}
