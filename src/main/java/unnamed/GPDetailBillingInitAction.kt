/*
 * Runs the Gold Plus billing detail screen's start-up steps on the given activity. It then records
 * an invoice visit with the owner name, the Gold Plus status (empty when null) and the view
 * model's redirection source.
 */
package unnamed

import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity

class GPDetailBillingInitAction(
    private val activity: GPDetailBillingActivity
) {
    fun run() {
        activity.registerObserver()
        activity.renderView()
        activity.viewModel.processIntent(activity.intent)
        OwnerGoldPlusTracker.trackGoldPlusInvoiceVisited(
            activity,
            DormeLorSession.ownerName,
            GoldPlusStatusHelper.getGPStatus() ?: "",
            activity.viewModel.redirectionSource
        )
    }
}
