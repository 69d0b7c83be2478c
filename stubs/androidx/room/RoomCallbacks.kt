// Stand-ins for shrunk Room internals: a one-argument callback and an executor type. No job reaches them.
package androidx.room

fun interface j {
    fun invoke(value: Any?)
}

class u0_2 {
    @JvmField val f = Any()

    fun d() {}
}
