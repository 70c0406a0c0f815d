package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.RejectedBookingStatusCV

// Written from its caller (RejectedBookingStatusBinder): the rejected-booking card's "see more" button opens the
// booking history through the card's own listener, read at click time (as RejectedBookingStatusBinder2 case 1).
class RejectedBookingClickListener(
    private val state: RejectedBookingStatusCV.State,
    private val label: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        state.onHistoryBooking?.invoke()
    }
}
