// Stand-ins for AppCompat's menu presenter and two shrunk callback interfaces that
// MultiTypeHolder implements. No job reaches them: plain bodies.
package p

class k_2(@JvmField val d: o.m_2?, @JvmField val f: o.x_2?) {
    @JvmField var z: Int = 0
}

interface y0_2 {
    fun e(value: Int)
    fun p(value: Int)
}

interface n_2 {
    fun k(index: Int, fraction: Float)
}
