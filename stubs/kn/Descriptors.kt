// Stand-ins for shrunk kotlinx.serialization internals in package kn: a primitive descriptor
// holder (o1_2), a triple serializer (p1_2) and a plugin-generated descriptor (b1_2). No job
// reaches them.
package kn

import kotlinx.serialization.KSerializer

object o1_2 {
    @JvmField val b = `in`.h_2("kotlin.String")
}

class p1_2(@JvmField val a_5: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)

class b1_2 {
    @JvmField var e: Array<String> = emptyArray()
    fun g(index: Int): `in`.h_2 = `in`.h_2(e[index])
}
