// Stand-in for the shrunk navigation helper that finds a fragment's NavController (n0) and
// navigates (m): it hands on to androidx.navigation.
package android.support.v4.media.session

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

class b_2(private val controller: NavController) {
    fun m(resId: Int, args: Bundle?, navOptions: NavOptions?) = controller.navigate(resId, args, navOptions)

    companion object {
        @JvmStatic fun n0(fragment: Fragment) = b_2(NavHostFragment.findNavController(fragment))
    }
}
