// Stand-in for the navigation library's shrunk findNavController(Fragment) helper: hands on to
// the served NavHostFragment.
package android.support.v4.media.session

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationHelper {
    @JvmStatic
    fun navigatorFor(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
