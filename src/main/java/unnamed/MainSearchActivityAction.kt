/*
 * Supplies lazy values and deferred actions for the main search screen. The kind fixed at
 * construction picks what invoke does, from creating decorations, listeners, a controller or fonts
 * to hiding loading or running the screen's setup sequence. Results come back as Any?, so callers
 * cast them by kind.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.`MainSearchActivity$gridItemDecoration$2$1`
import com.weldelin.dabang.`MainSearchActivity$onImpressionTrackerScrollListener$2$1`
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.MainSearchController
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.models.SearchPageTrackerParamModel

class MainSearchActivityAction(private val activity: MainSearchActivity, private val kind: Int) : () -> Any? {
    override operator fun invoke() = when (kind) {
        0 -> `MainSearchActivity$gridItemDecoration$2$1`(activity)
        // Falls back to 200 dp when the view or its configuration is not available
        1 -> activity.mapView?.resources?.configuration?.screenHeightDp ?: 200
        2 -> {
            activity.hideLoadingState()
            Unit
        }
        3 -> activity.application as DabangApp
        4 -> `MainSearchActivity$onImpressionTrackerScrollListener$2$1`(activity)
        5 -> MainSearchController(activity)
        6 -> UtilsHelper.getFontBold(activity)
        7 -> UtilsHelper.getFontRegular(activity)
        // Posting 0L clears the flash sale end time; this branch yields Unit.
        8 -> activity.viewModel.flashSaleEndTimeInMillis.postValue(0L)
        else -> {
            // Tracker params are pushed before the listeners and badges are set up, and flash sale
            // and carousel data load only in marketplace mode, before search filters are applied.
            activity.viewModel.updateSearchPageTrackerParam(SearchPageTrackerParamModel(activity.lastTrackerSource, activity.lastRegionName))
            activity.updateFilterBadge()
            activity.setupClickListener()
            activity.checkPopUpRemoteConfig()
            activity.closePropertyCategory()
            activity.setupWindowBarColor()
            if (activity.isMarketplace()) {
                activity.viewModel.loadRunningFlashSale()
                activity.viewModel.loadUSPCarousel()
            }
            activity.applySearchFilters()
            Unit
        }
    }
}
