// Stand-ins for media3's sample writer internals under shrunk names (writer, its owner, its
// output and a sample). No job writes such samples: plain bodies.
package u3

import u1.r_2

class a_2(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val b: Long)

class Owner {
    @JvmField var s = Long.MAX_VALUE
}

interface Output {
    fun e(length: Int, data: r_2)
    fun b(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}

class m_2(@JvmField val a: Output, @JvmField val h: Owner) {
    @JvmField val c = r_2()
}
