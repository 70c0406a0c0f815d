/*
 * Fills in the state of one of two footer components of a booking section, with the component
 * chosen by the operation code given at construction. Code 0 sets up a primary request-booking
 * button whose enabled flag comes from the section state. Any other code sets up a link whose
 * shown text and link text both use the see-detail string. Both click handlers are
 * BookingFooterBinder2 objects built over the same section state, with codes 3 and 2.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingFooterSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class BookingFooterBinder(private val section: BookingFooterSectionCV, private val state: BookingFooterSectionCV.State, private val operationCode: Int) : (Any?) -> Unit {
    override fun invoke(stateToBind: Any?) {
        when (operationCode) {
            0 -> {
                // The cast requires the caller to pass a ButtonCV.State for code 0; any other type
                // throws ClassCastException.
                val buttonState = stateToBind as ButtonCV.State
                buttonState.componentPadding = (
                    Rectangle(
                        Spacing.x16,
                        Spacing.x12
                    )
                )
                buttonState.buttonText = (
                    section.context.getString(
                        com.weldelin.dabang.feature.booking.R.string.feature_booking_action_request_booking
                    )
                )
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                // The flag is read once, at bind time, so the button only follows later changes to
                // isButtonEnable if the binder runs again.
                buttonState.isEnabled = state.isButtonEnable
                buttonState.onClickListener = BookingFooterBinder2(state, 3)
            }
            else -> {
                // Every code other than 0 lands here, so the argument must then be a LinkCV.State.
                val linkState = stateToBind as LinkCV.State
                val string1 = section.context.getString(
                    com.weldelin.dabang.feature.booking.R.string.feature_booking_action_see_detail
                )
                linkState.linkText = string1
                // The same resource is fetched a second time for the plain text, so link text and
                // text always match.
                val string2 = section.context.getString(
                    com.weldelin.dabang.feature.booking.R.string.feature_booking_action_see_detail
                )
                linkState.text = string2
                linkState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                linkState.textColor = ColorPalette.BRAND
                linkState.linkColor = LinkCV.LinkColor.GREEN
                linkState.onLinkClickListener = BookingFooterBinder2(state, 2)
            }
        }
    }
}
