/*
 * Coroutine body that suspends for 500 ms, then shows the billing screen's filter button;
 * cancellation during the wait skips the show.
 */
package unnamed

import com.weldelin.dabang.ui.activities.billing.BillingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BillingFilterFabShower(
    private val activity: BillingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(500)
        activity.binding.filterFAB.show()
    }
}
