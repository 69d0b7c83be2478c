package com.dalbebex.RadioUrl.core.APIInterface.data

/** A row of the backend's Station table; category holds the id of its Category. */
data class Station(
    val id: String,
    val name: String,
    val streamUrl: String,
    val image: String?,
    val type: String?,
    val category: String?,
    val views: Int,
)
