/*
 * Drives a booking history card's action button. Kind 0 fills a ButtonCV.State with size, width,
 * label and enabled flag, then installs a kind-1 instance as its click listener. Any other kind
 * handles that click by sending an action key plus the booking entity to the card's
 * onBookingListener. Both paths test check-in, full payment, partial payment and confirmation in
 * that order.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.HistoryBookingItemCV
import kotlin.math.roundToInt

class HistoryBookingItemAction(
    private val card: HistoryBookingItemCV, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            // Kind 0 requires the argument to be a ButtonCV.State; the cast throws otherwise.
            0-> {
                it as ButtonCV.State
                it.buttonSize = ButtonCV.ButtonSize.MEDIUM
                it.buttonWidth = card.context.resources
                    .getDimension(com.weldelin.dabang.core.R.dimen.dabang_0dp).roundToInt()
                // The first true condition wins: a booking that is checked in and also fully paid
                // shows title_my_kost, not action_check_in.
                it.buttonText = when {
                    card.state.bookingItemEntity?.isSuccessfullyCheckIn() == true -> {
                        card.context.getString(R.string.title_my_kost)
                    }

                    card.state.bookingItemEntity?.isBookedAndFullPaidSuccessfully() == true -> {
                        card.context.getString(R.string.action_check_in)
                    }

                    card.state.bookingItemEntity?.isBookedAndNotFullPaidSuccessfully() == true -> {
                        card.context.getString(R.string.action_pay_now)
                    }

                    // This label also appears when the entity is null but
                    // isPaymentExpiredAfterNow() returns true.
                    card.state.bookingItemEntity?.isConfirmed == true || card.isPaymentExpiredAfterNow() == true -> {
                        card.context.getString(R.string.action_pay_now)
                    }

                    else -> {
                        card.context.getString(R.string.action_search_other_kost)
                    }
                }
                // Enabled when isPaymentExpiredAfterNow() returns false or null; only a true
                // result disables the button.
                it.isEnabled = card.isPaymentExpiredAfterNow() != true
                it.onClickListener = HistoryBookingItemAction(card,1)
            }

            else->{
                // Other kinds expect the clicked View, which is not read after the cast.
                it as View
                if (card.state.bookingItemEntity?.isSuccessfullyCheckIn() == true) {
                    card.state.onBookingListener.invoke(
                        "open_my_kost", card.state.bookingItemEntity)
                } else if (card.state.bookingItemEntity?.isBookedAndFullPaidSuccessfully() == true) {
                    card.state.onBookingListener.invoke(
                        "open_check_in", card.state.bookingItemEntity)
                } else if (card.state.bookingItemEntity?.isBookedAndNotFullPaidSuccessfully() == true) {
                    card.state.onBookingListener.invoke(
                        "open_pay_settlement", card.state.bookingItemEntity)
                } else if (card.state.bookingItemEntity?.isConfirmed == true) {
                    card.state.onBookingListener.invoke(
                        "open_pay_booking", card.state.bookingItemEntity)
                } else {
                    card.state.onBookingListener.invoke(
                        "open_other_kost", card.state.bookingItemEntity)
                }
            }

        }

    }
}
