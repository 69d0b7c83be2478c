/*
 * Holds one search-result row and its three text views. The views are looked up by id once, when
 * the holder is built, so binding can set them directly.
 */
package radio.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.dalbebex.RadioUrl.R

class StationViewHolder(val rowView: View) : RecyclerView.ViewHolder(rowView) {
    val stationNameView: MaterialTextView
    val stationUrlView: MaterialTextView
    val stationBitrateView: MaterialTextView

    init {
        stationNameView = rowView.findViewById(R.id.station_name)
        stationUrlView = rowView.findViewById(R.id.station_url)
        stationBitrateView = rowView.findViewById(R.id.station_bitrate)
    }
}
