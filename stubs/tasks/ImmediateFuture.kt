// Stand-in for a shrunk finished future (library internals), on Guava's AbstractFuture.
package tasks

import com.google.common.util.concurrent.AbstractFuture

class ImmediateFuture(value: Any?) : AbstractFuture<Any?>() {
    init {
        set(value)
    }

    companion object {
        @JvmField val NULL = ImmediateFuture(null)
    }
}
