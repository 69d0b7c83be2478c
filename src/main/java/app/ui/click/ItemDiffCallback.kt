package app.ui.click

import androidx.recyclerview.widget.DiffUtil
import catalog.CatalogStation

/** Kind 2 compares stations by their stream; other kinds compare whole items. */
class ItemDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (kind == 2) (oldItem as CatalogStation).streamUri == (newItem as CatalogStation).streamUri else oldItem == newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
