/*
 * Runs the room-detail screen's startup: flags visit history for refresh, sets up toolbar and
 * config, reads the intent, registers observers, shows loading, then starts with or without a
 * transition.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.lib.reflection.ReflectionProvider
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

internal fun RoomDetailActivity.RoomDetailInitAction() {
    HistoryVisitedFragment.historyVisitNeedRefresh = true
    ftueBookingFlag = DormeLorSession.isLoggedIn
    // The enter transition is held back only when the kos-transition switch is on.
    if (ReflectionProvider.isEnableKosTransition) {
        supportPostponeEnterTransition()
    }
    setupBaseToolbar()
    setToolbarTransparent()
    setViewRemoteConfig()
    processIntent(intent)
    registerObserver()
    showLoading()
    // A still-zero roomId falls back to the property entity's id; null or "abc" leaves 0.
    if (roomId == 0) roomId = propertyEntity.id?.toIntOrNull() ?: 0
    binding.kostPremiumView.kosBenefitRecyclerView?.itemAnimator = null
    binding.kostPremiumView.kosBenefitRecyclerView.setItemViewCacheSize(5)
    binding.kostPremiumView.kosBenefitRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    if (isOpenWithTransition()) loadTransitionAnimation() else startWithoutTransition()

    // Rejected contracts open with the map expanded, scrolled to roomRelatedView.
    if (isFromRejectedContract) {
        isMapExpanded = true
        scrollTarget = 2
        scrollviewBinding?.roomRelatedView?.let { scrollToView(it) }
    }
}
