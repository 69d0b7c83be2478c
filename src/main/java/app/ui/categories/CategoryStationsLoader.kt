/*
 * Fetches the stations of the category given by categoryId and fills the fragment's station list;
 * on error it hides the progress bar, logs the failure and shows a short toast.
 */
package app.ui.categories

import android.view.View
import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository
import com.dalbebex.RadioUrl.ui.categories.CategoryStationsFragment
import logging.Logger

class CategoryStationsLoader(private val fragment: CategoryStationsFragment, private val categoryId: Int) {

    suspend fun load() {
        val repo = fragment.repository.value
        when (val result = repo.getCategoryDetail(categoryId)) {
            is SupabaseApiRepository.NetworkResult.Success -> {
                fragment.progressBar.visibility = View.GONE
                // Only the adapter holds the result; the fragment keeps no copy.
                fragment.stationAdapter.submitList(result.data)
            }
            is SupabaseApiRepository.NetworkResult.Error -> {
                fragment.progressBar.visibility = View.GONE
                Logger.logFailure()
                // requireContext throws if the fragment detached before the request returned.
                android.widget.Toast.makeText(
                    fragment.requireContext(),
                    "Ошибка загрузки станций: ${result.message}",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
