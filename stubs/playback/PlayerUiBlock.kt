// Stand-in for the player screen's main-thread block after a station load. Left plain here (the
// player's job owns it).
package playback

import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.ui.PlayerFragment
import kotlin.coroutines.Continuation

class PlayerUiBlock(val first: Any?, val second: Any?, val completion: Continuation<Any?>?) : suspend () -> Any? {
    constructor(fragment: PlayerFragment, station: Station, completion: Continuation<Any?>?) : this(fragment as Any, station, completion)
    constructor(station: Station, fragment: PlayerFragment, completion: Continuation<Any?>?) : this(station as Any, fragment, completion)

    override suspend fun invoke(): Any? = Unit
}
