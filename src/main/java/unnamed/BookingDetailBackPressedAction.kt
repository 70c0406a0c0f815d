package unnamed

import com.weldelin.dabang.UserBookingDetailActivity

/**
 * The toolbar's back button goes back; kind only tells the call sites apart.
 */
class BookingDetailBackPressedAction(private val activity: UserBookingDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
