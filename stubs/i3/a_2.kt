// Stand-in for media3's shrunk emsg event message.
package i3

class a_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: ByteArray,
)
