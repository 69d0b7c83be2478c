// Stand-ins for shrunk kotlin.jvm.internal classes: Ref.ObjectRef (b0_2, one mutable element b)
// and TypeReference (i0_2).
package kotlin.jvm.internal

class b0_2 {
    @JvmField var b: Any? = null
}

/** Stand-in for the shrunk kotlin.jvm.internal.TypeReference: e renders the type. */
class i0_2(private val text: String) {
    fun e(convertPrimitiveToWrapper: Boolean): String = text
}
