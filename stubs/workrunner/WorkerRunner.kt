// Stand-ins for WorkManager's worker wrapper (spec, context, task executor) and its helpers. No job
// reaches them: plain bodies.
package workrunner

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.coroutines.Continuation
import androidx.work.impl.model.WorkSpec

class WorkerRunner(@JvmField val workSpec: WorkSpec, @JvmField val context: Context, @JvmField val taskExecutor: TaskExecutor)

object WorkerSupport {
    @JvmField val tag = "WorkerWrapper"

    fun awaitResult(future: Any?, worker: Any?, continuation: Continuation<Any?>): Any? = Unit
}
