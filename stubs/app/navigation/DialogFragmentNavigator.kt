// Stand-in for the internals of Navigation's DialogFragmentNavigator that its attach listener
// reads: tags awaiting attach, the dialogs' lifecycle observer, fragments by tag. No job reaches it.
package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver

class DialogFragmentNavigator {
    val tags = mutableSetOf<String?>()
    val observer = LifecycleEventObserver { _, _ -> }
    val tagMap = mutableMapOf<String?, Fragment>()
}
