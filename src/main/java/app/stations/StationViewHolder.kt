/*
 * Caches the views of one station row, along with the image loader and click handlers that
 * StationAdapter reads when binding.
 */
package app.stations

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalbebex.RadioUrl.R

import catalog.CatalogStation

import app.ui.categories.StationClickHandler

class StationViewHolder(
    view: View,
    imageLoader: ((Any?, Any?) -> Any?)?,
    onItemClick: StationClickHandler,
    onPlayClick: StationClickHandler?,
    onCollectClick: StationClickHandler?
) : RecyclerView.ViewHolder(view) {

    val imageLoader: ((Any?, Any?) -> Any?)? = imageLoader
    @JvmField val onItemClick: (CatalogStation) -> Any? = onItemClick
    /**
     * The play and collection handlers are optional; the item-click handler is required.
     */
    @JvmField val onPlayClick: ((CatalogStation) -> Any?)? = onPlayClick
    @JvmField val onCollectClick: ((CatalogStation) -> Any?)? = onCollectClick

    /**
     * Each id must exist in the inflated layout: a missing view makes findViewById return null,
     * and the non-null property then fails when the holder is built.
     */
    val stationImage: ImageView = view.findViewById(R.id.stationImage)
    val stationNameText: TextView = view.findViewById(R.id.stationNameText)
    val stationFrequencyText: TextView = view.findViewById(R.id.stationFrequencyText)
    val playIndicator: View = view.findViewById(R.id.playIndicator)
    val playButton: ImageView = view.findViewById(R.id.playButton)
    val addToCollectionButton: ImageView = view.findViewById(R.id.addToCollectionButton)

}
