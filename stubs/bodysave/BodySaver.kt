// Stand-in for Ktor's saved response body (its writer job and the awaited bytes). No job reaches it.
package bodysave

import kotlin.coroutines.Continuation

class BodySaver(@JvmField val writerJob: WriterJob) {
    class Job {
        fun isCompleted(): Boolean = true
    }
    class WriterJob(@JvmField val job: Job, @JvmField val channel: Any?)
    class Bytes {
        fun await(continuation: Continuation<Any?>): Any? = ByteArray(0)
    }

    @JvmField val bytes = Bytes()
}
