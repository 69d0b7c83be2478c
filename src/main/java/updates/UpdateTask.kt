package updates

import com.dalbebex.RadioUrl.core.collection.CollectionUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the collection update (on the main thread, where the content-type check starts it). */
class UpdateTask(private val updater: CollectionUpdater, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = updater.update()
}
