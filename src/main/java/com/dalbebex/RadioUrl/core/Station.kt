package com.dalbebex.RadioUrl.core

import java.util.Date
import java.util.UUID

/** A station of the user's collection. */
data class Station(
    var uuid: String = UUID.randomUUID().toString(),
    var name: String = "",
    var streamUris: ArrayList<String> = ArrayList(),
    var stream: Int = 0,
    var streamContent: String = "",
    var homepage: String = "",
    var image: String = "",
    var smallImage: String = "",
    var imageManuallySet: Boolean = false,
    var nameManuallySet: Boolean = false,
    var remoteImageLocation: String = "",
    var remoteStationLocation: String = "",
    var modificationDate: Date = Date(),
    var genre: String = "",
    var country: String = "",
    var language: String = "",
    var codec: String? = null,
    var bitrate: Int = 0,
    var radioBrowserStationUuid: String = ""
) {
    /** The stream that plays: the one at index [stream]. */
    val streamUri: String get() = streamUris.getOrElse(stream) { "" }
}
