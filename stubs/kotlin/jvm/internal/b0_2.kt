// Stand-in for the shrunk kotlin.jvm.internal.Ref.ObjectRef: one mutable element b.
package kotlin.jvm.internal

class b0_2 {
    @JvmField var b: Any? = null
}
