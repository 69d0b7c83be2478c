/*
 * A suspend function object that passes a loaded station list to the StationUrlLoader's dialog,
 * together with the loader's source URL. It returns Unit in every case, whether or not the dialog
 * received the list.
 */
package app.player

import android.content.Context
import com.dalbebex.RadioUrl.core.Station
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import radio.search.StationUrlLoader

/** On the main thread: hands the loaded stations to the loader's dialog, as StationUrlLoader does. */
class StationListUpdate(
    private val list: ArrayList<*>,
    private val loader: StationUrlLoader,
    private val context: Context,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * The element type is erased, so a non-Station element fails only when the dialog reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // An empty list or a null dialog leaves the dialog untouched.
        if (list.size > 0 && loader.dialog != null) {
            loader.dialog!!.loadStations(list as MutableList<Station>, loader.sourceUrl, context)
        }
        return Unit
    }
}
