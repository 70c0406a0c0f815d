/*
 * Runs the apartment detail screen's startup sequence inside a coroutine. It first sets two shared
 * static values, then calls the activity's setup steps in a fixed order, and hands the launching
 * intent to the view model last.
 */
package unnamed

import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import kotlinx.coroutines.CoroutineScope

class ApartmentDetailInitializer(private val activity: ApartmentDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These static values are set before any setup step, so they hold even if a later step
        // throws.
        HistoryVisitedFragment.historyVisitNeedRefresh = true
        ExtraParamObject.favoritVisitedRedirectionSource = RedirectionSourceEnum.PROPERTY_DETAIL_PAGE
        activity.setupGeneralView()
        activity.setupClickListener()
        activity.handleInvalidUserToken()
        activity.initiateFirstVariable()
        activity.registerObserver()
        activity.setupActionBar()
        activity.setupViewRemoteConfig()
        activity.setupSlideProperty()
        activity.startScreenOnOffReceiver()
        activity.showTooltipContact()
        activity.setupBookingSlideUp()
        activity.setupScrollViewListener()
        activity.initMap()
        // Runs after registerObserver and every view setup step, so the intent is processed only
        // once observers and views are in place.
        activity.viewModel.processIntent(activity.intent)
    }
}
