/*
 * Fills a text view's state for the booking-form note section, and uniqueNumber picks which of two
 * texts and looks it gets.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class BookingNoteBinder(
    private val noteSection: BookingNoteSectionCV,
    private val uniqueNumber: Int
) : Function1<TextViewCV.State, Unit> {
    override fun invoke(state: TextViewCV.State) {
        when(uniqueNumber) {
            // 0 gives the subtitle text in Body2 and TUNDORA, with line spacing taken from
            // Spacing.x4.
            0 -> {
                state.text = noteSection.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_subtitle_note_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.TUNDORA
                state.lineSpacing = Spacing.x4.value.toFloat()
            }
            else -> {
                state.text = noteSection.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_note_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
            }
        }
    }
}
