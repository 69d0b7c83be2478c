package app.stations

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalbebex.RadioUrl.R

import functions.Function1Callback

import coroutines.StationImageLoader
import app.ui.categories.StationClickHandler as StationClickListener
import app.ui.categories.StationClickHandler

class StationViewHolder(
    view: View,
    imageLoader: StationImageLoader?,
    onItemClick: StationClickListener,
    onPlayClick: StationClickHandler?,
    onCollectClick: StationClickHandler?
) : RecyclerView.ViewHolder(view) {

    /**
     * The loader and the play and collect handlers may be null. Callers use ?.invoke, so a missing
     * handler leaves that button doing nothing.
     */
    val imageLoader: Function2<Any?, Any?, Any?>? = imageLoader
    @JvmField val onItemClick: Function1Callback = onItemClick
    @JvmField val onPlayClick: Function1Callback? = onPlayClick
    @JvmField val onCollectClick: Function1Callback? = onCollectClick

    /**
     * All six ids must exist in the inflated layout. A missing one fails when the null result is
     * assigned to its non-null type.
     */
    val stationImage: ImageView = view.findViewById(R.id.stationImage)
    val stationNameText: TextView = view.findViewById(R.id.stationNameText)
    val stationFrequencyText: TextView = view.findViewById(R.id.stationFrequencyText)
    val playIndicator: View = view.findViewById(R.id.playIndicator)
    val playButton: ImageView = view.findViewById(R.id.playButton)
    val addToCollectionButton: ImageView = view.findViewById(R.id.addToCollectionButton)

}
