/*
 * Initialises the promo and voucher screen in order. It sets up the nav bar and list, then
 * observers and intent processing, and finally renders the component list.
 */
package unnamed

import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity

class PromoAndVoucherSetup(
    private val activity: PromoAndVoucherActivity
) {
    operator fun invoke() {
        activity.setupNavBar()
        activity.setupContentRV()
        activity.registerObserver()
        activity.viewModel.processIntent(activity, activity.intent)
        activity.renderComponentList()
    }
}
