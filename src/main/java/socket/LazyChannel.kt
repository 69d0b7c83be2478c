/*
 * Shares one byte source among several readers. The first read of channel installs a holder by
 * compare-and-set and starts a job that copies the origin into a new channel and a buffer. Later
 * reads build their writer on that installed holder.
 */
package socket

import app.coroutine.SupabaseContinuation
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Ref

class LazyChannel(val origin: ByteReadChannel) {

    companion object {
        /**
         * Atomic updater over the volatile content field, which stays null until a holder is
         * installed.
         */
        val contentUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LazyChannel::class.java, Any::class.java, "content"
        )
    }

    // The first caller installs the holder and starts the writer that copies the origin;
    // every other call gets a new writer built on the installed holder
    val channel: ByteReadChannel
        get() {
            // An origin already closed with a cause makes every read throw at once.
            origin.closedCause?.let { throw it }

            val current = Ref.ObjectRef<Any?>()
            current.element = content
            if (current.element == null) {
                val holder = ChannelHolder(this)
                current.element = holder
                do {
                    if (contentUpdater.compareAndSet(this, null, holder)) {
                        val job = GlobalScope.writer(Dispatchers.Unconfined) {
                            CoroutineBlock(holder.owner, holder, 0).run(this)
                        }
                        holder.job = job
                        return job.channel
                    }
                } while (contentUpdater.get(this) == null)
                // Reached when another caller installed a holder first, so that holder is read
                // back.
                current.element = content
            }

            return GlobalScope.writer(block = SupabaseContinuation(current, null, 5) as suspend WriterScope.() -> Unit).channel
        }

    @Volatile
    private var content: Any? = null
}
