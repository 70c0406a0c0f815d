/*
 * Suspends for one second, then selects the tab at index 1 of the billing activity's tab layout.
 */
package unnamed

import com.weldelin.dabang.ui.activities.billing.BillingActivity
import kotlinx.coroutines.delay

class BillingTabDelayedSelect(private val activity: BillingActivity) {
    suspend fun run() {
        delay(1000)
        activity.binding.billingTabLayout.selectTab(1)
    }
}
