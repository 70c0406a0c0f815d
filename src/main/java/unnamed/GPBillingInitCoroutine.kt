/*
 * Sets up the GoldPlus billing screen in a fixed order (observers, premium view model, view, then
 * view pager) and then records a payment-history-visited tracking event.
 */
package unnamed

import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity

fun GPBillingActivity.initGpBilling() {
    this@initGpBilling.registerObserver()
    this@initGpBilling.setupPremiumViewModel()
    this@initGpBilling.renderView()
    this@initGpBilling.setViewPager()
    // A null GoldPlus status is sent to the tracker as an empty string rather than null.
    OwnerGoldPlusTracker.trackGoldPlusPaymentHistoryVisited(
        this@initGpBilling,
        DormeLorSession.ownerName,
        GoldPlusStatusHelper.getGPStatus().orEmpty(),
        this@initGpBilling.redirectionSource
    )
}
