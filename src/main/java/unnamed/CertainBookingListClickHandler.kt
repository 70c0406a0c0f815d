/*
 * Serves two callbacks for CertainBookingListActivity, chosen by the check value given at
 * construction. With check 0 the argument is a DefaultModalCV.State, which is filled in for an
 * expired-booking notice. With any other check the argument is a BookingModel, and its detail
 * screen is opened for a result. invoke only forwards to dispatchInvoke and drops its Unit result.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity

class CertainBookingListClickHandler(
    val activity: CertainBookingListActivity,
    val check: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        dispatchInvoke(value)
    }

    private fun dispatchInvoke(value: Any?): Any {
        // 0 selects the modal setup; every other value, not just 1, takes the booking branch.
        when (this.check) {
            0 -> {
                // The cast throws if value is null or of another type, so the caller must pass a
                // State when check is 0.
                val state: DefaultModalCV.State = value as DefaultModalCV.State
                state.illustration = Illustration.SORRY_BOOKING_EXPIRED
                state.subtitle = activity.getString(com.dormelor.pay.R.string.msg_expired_bottom)
                state.rightButtonText = activity.getString(com.dormelor.pay.R.string.msg_continue_understood)
                state.rightButtonOnClickListener = ModalButtonClickListener(24)
                return Unit
            }
            else -> {
                // Same rule as above: value must be a non-null BookingModel in this branch.
                val booking: BookingModel = value as BookingModel
                val intent: Intent = Intent(activity, DetailBookingMamiPayActivity::class.java)
                intent.putExtra("track_source", "detail_booking")
                intent.putExtra("booking_model", booking)
                // The result comes back to the activity's onActivityResult with request code 232,
                // which lets the activity tell this result apart from others.
                activity.startActivityForResult(intent, 232)
                return Unit
            }
        }
    }
}
