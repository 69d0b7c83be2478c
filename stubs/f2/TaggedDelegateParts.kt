// Stand-ins for media3's shrunk DRM session, provision request and request task. No job reaches them.
package f2

import android.os.Handler

class r_2

class b_2(@JvmField val taskId: Long, @JvmField val allowRetry: Boolean, @JvmField val startTimeMs: Long, @JvmField val request: Any?)

class ExoMediaDrm {
    fun getProvisionRequest(): r_2 = r_2()
}

class d_2(@JvmField val b: ExoMediaDrm, @JvmField val r: Handler) {
    @JvmField var x: r_2? = null

    fun f(error: Exception?, code: Int) {}
}
