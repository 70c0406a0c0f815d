package unnamed

import com.weldelin.dabang.feature.chat.ui.components.ConfirmationBookingCV
import com.weldelin.dabang.feature.chat.models.networks.BookingShortcutResponse
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/**
 * The owner's booking confirmation card in the chat room (kind 19): the waiting booking's renters,
 * check-in date and confirmation deadline.
 */
class BookingConfirmationBinder(
    private val booking: BookingShortcutResponse,
    private val response: BookingShortcutResponse,
    private val activity: DetailChannelActivity,
    private val kind: Int
) : (ConfirmationBookingCV.State) -> Unit {
    override fun invoke(state: ConfirmationBookingCV.State) {
        state.numberOfPeople = booking.totalRenter
        state.isMarried = booking.isMarried
        state.isBringChild = booking.isBringChild
        state.checkInDate = booking.checkinDate
        state.expiredBookingDate = booking.confirmExpiredTime
    }
}
