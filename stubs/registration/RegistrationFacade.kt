// Stand-in for the Privacy-Sandbox measurement registration facade. No job reaches it: a plain body.
package registration

import android.net.Uri
import kotlin.coroutines.Continuation

class RegistrationFacade {
    class Manager {
        fun register(uri: Uri, continuation: Continuation<Any?>): Any? = Unit
    }

    @JvmField val manager = Manager()
}
