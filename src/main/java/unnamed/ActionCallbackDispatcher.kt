package unnamed

import com.weldelin.dabang.views.CancelBookingView

/**
 * Keeps the picked cancel reason, text and id, on the sheet's entity; kind only tells the call
 * sites apart.
 */
class ActionCallbackDispatcher(
    private val sheet: CancelBookingView,
    private val kind: Int
) : (String, Int) -> Unit {
    override fun invoke(reason: String, reasonId: Int) {
        sheet.entity.cancelReason = reason
        sheet.entity.reasonId = reasonId
    }
}
