/*
 * Shows stations as RecyclerView rows, each with the station's name, stream address and a details
 * line. StationViewHolder holds each inflated row, and onBindViewHolder fills it from the station
 * at that position. Tapping a row sends the station and its holder to the owner. The adapter also
 * keeps a player reference, which releasePlayer stops, releases and clears.
 */
package radio.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.Station

class SearchResultsAdapter(
    private val owner: SearchOwner,
    private var searchResults: MutableList<Station?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mediaPlayer: ExoPlayer? = null
    private var isPlaying = false
    private var selectedPosition = -1

    init {
        setHasStableIds(true)
    }

    /**
     * Setting the field to null after release makes a second call do nothing.
     */
    fun releasePlayer() {
        if (mediaPlayer != null) mediaPlayer!!.stop()
        if (mediaPlayer != null) mediaPlayer!!.release()

        mediaPlayer = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.element_search_result, parent, false)
        return StationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stationViewHolder = holder as StationViewHolder
        val itemView = stationViewHolder.rowView
        val bitrateView = stationViewHolder.stationBitrateView
        val station = searchResults[position]
        val nameView = stationViewHolder.stationNameView
        nameView.text = station!!.name
        val urlView = stationViewHolder.stationUrlView
        urlView.setText(station!!.streamUri)
        // An empty codec hides the details line, and a zero bitrate shows the codec alone.
        // Otherwise codec "MP3" with bitrate 128 gives "MP3 | 128kbps | " followed by country and
        // language.
        if (station!!.codec!!.length > 0) {
            bitrateView.visibility = View.VISIBLE
            if (station!!.bitrate == 0) {
                bitrateView.text = station!!.codec
            } else {
                bitrateView.text = station!!.codec + " | " + station!!.bitrate + "kbps | " +
                        station!!.country + " | " + station!!.language
            }
        } else {
            bitrateView.visibility = View.GONE
        }
        // A row is drawn as selected only when its adapter position equals selectedPosition.
        val selected: Boolean = selectedPosition == stationViewHolder.getAdapterPosition()
        itemView.isSelected = selected
        nameView.isSelected = selected
        urlView.isSelected = selected
        nameView.setFadingEdgeLength(10)
        urlView.setFadingEdgeLength(10)

        itemView.setOnClickListener { v: View? -> owner.onStationSelected(station, holder) }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     * With stable ids turned on, the id is just the row's position, so it follows the slot rather
     * than the station in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
