/*
 * Wraps one of several deferred jobs as a Runnable whose behaviour is picked by kind and whose
 * target is cast to the matching type when it runs. postOnce and run share the pending flag:
 * postOnce posts only while it is false and then sets it, and kinds 0 and 1 clear it at the end of
 * run so a later postOnce can post again. For kind 2 and the fallback kind, pending instead
 * carries a connectivity value that run hands to a listener.
 */
package app.player2

import android.os.Handler

import androidx.media3.ui.AspectRatioFrameLayout

import app.net.NetworkCallbackAdapter
import connectivity.ConnectivityListener
import connectivity.ConnectivityReceiver
import dispatch.ConnectivityMonitor
import app.metrics.Throttler
import util.Threads

internal class DeferredAction(
    val target: Any,
    val kind: Int,
) : Runnable {

    var pending: Boolean = false

    /**
     * Used when pending carries a value, such as the connected state read by kind 2 and the
     * fallback, rather than a scheduling flag.
     */
    constructor(target: Any, pending: Boolean, kind: Int) : this(target, kind) {
        this.pending = pending
    }

    /**
     * Setting pending right after posting means repeated calls before the runnable executes queue
     * a single run; three calls in a row post once.
     */
    fun postOnce(handler: Handler) {
        if (!this.pending) {
            handler.post(this)
            this.pending = true
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Only clears the scheduled flag.
                this.pending = false
                target as AspectRatioFrameLayout
                return
            }
            1 -> {
                val throttler = target as Throttler
                // Holding the lock on statsHolder makes the check, the log and the reset one step,
                // so no sample added under the same lock can slip between logging and zeroing.
                synchronized(throttler.statsHolder) {
                    val viewTimer = throttler.statsHolder
                    // Logging happens only when some counter holds samples: holder 0 and cache 2
                    // logs, while all zero skips the log, though the reset below still runs.
                    val isDirty = viewTimer.holder.sampleCount > 0 || viewTimer.cache.sampleCount > 0 ||
                        viewTimer.state.values.any { bucket -> bucket.sampleCount > 0 }
                    if (isDirty) {
                        viewTimer.logViewTimings()
                    }

                    val timer = viewTimer.holder
                    timer.totalLatency = 0L
                    timer.sampleCount = 0

                    val cacheTimer = viewTimer.cache
                    cacheTimer.totalLatency = 0L
                    cacheTimer.sampleCount = 0

                    viewTimer.state.values.forEach { bucket ->
                        bucket.totalLatency = 0L
                        bucket.sampleCount = 0
                    }
                }

                this.pending = false
                return
            }
            2 -> {
                val callback = target as NetworkCallbackAdapter
                val connected = this.pending

                Threads.checkMainThread()

                val adapter = callback.target as ConnectivityMonitor
                val previous = adapter.isConnected

                adapter.isConnected = connected

                // Listeners hear only real changes: connected true over a stored true updates
                // nothing visible and stays silent.
                if (previous != connected) {
                    (adapter.listener as ConnectivityListener).onConnectivityChanged(connected)
                }

                return
            }
            else -> {
                (target as ConnectivityReceiver).listener.onConnectivityChanged(this.pending)
                return
            }
        }
    }
}
