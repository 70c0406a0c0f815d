/*
 * Fills in the state of one child component of a booking confirmation card, chosen by mode: the
 * detail link, the expiry message, the accept button, or, for any other mode, the reject button.
 * Strings come from the component's context. Each clickable piece gets a
 * ConfirmationBookingActionListener over the shared booking state, with its own code.
 */
package unnamed

import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.ui.components.ConfirmationBookingCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ConfirmationBookingBinder(private val component: ConfirmationBookingCV, private val state: ConfirmationBookingCV.State, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (mode) {
            0 ->   {it as LinkCV.State
      with(it) {
                    text = component.context.getString(R.string.action_detail)
                    linkText = component.context.getString(R.string.action_detail)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                    linkColor = LinkCV.LinkColor.GREEN
                    linkStyle = LinkCV.LinkStyle.BASIC
                    // The link, accept and reject actions share one listener class and differ only
                    // by this code: 1 here, 2 for accept and 0 for reject.
                    onLinkClickListener = ConfirmationBookingActionListener(state,1)
                    extraTouchArea = Rectangle(Spacing.x32)
                }}
            1 ->   {it as TextViewCV.State
      with(it) {
                    // The expired booking date from the state is filled into the message
                    // resource's format argument when the text is built.
                    text = String.format(
                        component.context.getString(R.string.msg_expired_booking_date, state.expiredBookingDate)
                    )
                    textColor = ColorPalette.MINE_SHAFT
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                }}
            2 ->   {it as ButtonCV.State
      with(it) {
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonText = component.context.getString(R.string.action_accept_booking)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    onClickListener = ConfirmationBookingActionListener(state,2)
                }}
            else ->   {it as ButtonCV.State
      with(it) {
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    buttonText = component.context.getString(R.string.action_reject_booking)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    onClickListener = ConfirmationBookingActionListener(state,0)
                }}
        }
    }
}
