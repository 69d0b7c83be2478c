// Stand-in for the shrunk main-thread block that SupabaseContinuation case 14 runs after a station
// load: the player screen plays the station.
package playback

import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.ui.PlayerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlayerUiBlock(
    private val fragment: PlayerFragment,
    private val station: Station,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fragment.play(station)
}
