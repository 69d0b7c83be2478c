/*
 * Holds one category row's name and station-count text views, looked up once when the holder is
 * made, plus the click callback passed in.
 */
package app.stations

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.room.CallbackDispatcher

import com.dalbebex.RadioUrl.R

import catalog.CatalogStation

class CategoryViewHolder(
    view: View,
    onItemClick: CallbackDispatcher
) : RecyclerView.ViewHolder(view) {

    /**
     * The dispatcher is kept as a function that takes a CatalogStation.
     */
    val itemClickListener: (CatalogStation) -> Any? = onItemClick

    init {
        // The category image is looked up but not kept.
        val categoryImage: ImageView = view.findViewById(R.id.categoryImage)
    }

    val categoryNameView: TextView = view.findViewById(R.id.categoryName)
    val stationCountView: TextView = view.findViewById(R.id.stationCount)

}
