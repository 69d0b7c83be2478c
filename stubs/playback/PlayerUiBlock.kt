// Stand-in for the shrunk main-thread block that SupabaseContinuation case 14 runs after a station
// load, with its arguments in either order: the player screen plays the station.
package playback

import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.ui.PlayerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlayerUiBlock private constructor(
    private val fragment: PlayerFragment,
    private val station: Station
) : suspend (CoroutineScope) -> Any? {
    constructor(fragment: PlayerFragment, station: Station, completion: Continuation<Any?>?) : this(fragment, station)
    constructor(station: Station, fragment: PlayerFragment, completion: Continuation<Any?>?) : this(fragment, station)

    override suspend fun invoke(scope: CoroutineScope): Any? = fragment.play(station)
}
