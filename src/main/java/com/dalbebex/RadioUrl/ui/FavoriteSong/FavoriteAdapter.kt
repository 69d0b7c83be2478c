/*
 * Shows Station rows through ListAdapter, which compares each submitted list with the previous
 * one. Rows are matched by id and redrawn only when their stations are not equal. Each row's
 * delete view hands its station to onDelete; the adapter removes nothing itself, so the list
 * changes only when a new list is submitted.
 */
package com.dalbebex.RadioUrl.ui.FavoriteSong

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.APIInterface.data.Station

/** The saved stations; each row's delete button hands its station to onDelete. */
class FavoriteAdapter(private val onDelete: (Station) -> Unit) :
    ListAdapter<Station, FavoriteAdapter.Holder>(object : DiffUtil.ItemCallback<Station>() {
        /**
         * Two stations with the same id count as one row that moved or changed, so a renamed
         * station is updated in place instead of removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Station, newItem: Station) = oldItem.id == newItem.id
        /**
         * Rows with the same id are redrawn only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: Station, newItem: Station) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.favorite_name)
        val delete: View = view.findViewById(R.id.favorite_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val station = getItem(position)
        holder.name.text = station.name
        // The listener captures the station bound at this moment, and each rebind replaces it, so
        // a recycled row deletes its current station.
        holder.delete.setOnClickListener { onDelete(station) }
    }
}
