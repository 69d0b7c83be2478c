/*
 * Shows each station of a collection as a one-line row, marks the row whose station matches
 * playingUuid as activated, and passes a tapped station to onStationClick. Within this class the
 * list changes only through updateCollection, which copies the collection's stations and redraws
 * every row. A change to playingUuid shows only after the caller also notifies the adapter.
 */
package com.dalbebex.RadioUrl.core.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station

/** Lists the stations of the collection; the one playing is marked, a tap loads one. */
class CollectionAdapter(private val onStationClick: (Station) -> Unit) : RecyclerView.Adapter<CollectionAdapter.Holder>() {
    /**
     * Stays empty until updateCollection runs, so the list starts with no rows.
     */
    private var stations: List<Station> = emptyList()
    var playingUuid: String? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val station = stations[position]
        holder.name.text = station.name
        holder.itemView.isActivated = station.uuid == playingUuid || station.streamUri == playingUuid
        holder.itemView.setOnClickListener { onStationClick(station) }
    }

    override fun getItemCount() = stations.size

    companion object {
        @JvmStatic fun updateCollection(adapter: CollectionAdapter, collection: Collection) {
            // toList makes a new list, so later changes to the collection's list show only at the
            // next update.
            adapter.stations = collection.stations.toList()
            adapter.notifyDataSetChanged()
        }
    }
}
