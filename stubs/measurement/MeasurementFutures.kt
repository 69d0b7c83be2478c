// Stand-in for the Privacy Sandbox measurement manager (ads measurement): registering a source
// does nothing here.
package measurement

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

class MeasurementFutures(@JvmField val manager: Manager) {
    class Manager {
        fun registerSource(uri: Uri, event: InputEvent?, continuation: Continuation<Any?>): Any? = Unit
    }
}
