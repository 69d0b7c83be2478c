/*
 * Collects closeables in registration order under lock. Once closed is set, a newly registered
 * closeable is closed at once instead of being stored.
 */
package app.coroutines

import java.util.LinkedHashMap
import java.util.LinkedHashSet

import app.core2.MiscUtils

class CloseableRegistry {

    val registry: LinkedHashMap<Any, Any> = LinkedHashMap()

    val pendingCloseables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    @Volatile
    var closed = false

    val lock = Any()

    fun register(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            pendingCloseables.add(closeable)
        }
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // Null is ignored; any exception from closing is rethrown wrapped in RuntimeException,
            // so it still reaches the caller.
            if (closeable != null) {
                try {
                    MiscUtils.closeResource(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
