/*
 * Fills in a LinkCV.State for one row of a booking payment preview, with kind choosing the label.
 * Every branch applies the same text color, Body2 style, and basic black link style. Only the
 * string resource and the number given to LinkClickForwarder differ. Clicks on the link go through
 * LinkClickForwarder to the shared onLinkClick callback.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.views.components.GenericBookingPaymentPreviewCV

class `GenericPaymentPreviewBinder`(
    val view: GenericBookingPaymentPreviewCV,
    val onLinkClick: (View) -> Unit,
    val kind: Int,
) : (LinkCV.State) -> Unit {
    override fun invoke(p0: LinkCV.State) {
        // A kind of 0 gives the down payment label and 1 gives the additional cost label. Any
        // other value, including a negative one, falls through to the remaining label.
        when (kind) {
            0 -> {
                val state = p0
                // Strings are looked up through the view's resources, so they follow the view's
                // context.
                state.text = view.getResources().getString(com.weldelin.dabang.core.R.string.title_down_payment_with_shortness)
                state.setTextColor(ColorPalette.TUNDORA)
                state.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Body2)
                // The link text is the same resource as the body text, looked up a second time.
                state.setLinkText(view.getResources().getString(com.weldelin.dabang.core.R.string.title_down_payment_with_shortness))
                state.setLinkStyle(LinkCV.LinkStyle.BASIC)
                state.setLinkColor(LinkCV.LinkColor.BLACK)
                // LinkClickForwarder gets 16 here, 15 in the next branch, and 14 in the fallback,
                // each paired with the same onLinkClick.
                state.setOnLinkClickListener(LinkClickForwarder(16, onLinkClick))
            }
            1 -> {
                val state = p0
                // This string comes from the pay module's resources, while the other two branches
                // use the dabang resource classes.
                state.text = view.getResources().getString(com.dormelor.pay.R.string.title_camel_case_additional_cost)
                state.setTextColor(ColorPalette.TUNDORA)
                state.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Body2)
                state.setLinkText(view.getResources().getString(com.dormelor.pay.R.string.title_camel_case_additional_cost))
                state.setLinkStyle(LinkCV.LinkStyle.BASIC)
                state.setLinkColor(LinkCV.LinkColor.BLACK)
                state.setOnLinkClickListener(LinkClickForwarder(15, onLinkClick))
            }
            else -> {
                val state = p0
                state.text = view.getResources().getString(com.weldelin.dabang.R.string.title_remaining)
                state.setTextColor(ColorPalette.TUNDORA)
                state.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Body2)
                state.setLinkText(view.getResources().getString(com.weldelin.dabang.R.string.title_remaining))
                state.setLinkStyle(LinkCV.LinkStyle.BASIC)
                state.setLinkColor(LinkCV.LinkColor.BLACK)
                state.setOnLinkClickListener(LinkClickForwarder(14, onLinkClick))
            }
        }
    }
}
