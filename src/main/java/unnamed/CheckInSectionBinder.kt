/*
 * Binds the booking check-in section, with the action chosen by kind. Kind 0 fills a text state
 * with the check-in date in Body2 and MINE_SHAFT. Any other kind handles a click on a View by
 * calling the state's edit callback.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.booking.ui.components.BookingCheckInSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class CheckInSectionBinder(
    private val state: BookingCheckInSectionCV.State,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val textState = p1 as TextViewCV.State
                // A null check-in date is shown as empty text.
                textState.text = state.checkInDate ?: ""
                textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                textState.textColor = ColorPalette.MINE_SHAFT
            }
            else -> {
                p1 as View
                // Nothing happens when no edit callback is set.
                state.onEditCheckInClick?.invoke()
            }
        }
    }
}
