// Stand-in for the shrunk logging library (a Timber-like tag-then-log API) whose classes the app
// calls as zo.b_2.a.h(tag) followed by zo.a_2.<level>(...). It hands every call on to android.util.Log.
package zo

import android.util.Log

class b_2 {
    /** The tree: h(tag) sets the tag of the next log call on this thread. */
    class Tree {
        internal val tag = ThreadLocal<String>()
        fun h(tag: String) = this.tag.set(tag)
    }

    companion object {
        @JvmField
        val a = Tree()
    }
}

object a_2 {
    private fun log(priority: Int, args: Array<out Any?>) {
        val tag = b_2.a.tag.get() ?: "URLRadio"
        b_2.a.tag.remove()
        Log.println(priority, tag, args.joinToString(" "))
    }

    @JvmStatic fun b(vararg args: Any?) = log(Log.DEBUG, args)
    @JvmStatic fun c(vararg args: Any?) = log(Log.ERROR, args)
    @JvmStatic fun d(vararg args: Any?) = log(Log.WARN, args)
    @JvmStatic fun e(vararg args: Any?) = log(Log.WARN, args)
    @JvmStatic fun i(vararg args: Any?) = log(Log.INFO, args)
    @JvmStatic fun j(vararg args: Any?) = log(Log.VERBOSE, args)
}
