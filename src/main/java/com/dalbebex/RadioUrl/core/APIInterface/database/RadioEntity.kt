/*
 * Maps the app's Station model to a radio table row and back. entity stores a null image, type or
 * category as an empty string and stamps the current time as saved_date. original turns those
 * empty strings back into null and leaves saved_date out.
 */
package com.dalbebex.RadioUrl.core.APIInterface.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dalbebex.RadioUrl.core.APIInterface.data.Station

@Suppress("ktlint:standard:annotation")
@Entity(tableName = "radio")
data class RadioEntity(
    @ColumnInfo(name = "radio_id")
    @PrimaryKey
    var id: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "image")
    var image: String,
    @ColumnInfo(name = "url")
    var streamUrl: String,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "views")
    var views: Int,
    @ColumnInfo(name = "category")
    var category: String,
    @ColumnInfo(name = "saved_date")
    var savedDate: Long = System.currentTimeMillis(),
) {
    /**
     * The round trip loses the difference between null and empty: an empty image string comes back
     * as null.
     */
    fun original() =
        Station(
            id = id,
            name = name,
            streamUrl = streamUrl,
            image = image.ifEmpty { null },
            type = type.ifEmpty { null },
            category = category.ifEmpty { null },
            views = views,
        )

    companion object {
        // Each call stamps a fresh saved_date, so saving an existing station again moves it to the
        // top of getAllRadio's newest-first list.
        fun entity(station: Station) =
            RadioEntity(
                id = station.id,
                name = station.name,
                image = station.image ?: "",
                streamUrl = station.streamUrl,
                type = station.type ?: "",
                views = station.views,
                category = station.category ?: "",
                savedDate = System.currentTimeMillis(),
            )
    }
}
