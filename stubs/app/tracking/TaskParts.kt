// WorkManager's constraint listening under a shrunk name, handed on to WorkManager.
package app.tracking

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher

object Tracking {
    @JvmStatic fun listen(trackers: WorkConstraintsTracker, spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: OnConstraintsStateChangedListener) =
        trackers.listen(spec, dispatcher, listener)
}
