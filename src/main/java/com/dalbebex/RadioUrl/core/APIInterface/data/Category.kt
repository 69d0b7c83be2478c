package com.dalbebex.RadioUrl.core.APIInterface.data

/** A category of the backend with the number of its stations. */
data class Category(val id: Int, val name: String, val stationCount: Int, val image: String?)
