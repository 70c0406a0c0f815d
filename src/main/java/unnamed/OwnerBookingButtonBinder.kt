/*
 * Fills in the state of one control in an owner's booking menu, with kind selecting which. Kind 0
 * gives a green read-booking link, 1 a large tertiary reject button, 2 a large primary accept
 * button, and any other value a black see-all-bookings link. Labels come from string resources
 * through the view's context. Click listeners are copied from the captured state when this runs,
 * so reassigning a listener on that state afterwards does not reach the control. A kind paired
 * with the wrong state type throws ClassCastException.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuBookingCV

class OwnerBookingButtonBinder(
  val view: OwnerWaitingMenuBookingCV,
  val state: OwnerWaitingMenuBookingCV.State,
  val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // The short alias c is read only to copy each branch's listener.
    val c = state
    when (kind) {
      0 -> {
        p1 as LinkCV.State
        p1.apply {
          linkColor = LinkCV.LinkColor.GREEN
          textColor = ColorPalette.TUNDORA
          // Both links use the Link1_Bold style with TUNDORA text, and only the link colour
          // differs between them.
          textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1_Bold
          text =
            view.context.getString(com.weldelin.dabang.R.string.owner_dashboard_booking_button_read_booking)
          linkText =
            view.context.getString(com.weldelin.dabang.R.string.owner_dashboard_booking_button_read_booking)
          onLinkClickListener = c.onReadBookingDetailClickListener
        }
      }
      1 -> {
        p1 as ButtonCV.State
        p1.apply {
          buttonType = ButtonCV.ButtonType.TERTIARY
          buttonSize = ButtonCV.ButtonSize.LARGE
          buttonText =
            view.context.getString(com.dormelor.pay.R.string.action_reject_request)
          // The wrap-content width lets the button keep its default sizing.
          buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
          onClickListener = c.onRejectClickListener
        }
      }
      2 -> {
        p1 as ButtonCV.State
        p1.apply {
          buttonType = ButtonCV.ButtonType.PRIMARY
          buttonSize = ButtonCV.ButtonSize.LARGE
          buttonText =
            view.context.getString(com.dormelor.pay.R.string.action_accept_request)
          // Accept gets the same wrap-content width as reject, so the two buttons size alike.
          buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
          onClickListener = c.onAcceptClickListener
        }
      }
      else -> {
        p1 as LinkCV.State
        p1.apply {
          text =
            view.context.getString(com.weldelin.dabang.R.string.owner_dashboard_booking_see_all_booking)
          linkText =
            view.context.getString(com.weldelin.dabang.R.string.owner_dashboard_booking_see_all_booking)
          linkColor = LinkCV.LinkColor.BLACK
          textColor = ColorPalette.TUNDORA
          textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1_Bold
          onLinkClickListener = c.onLinkClickListener
        }
      }
    }
  }
}
