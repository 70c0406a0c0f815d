/*
 * Observer for the gold plus statistics screen whose behaviour depends on type. Raw API responses
 * for kos data and for filters go back to the view model for handling, and parsed kos data is
 * rendered. A successful filter load fills the filter view, attaches its selection listener and
 * then requests the kos list.
 */
package unnamed

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.KosGoldPlusResponse
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity

import java.util.ArrayList

class GoldPlusStatisticObserver(
    val activity: GoldPlusStatisticActivity,
    val type: Int
) : Observer<Any?> {
    // 0: kos response, 1: kos data, 2: filter response, else: filters loaded
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // A null response is ignored instead of being forwarded.
                val response = data as ApiResponse? ?: return

                activity.viewModel.handleKosGoldPlusResponse(response)
            }
            1 -> {
                val response = data as KosGoldPlusResponse? ?: return
                // The app bar re-expands and the list scrolls back to the top only on the first
                // page (offset 0), and only if the list was scrolled down.
                if (activity.viewModel.offsetData == 0 && activity.binding.kosGoldPlusScrollView.scrollY > 0) {
                    activity.binding.goldPlusAppBar.setExpanded(true, true)
                    activity.binding.kosGoldPlusScrollView.smoothScrollTo(0, 0)
                }

                activity.renderKosGoldPlusComponent(response.data)
            }
            2 -> {
                val response = data as ApiResponse? ?: return
                activity.viewModel.handleGoldPlusFiltersResponse(response)
            }
            else -> {
                // Unlike the other branches, null is not accepted here, because the cast to a
                // non-null Boolean throws.
                val isSuccess = data as Boolean
                if (isSuccess) {
                    val viewModel = activity.viewModel
                    val filterItems = viewModel.goldPlusFilters.mapTo(ArrayList()) {
                        FilterModel(it.value, it.key?.toString(), it.isSelected)
                    }

                    val goldPlusFilterView = activity.binding.goldPlusFilterView
                    goldPlusFilterView.setPaddingStartItem(
                        goldPlusFilterView.resources.getDimensionPixelOffset(R.dimen.dabang_16dp)
                    )
                    goldPlusFilterView.setItems(filterItems)
                    activity.binding.goldPlusFilterView.onSelectFilterListener =
                        GoldPlusStatisticResultObserver(0, activity)

                    // Kos data is requested only after the filters and their listener are in
                    // place.
                    activity.viewModel.getKosGoldPlus()
                }
            }
        }
    }
}
