// Stand-ins for kotlinx.coroutines' limited-parallelism dispatcher and media3 ExoPlayer internals under shrunk names. No job creates them.
package app.dispatch

import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class LimitedDispatcher(@JvmField val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    abstract fun obtainTask(): Runnable?
}

object DispatchHelper {
    @JvmStatic fun isDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext) = dispatcher.isDispatchNeeded(context)
    @JvmStatic fun dispatch(dispatcher: CoroutineDispatcher, context: CoroutineContext, task: Runnable) = dispatcher.dispatch(context, task)
}

class PlaybackState(@JvmField val timeline: Timeline)

class PlaybackFailure(message: String?) : Exception(message)

interface MessageTarget {
    @Throws(PlaybackFailure::class)
    fun handleMessage(type: Int, payload: Any?)
}

class TargetMessage(@JvmField val target: MessageTarget, @JvmField val type: Int, @JvmField val payload: Any?) {
    var isCanceled = false
    /**
     * Empty, whereas media3's PlayerMessage records the result and wakes threads blocked until the
     * message is processed.
     */
    fun markAsProcessed(processed: Boolean) {}
}

class InternalPlayer

class ComponentListener(@JvmField val player: PlayerImpl)

class ResponseAdapter(kind: Int) : ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {}
}

class StateRunnable(@JvmField val state: Int, @JvmField val kind: Int, @JvmField val behavior: sheet.SideSheetBehavior<*>) : Runnable {
    override fun run() = behavior.s(state)
}
