package com.dalbebex.RadioUrl.ui.search

import com.dalbebex.RadioUrl.core.Station

/** One Radio-Browser search result, as Gson reads it (the API's field names). */
class RadioBrowserResult(
    val stationuuid: String = "",
    val name: String = "",
    val url: String = "",
    val url_resolved: String = "",
    val homepage: String = "",
    val favicon: String = "",
    val country: String = "",
    val language: String = "",
    val codec: String = "",
    val bitrate: Int = 0
) {
    /** The result as a collection station; it plays the resolved stream address where there is one. */
    fun toStation() = Station(
        name = name,
        streamUris = arrayListOf(url_resolved.ifEmpty { url }),
        homepage = homepage,
        remoteImageLocation = favicon,
        remoteStationLocation = url,
        country = country,
        language = language,
        codec = codec,
        bitrate = bitrate,
        radioBrowserStationUuid = stationuuid
    )
}
