// Stand-ins for Play Core's asset-pack extractor loop and an unidentified view model's intent receiver. No job reaches them.
package app.extraction

import android.content.Intent
import androidx.datastore.preferences.protobuf.k_2
import app.logging.Logger
import app.providers.LazyProvider
import java.util.concurrent.atomic.AtomicBoolean

class ChunkExtractionTask(sessionId: Int) : k_2(sessionId)
class MergeTask(sessionId: Int) : k_2(sessionId)
class PatchTask(sessionId: Int) : k_2(sessionId)
class VerifyTask(sessionId: Int) : k_2(sessionId)
class CompletionTask(sessionId: Int) : k_2(sessionId)

class ExtractionException(message: String?, @JvmField val sessionId: Int) : Exception(message)

fun interface TaskHandler {
    fun handle(task: k_2)
}

fun interface TaskSource {
    fun next(): k_2?
}

fun interface SessionGate {
    fun execute(args: Any?): Any?
}

fun interface SessionNotifier {
    fun notifyFailure(sessionId: Int)
}

class ExtractorLoop(
    @JvmField val taskSource: TaskSource,
    @JvmField val notifierProvider: LazyProvider,
    @JvmField val chunkExtractor: TaskHandler,
    @JvmField val merger: TaskHandler,
    @JvmField val patcher: TaskHandler,
    @JvmField val verifier: TaskHandler,
    @JvmField val completer: TaskHandler,
) {
    @JvmField val looping = AtomicBoolean()

    fun handleFailure(sessionId: Int, exception: Exception) {}

    companion object {
        @JvmField val LOG = Logger("ExtractorLooper")
    }
}

class ExtractionHandler(@JvmField val gate: SessionGate, @JvmField val loop: ExtractorLoop)

class PlayerViewModel(@JvmField val receiver: Receiver) {
    fun interface Receiver {
        fun onIntent(intent: Intent)
    }
}
