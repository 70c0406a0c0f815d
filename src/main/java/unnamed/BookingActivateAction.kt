package unnamed

import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

/**
 * Actions of BookingActivateActivity: 0 the toolbar back press, 1 the terms link, which opens the
 * booking activation terms in the web view.
 */
class BookingActivateAction(
    private val activity: BookingActivateActivity,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> activity.onBackPressed()
            else -> activity.launchReflectionActivity(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                mapOf("url_web" to "https://${ListUrls.BOOKING_ACTIVATE_TERM_CONDITION}")
            )
        }
    }
}
