/*
 * Fills a booking-status view's state object from a BookingStatusFirstStateCV.State, and `type`
 * picks the target. Types 0 and 1 write the title and subtitle into a text state, each with its
 * own style. Type 2 writes the action text into a link state and sets the link's click handler to
 * a new binder of type 4. Type 3 and every higher type call the booking state's optional click
 * callback, so tapping the link ends up there. The argument is cast without a check, so passing
 * the wrong kind for the type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.BookingStatusFirstStateCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// `type` selects which part of the booking status view is bound.
internal class BookingStatusBinder(
    private val bookingState: BookingStatusFirstStateCV.State,
    private val type: Int
) : Function1<Any, Unit> {

    override fun invoke(state: Any) {
        when (type) {
            0 -> {
                state as TextViewCV.State
                BookingStatusFirstStateCV.defaultValue
                // A null title is written as an empty string rather than skipped, so any earlier
                // text is cleared.
                state.text = bookingState.title ?: ""
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.TUNDORA
            }
            1 -> {
                state as TextViewCV.State
                BookingStatusFirstStateCV.defaultValue
                state.text = bookingState.subtitle ?: ""
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                state.textColor = ColorPalette.TUNDORA
            }
            2 -> {
                state as LinkCV.State
                BookingStatusFirstStateCV.defaultValue
                state.text = bookingState.actionText ?: ""
                state.linkText = bookingState.actionText ?: ""
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button3
                state.textColor = ColorPalette.TUNDORA
                state.linkStyle = LinkCV.LinkStyle.BASIC
                state.linkColor = LinkCV.LinkColor.BLACK
                state.onLinkClickListener = BookingStatusBinder(bookingState, 4)
            }
            3 -> {
                state as View
                BookingStatusFirstStateCV.defaultValue
                bookingState.onClickListener?.invoke()
            }
            else -> {
                state as View
                BookingStatusFirstStateCV.defaultValue
                bookingState.onClickListener?.invoke()
            }
        }
    }
}
