package com.dalbebex.RadioUrl.core.APIInterface.data

/** A station of the backend's catalogue, as the saved-radio table stores it. */
data class Station(
    val id: String,
    val name: String,
    val streamUrl: String,
    val image: String?,
    val type: String?,
    val category: String?,
    val views: Int,
)
