// Stand-ins for shrunk kotlin.jvm.internal classes: Ref.BooleanRef (x_2, one mutable element b),
// PropertyReference1Impl (o_2) and ReflectionFactory (d0_2). No job reaches them: plain bodies.
package kotlin.jvm.internal

class x_2 {
    @JvmField var b: Boolean = false
}

/** Stand-in for the shrunk PropertyReference1Impl (owner class, name, signature). */
class o_2(@JvmField val owner: Class<*>, @JvmField val name: String, @JvmField val signature: String) : reflection.PropertyRef()

/** Stand-in for the shrunk ReflectionFactory: f gives the property reference as it is. */
class d0_2 {
    fun f(property: o_2): reflection.PropertyRef = property
}
