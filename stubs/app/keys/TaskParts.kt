// WorkManager's key of a work spec (its generational id) under a shrunk name.
package app.keys

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object WorkKeys {
    @JvmStatic fun keyOf(spec: WorkSpec) = spec.generationalId()
}
