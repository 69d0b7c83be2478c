/*
 * Lists one category's stations vertically and loads them on the view's lifecycle scope for the
 * categoryId argument. The adapter's callbacks and the view model's suppliers are all built around
 * this fragment.
 */
package com.dalbebex.RadioUrl.ui.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stations.StationAdapter
import app.ui.categories.ActivityViewModelSupplier
import app.ui.categories.CategoryStationsLoader
import app.ui.categories.StationClickHandler
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository
import com.dalbebex.RadioUrl.core.collection.CollectionViewModel
import kotlinx.coroutines.launch

/** The stations of the category in the arguments categoryId / categoryName. */
@Suppress("UNCHECKED_CAST")
class CategoryStationsFragment : Fragment(R.layout.fragment_category_stations) {
    /**
     * Assigned, not delegated, so this is a Lazy; the repository is built on the first read of
     * value.
     */
    val repository = lazy { SupabaseApiRepository() }
    lateinit var progressBar: View
    /**
     * The first two callbacks are built identically.
     */
    val stationAdapter = StationAdapter(null, StationClickHandler(0, this), StationClickHandler(0, this), StationClickHandler(1, this))
    /**
     * Nothing is created until first read; the three suppliers give, in order, the store, factory
     * and extras, each cast to the function type ViewModelLazy expects, which the class-level
     * suppression covers.
     */
    val collectionViewModel by ViewModelLazy(
        CollectionViewModel::class,
        ActivityViewModelSupplier(0, this) as () -> ViewModelStore,
        ActivityViewModelSupplier(2, this) as () -> ViewModelProvider.Factory,
        ActivityViewModelSupplier(1, this) as () -> CreationExtras,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.progressBar)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = stationAdapter
        }
        // requireArguments throws IllegalStateException when no arguments were set, and getInt
        // returns 0 when the key is absent.
        val categoryId = requireArguments().getInt("categoryId")
        viewLifecycleOwner.lifecycleScope.launch { CategoryStationsLoader(this@CategoryStationsFragment, categoryId).load() }
    }
}
