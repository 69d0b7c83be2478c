// Stand-ins for DataStore internals that the files of package app.coroutine name: the read states
// (one sealed state), the serializer and read scope, the store
// (DataStoreImpl) with its init task, update coordinator and state
// cache, and two shrunk callbacks; and the shrunk names of Material/CoordinatorLayout internals
// that AdapterHost's insets and swipe-dismiss roles read. No job reaches them: plain bodies.
package app.coroutine

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.InputStream
import kotlin.coroutines.Continuation
import coroutines.CoroutineBlockImpl

sealed class ReadState(id: Int) {
    @JvmField val version: Int = id
}

class DataState(@JvmField val value: Any?, id: Int) : ReadState(id)

object InitialState : ReadState(-1)

interface DataSerializer<T> {
    val defaultValue: T

    suspend fun readFrom(input: InputStream): T
}

interface ReadScope<T> : AutoCloseable {
    suspend fun read(): T

    override fun close()
}

class DataStoreImpl {
    class InitTask {
        @JvmField val done: Any = CoroutineBlockImpl()
    }

    class Coordinator {
        @JvmField val updates: Any? = null
    }

    class StateCache {
        fun current(): ReadState = InitialState
    }

    @JvmField val initTask = InitTask()

    @JvmField val cache = StateCache()

    fun getCoordinator(): Coordinator = Coordinator()

    fun initOrThrow(continuation: Continuation<Any?>): Any? = Unit

    fun writeData(value: Any?, updateCache: Boolean) {}

    companion object {
        @JvmStatic fun awaitReady(model: DataStoreImpl, continuation: Continuation<Any?>): Any? = Unit

        @JvmStatic fun readState(model: DataStoreImpl, requireLock: Boolean, continuation: Continuation<Any?>): Any? = InitialState
    }
}

class Collector(@JvmField val model: DataStoreImpl, @JvmField val kind: Int)

interface f_2 {
    fun cleanUp()
}

fun interface h0_2 {
    fun invoke(): Any?
}

var AppBarLayout.h: s0.w1_2?
    get() = null
    set(value) {}

val AppBarLayout.v: Any? get() = null

val AppBarLayout.topInset: Int get() = 0

var CoordinatorLayout.o: s0.w1_2?
    get() = null
    set(value) {}

var CoordinatorLayout.p: Boolean
    get() = false
    set(value) {}

@Suppress("UNCHECKED_CAST")
val CoordinatorLayout.LayoutParams.a: CoordinatorLayout.Behavior<View>? get() = behavior as CoordinatorLayout.Behavior<View>?

fun CoordinatorLayout.Behavior<View>.d(parent: CoordinatorLayout, child: View, insets: s0.w1_2): s0.w1_2 = insets

fun SwipeDismissBehavior<*>.s(view: View): Boolean = canSwipeDismissView(view)

val SwipeDismissBehavior<*>.e: Int get() = 0

val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener? get() = listener

/** DataStore's shrunk closeable holder: j its lazily made resource, h the error sink (z). */
class l0_2(@JvmField val j: Lazy<Any?>, @JvmField val h: Sink) {
    fun interface Sink {
        fun z(value: Any?)
    }
}

class x0_2(@JvmField val error: Throwable)

interface u0_2 {
    fun close()
}

class d1_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
