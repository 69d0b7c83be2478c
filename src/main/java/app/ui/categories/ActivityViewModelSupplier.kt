/*
 * Returns one of the host activity's ViewModel inputs chosen by kind: 0 gives its ViewModelStore,
 * 1 its default creation extras, and any other value its default factory.
 */
package app.ui.categories

import com.dalbebex.RadioUrl.ui.categories.CategoryStationsFragment

internal class ActivityViewModelSupplier(private val kind: Int, private val fragment: CategoryStationsFragment) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // requireActivity throws if the fragment is detached when this is invoked.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

}
