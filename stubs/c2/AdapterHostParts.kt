// Stand-ins for media3's shrunk audio renderer (f0_2, its event dispatcher E0 with handler b) and
// the runnable that reports an audio sink error (i_2). No job reaches them: plain bodies.
package c2

import android.os.Handler

class EventDispatcher(@JvmField val b: Handler?)

class f0_2 {
    @JvmField val E0 = EventDispatcher(null)
}

class i_2(@JvmField val dispatcher: EventDispatcher, @JvmField val error: Exception, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
