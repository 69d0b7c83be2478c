/*
 * Fetches all categories from the fragment's repository and writes the result straight into the
 * fragment's fields and views, so load must run while the fragment is attached.
 */
package app.ui.categories

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository
import com.dalbebex.RadioUrl.ui.categories.CategoriesFragment
import logging.Logger

internal class CategoriesLoader(private val fragment: CategoriesFragment) {

    suspend fun load() {
        val repo = fragment.repository.value
        when (val result = repo.getCategories()) {
            is SupabaseApiRepository.NetworkResult.Success -> {
                // The progress bar is hidden in both branches, so it never stays visible after a
                // response.
                fragment.progressBar.visibility = View.GONE
                // The list is kept on the fragment as well as being handed to the adapter.
                fragment.categories = result.data
                fragment.categoryAdapter.submitList(result.data)
            }
            is SupabaseApiRepository.NetworkResult.Error -> {
                fragment.progressBar.visibility = View.GONE
                Snackbar.make(
                    fragment.requireView(),
                    "Ошибка загрузки категорий: ${result.message}",
                    Snackbar.LENGTH_LONG
                ).show()
                // On failure, the categories already shown stay as they were.
                Logger.logFailure()
            }
        }
    }

}
