/*
 * Handles taps on the quick filter chips of the search screen, with the action code picking the
 * chip: 0 toggles flash sale, 1 toggles a managed-property filter, 2 toggles the gold-plus filter,
 * and any other value toggles room availability. Each branch does nothing while
 * activity.hasListContent() is true. Otherwise it flips the filter, updates the chip's look, and
 * runs the same tail: launchPropertyLoad, a tracker-param update that carries the current location
 * text, and onSearchButtonClick.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityMainSearchBinding
import com.weldelin.dabang.models.SearchPageTrackerParamModel

class MainSearchFilterClickListener(
    private val activity: MainSearchActivity,
    private val binding: ActivityMainSearchBinding,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (activity.hasListContent()) return
                // The current state is read from activity.filters but the new one is written to
                // activity.filterSubs. A missing filterSubs counts as off, so the first tap turns
                // the filter on (null becomes false, then true).
                val value = (activity.filters.filterSubs?.flashSale ?: false).not()
                MainSearchActivity.withRoundedStroke(activity.binding.flashSaleView, value)
                activity.filterSubs.flashSale = value
                activity.updateFilterBadge()
                activity.launchPropertyLoad()
                activity.viewModel.updateSearchPageTrackerParam(
                    SearchPageTrackerParamModel(
                        null,
                        binding.mapsFilterMainSearch.searchLocationTextView.getText().toString()
                    )
                )
                activity.onSearchButtonClick()
            }

            1 -> {
                if (activity.hasListContent()) return
                val value1 = (activity.filters.filterSubs?.isManageByDormelor() ?: false).not()
                MainSearchActivity.withRoundedStroke(activity.binding.manageByDormelorFilterView, value1)
                // Turning on adds both sub-filters and turning off removes both, so the chip's
                // state is read back from the pair together.
                if (value1) {
                    activity.filterSubs.addSinggahsini()
                    activity.filterSubs.addApik()
                } else {
                    activity.filterSubs.removeSinggahsini()
                    activity.filterSubs.removeApik()
                }
                activity.updateFilterBadge()
                activity.launchPropertyLoad()
                activity.viewModel.updateSearchPageTrackerParam(
                    SearchPageTrackerParamModel(
                        null,
                        binding.mapsFilterMainSearch.searchLocationTextView.getText().toString()
                    )
                )
                activity.onSearchButtonClick()
            }

            2 -> {
                if (activity.hasListContent()) return
                // isApplied is true when no goldplus value is present: null or empty gives true, a
                // non-empty value gives false. The flag goes straight to setGoldPlusFilter.
                val isApplied = activity.filters.filterSubs?.goldplus.isNullOrEmpty()
                // Measured before setGoldPlusFilter runs, so it shows whether the strip could
                // scroll right before the tap.
                val canScrollRight = binding.filterScrollView.canScrollHorizontally(1)
                activity.setGoldPlusFilter(null, isApplied)
                val activityBinding = activity.binding
                if (!canScrollRight) {
                    // The flag is set before the runnable is posted, so it is already true when
                    // the posted scroll runs later on the view's message queue.
                    activity.skipFilterScrollListenerForOnce = true
                    activityBinding.filterScrollView.post(FilterScrollRunnable(20, activityBinding, activity))
                }
                activity.launchPropertyLoad()
                activity.viewModel.updateSearchPageTrackerParam(
                    SearchPageTrackerParamModel(
                        null,
                        binding.mapsFilterMainSearch.searchLocationTextView.getText().toString()
                    )
                )
                activity.onSearchButtonClick()
            }

            else -> {
                if (activity.hasListContent()) return
                val isAvailable = activity.filters.filterSubs?.isAvailable ?: false
                // Logs the old value, before the toggle.
                binding.logIfDebug("Is Active Available Room ... $isAvailable")
                val value2 = isAvailable.not()
                MainSearchActivity.withRoundedStroke(activity.binding.availableFilterView, value2)
                activity.filterSubs.isAvailable = value2
                activity.updateFilterBadge()
                activity.launchPropertyLoad()
                activity.viewModel.updateSearchPageTrackerParam(
                    SearchPageTrackerParamModel(
                        null,
                        binding.mapsFilterMainSearch.searchLocationTextView.getText().toString()
                    )
                )
                activity.onSearchButtonClick()
            }
        }
    }
}
