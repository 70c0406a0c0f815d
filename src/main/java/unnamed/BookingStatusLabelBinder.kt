package unnamed

import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.lib.ui.component.text.LabelCV

/**
 * The chat room's booking status label (kind 16): the status text in the status's style.
 */
class BookingStatusLabelBinder(
    private val kind: Int,
    private val text: String,
    private val status: ChatBookingStatus
) : (LabelCV.State) -> Unit {
    override fun invoke(state: LabelCV.State) {
        state.labelText = text
        state.labelStyle = status.style
    }
}
