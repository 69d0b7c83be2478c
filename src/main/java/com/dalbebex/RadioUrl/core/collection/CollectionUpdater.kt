package com.dalbebex.RadioUrl.core.collection

import android.content.Context
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import helpers.CollectionHelper

/** The change the content-type check lets through: the station joins the collection. */
class CollectionUpdater(private val context: Context, private val collection: Collection, private val station: Station) {
    fun update() = CollectionHelper.addStation(context, collection, station)
}
