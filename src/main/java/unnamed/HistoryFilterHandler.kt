/*
 * Applies one kind of change to a HistoryFragment, chosen by the kind code given at construction.
 * Kind 0 sets the view model's filter and kind 1 sets its sorting, and both then refresh the
 * fragment's data. Any other code shows or hides the active-filter icon. The item is cast to the
 * type its kind expects, so a mismatched item fails the cast.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment
import com.weldelin.dabang.models.FilterModel

@Suppress("UNCHECKED_CAST")
internal class HistoryFilterHandler(
    private val fragment: HistoryFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                updateFilter(item as FilterModel)
            }
            1 -> {
                updateFilterSort(item as FilterModel)
            }
            else -> {
                // Unlike the other kinds, this cast accepts null, and updateVisibilityImage then
                // leaves the icon's visibility unchanged.
                updateVisibilityImage(item as Boolean?)
            }
        }
    }

    private fun updateFilter(
        item: FilterModel
    ) {
        // The key is stored both as the selected filter and in the filter field before the data is
        // reloaded.
        fragment.viewModel.updateSelectedFilter(item.key)
        fragment.viewModel.filter = item.key
        fragment.refreshData()
    }

    private fun updateFilterSort(
        item: FilterModel
    ) {
        fragment.viewModel.updateSelectedHistorySorting(item.key)
        fragment.viewModel.sorting = item.key
        fragment.refreshData()
    }

    private fun updateVisibilityImage(isNeedToFilter: Boolean?) {
        if (isNeedToFilter != null) {
            fragment.binding.activeFilterImageView.visibility = if (isNeedToFilter) View.VISIBLE else View.GONE
        }
    }
}
