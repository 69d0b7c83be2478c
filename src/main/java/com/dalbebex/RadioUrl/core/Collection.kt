package com.dalbebex.RadioUrl.core

import java.util.Date

/** The user's saved stations. */
data class Collection(
    var stations: MutableList<Station> = ArrayList(),
    var modificationDate: Date = Date()
)
