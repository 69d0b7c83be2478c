package com.dalbebex.RadioUrl.core.collection

import app.net.sendHeadQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the address for its content type (a HEAD request). */
class ContentTypeTask(kind: Int, private val url: String, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = sendHeadQuery(url)
}
