/*
 * Watches fragment attachment and adds the navigator's lifecycle observer to fragments whose tag
 * was waiting in its tags set.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class BackStackChangeListener(private val state: DialogFragmentNavigator) : FragmentOnAttachListener {
    override fun onAttachFragment(fm: FragmentManager, fragment: Fragment) {
        if (state.tags.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(state.observer)
        }
        // The tag-map entry is dropped whether or not the tag was waiting.
        state.tagMap.remove(fragment.tag)
    }
}
