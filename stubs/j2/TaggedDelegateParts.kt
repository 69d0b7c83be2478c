// Stand-ins for media3's shrunk MediaCodec adapter factory contract, codec info, thread supplier
// and codec callback. No job reaches them.
package j2

import android.media.MediaCodec
import android.os.HandlerThread

interface j {
    fun m(configuration: f7.z1_2): mediasession.k3_2
}

class n_2(@JvmField val a: String, @JvmField val h: Boolean)

fun interface c_2 {
    fun get(): Any?
}

class e_2(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread?)
