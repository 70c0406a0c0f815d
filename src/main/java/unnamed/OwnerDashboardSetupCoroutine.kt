/*
 * Initializes the owner dashboard: it resets the profile-changed flag, builds views and observers,
 * shows loading, and then starts the data loads.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment

suspend fun OwnerDashboardFragment.exec() {
    DormeLorSession.isProfilePropertyChanged = false
    setupStringContext()
    setupRecyclerView()
    dashboardSectionAdapter.registerAdapterDataObserver(dashboardSectionObserver)
    setupSwipeRefresh()
    registerObserver()
    viewModel.setIsRefreshingAmountPerPage()
    // The loading screen is shown before the refresh and data calls begin.
    viewModel.showLoadingScreen(isShow = true)
    refreshOwnerData()
    getMoeNotificationUnClickedCount()
    loadDashboardData()
    disableSectionAnimator()
}
