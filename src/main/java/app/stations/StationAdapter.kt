/*
 * Binds CatalogStation items to station rows: each holder gets the image loader and click handlers
 * when it is created, and each bind fills in name, frequency and image and wires the clicks to
 * that position's station.
 */
package app.stations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalbebex.RadioUrl.R

import catalog.CatalogStation

import app.ui.categories.StationClickHandler
import app.ui.click.ItemDiffCallback

class StationAdapter(
    val imageLoader: ((Any?, Any?) -> Any?)?,
    val onItemClick: StationClickHandler,
    val onPlayClick: StationClickHandler?,
    val onCollectClick: StationClickHandler?
) : ListAdapter<CatalogStation, StationViewHolder>(ItemDiffCallback(2)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radio_station, parent, false)
        return StationViewHolder(view, imageLoader, onItemClick, onPlayClick, onCollectClick)
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val station = getItem(position)

        holder.stationNameText.text = station.name
        holder.stationFrequencyText.text = station.frequency

        holder.imageLoader?.invoke(holder.stationImage, station.imageUrl)

        // Listeners are set again on every bind so a recycled holder reports the station it now
        // shows; the play and collection handlers may be null, in which case those taps do
        // nothing.
        holder.itemView.setOnClickListener { holder.onItemClick.invoke(station) }
        holder.playButton.setOnClickListener { holder.onPlayClick?.invoke(station) }
        holder.addToCollectionButton.setOnClickListener { holder.onCollectClick?.invoke(station) }

        // Reset on every bind, so no recycled row keeps an indicator shown.
        holder.playIndicator.visibility = View.GONE

    }


}
