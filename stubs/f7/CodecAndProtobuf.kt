// Stand-ins for a shrunk media3 codec-adapter configuration and protobuf-lite's coded output
// stream. No job reaches them.
package f7

class z1_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
)

class k0_2 {
    fun e0(fieldNumber: Int, wireType: Int) {}
}
