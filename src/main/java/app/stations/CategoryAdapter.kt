/*
 * A RecyclerView ListAdapter for Category rows, each inflated from item_category.
 * ItemDiffCallback(1) compares whole items in both checks, so a change to any field counts as a
 * different item rather than an update.
 */
package app.stations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.room.CallbackDispatcher
import app.ui.click.ItemDiffCallback
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.APIInterface.data.Category

/** The categories list: name and station count; a tap hands the category to onItemClick. */
class CategoryAdapter(private val onItemClick: CallbackDispatcher) : ListAdapter<Category, CategoryViewHolder>(ItemDiffCallback(1)) {

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false),
        onItemClick
    )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.categoryNameView.text = category.name
        // Converted to text because an Int passed to setText would be read as a string resource
        // id.
        holder.stationCountView.text = category.stationCount.toString()
        // Set again on every bind, so a recycled row reports the category bound last.
        holder.itemView.setOnClickListener { onItemClick(category) }
    }
}
