/*
 * Runs the tenant contract submission list screen's start-up steps. It clears the contract submenu
 * red-dot flag, passes the intent to the view model, registers observers, sets up the toolbar,
 * reject dialog, swipe refresh and scroll listener, and shows the shimmer.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity

class TenantContractSubmissionListInitAction(
    private val activity: TenantContractSubmissionListActivity
) {
    fun run() {
        MamiPaySession.isNeedRedDotContractOwnerSubmenu = false
        activity.viewModel.processIntent(activity.intent)
        activity.registerObservers()
        activity.setupToolbar()
        activity.setupRejectDialog()
        activity.setupSwipeRefresh()
        activity.setupRecyclerViewScrollListener()
        activity.showShimmer()
    }
}
