/*
 * Shows categories in a vertical list, gives the search box a query listener and starts loading on
 * the view's lifecycle scope. The loader and the listener both receive this fragment, whose fields
 * are public.
 */
package com.dalbebex.RadioUrl.ui.categories

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CallbackDispatcher
import app.holder.Holder
import app.stations.CategoryAdapter
import app.ui.categories.CategoriesLoader
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.APIInterface.data.Category
import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository
import kotlinx.coroutines.launch

/** The backend's categories with their station counts; the search box filters them by name. */
class CategoriesFragment : Fragment(R.layout.fragment_categories) {
    /**
     * The lazy is assigned, not delegated, so the field is a Lazy and readers call value; the
     * repository is built on that first read.
     */
    val repository = lazy { SupabaseApiRepository() }
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: View
    var categories: List<Category> = emptyList()
    val categoryAdapter = CategoryAdapter(CallbackDispatcher(this, 21))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.progressBar)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }
        view.findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(Holder(this, 1))
        // The coroutine is cancelled when the view is destroyed, so loading stops with the view,
        // not the fragment.
        viewLifecycleOwner.lifecycleScope.launch { CategoriesLoader(this@CategoriesFragment).load() }
    }
}
