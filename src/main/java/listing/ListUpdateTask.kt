package listing

import app.net.AppPrefs
import helpers.DownloadBatch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the refreshed collection: the list moves the station from oldIndex to newIndex. */
class ListUpdateTask(private val batch: DownloadBatch, oldIndex: Int, newIndex: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        AppPrefs.collection.value = batch.collection
        return Unit
    }
}
