package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity

/**
 * The toolbar's back button goes back; kind only tells the call sites apart.
 */
class OwnerBookingSettingBackAction(private val activity: OwnerBookingSettingActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
