/*
 * Turns a tap on a catalog station into a coroutine in the fragment's lifecycleScope that runs a
 * StationPlayer, so the work is cancelled with the fragment.
 */
package app.ui.categories

import androidx.lifecycle.lifecycleScope
import catalog.CatalogStation
import com.dalbebex.RadioUrl.ui.categories.CategoryStationsFragment
import kotlinx.coroutines.launch

class StationClickHandler(private val kind: Int, private val fragment: CategoryStationsFragment) : (CatalogStation) -> Unit {

    override fun invoke(station: CatalogStation) {
        when (kind) {
            // Kind 0 maps to player kind 1, which starts the service, and any other kind maps to
            // player kind 0, which adds the station to the collection.
            0 -> fragment.lifecycleScope.launch { StationPlayer(1, fragment, station).play() }
            else -> fragment.lifecycleScope.launch { StationPlayer(0, fragment, station).play() }
        }
    }

}
