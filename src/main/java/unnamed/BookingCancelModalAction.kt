/*
 * Fills a booking-cancellation modal's state with the activity's title, subtitle and button text
 * and the cancelled-booking illustration. The right button and the dismiss listener share
 * cancelledFlag: the button sets it before navigating, and dismissal reads it. So the booking
 * detail is refetched only when the modal closes after the right button was pressed.
 */
package unnamed

import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlin.jvm.internal.Ref

class BookingCancelModalAction(
    private val activity: UserBookingDetailActivity,
    private val cancelledFlag: Ref.BooleanRef
) : (DefaultModalCV.State) -> Unit {
    override fun invoke(state: DefaultModalCV.State) {
        state.apply {
            title = activity.titleModalCancelBooking

            subtitle = activity.subtitleModalCancelBooking

            rightButtonText = activity.rightButtonText

            // The flag is written before opening the recommendation list, so the dismiss listener
            // that fires later already sees it as true.
            rightButtonOnClickListener = {
                cancelledFlag.element = true
                activity.openRecommendationKostList()
            }

            illustration = Illustration.BOOKING_CANCELLED

            // The booking detail reloads on dismiss only after the right button was pressed; a
            // plain dismiss leaves it unchanged.
            onDismissListener = onDismissListener@{
                if (!cancelledFlag.element) return@onDismissListener
                // Re-reads the activity intent into the view model, then fetches the detail for
                // the view model's current bookingId.
                activity.viewModel.processIntent(activity.intent)
                activity.viewModel.getBookingDetail(activity.viewModel.bookingId)
            }
        }
    }
}
