/*
 * Runs the accept-booking screen setup in a fixed order: reads the intent into the view model,
 * blocks screenshots, builds the toolbar and pager, registers observers, then requests room
 * details.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.dormelor.pay.ui.activities.AcceptBookingActivity

suspend fun AcceptBookingInitCoroutine(activity: AcceptBookingActivity) {
    activity.viewModel.apply {
        processIntent(activity.intent)
        activity.disableScreenShoot()
        activity.setupToolbar()
        activity.setViewPager()
        activity.registerObserver()
        activity.viewModel.getDetailRoom()
    }
}
