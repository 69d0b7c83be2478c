// Stand-ins for the shrunk names of kotlinx.coroutines' CoroutineScope, Job and Job.Key, joined to
// them.
package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope

typealias JobHandle = Job

object JobKey {
    @JvmField val INSTANCE: CoroutineContext.Key<Job> = Job
}
