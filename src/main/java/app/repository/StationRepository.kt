package app.repository

import com.dalbebex.RadioUrl.core.Station
import radio.search.StationUrlParser

/** The stations of a playlist address, as the station list loads them. */
object StationRepository {
    /** The playlist's stations; nothing when the address is the one loaded last. */
    fun load(query: String, lastQuery: Any?): Collection<Station> =
        if (query == lastQuery) emptyList() else StationUrlParser.getStations(query)
}
