/*
 * Fills the component state objects for the check-in section of a booking form. Each instance is
 * fixed to one kind when it is built.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingCheckInSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.feature.booking.R

// kind 0 binds the section title, any other kind binds the invalid check-in warning
class BookingCheckInSectionBinder(val sectionView: BookingCheckInSectionCV, val kind: Int) : (Any?) -> Unit {
	/**
	 * The argument's concrete type must match the kind. A kind of 0 needs a TextViewCV.State, and
	 * any other kind needs an AlertCV.State; otherwise the cast throws ClassCastException.
	 */
	public override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				(p1 as TextViewCV.State).apply {
					// Text is loaded through the section view's context resources.
					text = sectionView.context.getString(R.string.feature_booking_title_check_in_booking_form)
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
					textColor = ColorPalette.MINE_SHAFT
				}
			}
			else -> {
				(p1 as AlertCV.State).apply {
					alertTypeSize = AlertTypeSize.MEDIUM
					alertType = AlertType.WARNING_ALERT
					isAlertCloseIconVisible = false
					alertDescription = sectionView.context.getString(R.string.feature_booking_msg_invalid_booking_checkin)
					alertButtonText = null
				}
			}
		}
	}
}
