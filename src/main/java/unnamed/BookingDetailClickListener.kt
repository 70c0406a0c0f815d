package unnamed

import android.view.View
import com.weldelin.dabang.UserBookingDetailActivity

/**
 * Clickable texts of UserBookingDetailActivity, by index: 1 facilities, 2 the receipt invoice,
 * 3 the check-in step naming the kos (opens its location), 4 the check-in step (same action as the
 * main button), 5 chat with the owner, 6 the main my-kos / check-in / pay button, 7 search for
 * another kos.
 */
class BookingDetailClickListener(
    private val activity: UserBookingDetailActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            1 -> activity.openFacility()
            2 -> activity.openReceiptInvoice()
            3 -> activity.openGoogleMap()
            4 -> activity.onCheckMyKostButtonClick()
            5 -> activity.chatOwner()
            6 -> activity.onCheckMyKostButtonClick()
            else -> activity.searchOtherKostAction()
        }
    }
}
