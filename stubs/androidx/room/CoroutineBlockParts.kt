// Stand-ins for shrunk classes in package androidx.room that CoroutineBlock names; y0_2 kind 5 asks a station's stream for its content type.
package androidx.room

import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.core.collection.ContentTypeTask
import flows.Collector
import flows.Source
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class r_2(@JvmField val h: Collector) {
    @JvmField val b = Observers()

    class Observers {
        @JvmField val e = ReentrantLock()
        @JvmField val d = HashMap<Any?, Any?>()
    }
}

class w_2(@JvmField val a: Any)

class o_2(upstream: Source, step: Any?, kind: Int) : Source

class n_2(kind: Int, listener: Any?, spec: Any?) : Collector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class a1_2(worker: Any?, spec: Any?, updater: Any?, context: Any?, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

class y0_2(private val value: Any?, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 5) ContentTypeTask(0, (value as Station).streamUri, null).invoke(scope) else (value as Deferred<*>).await()
}
