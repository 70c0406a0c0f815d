/*
 * Sets up a booking-date dialog's confirm button and handles its click in one class. Code 0 fills
 * a ButtonCV state from the dialog and sets a code-1 instance as its listener. On click, that
 * instance passes the selected date text to the dialog's booking listener.
 */
package unnamed

import com.weldelin.dabang.feature.base.ui.views.BookingDateBottomDialog
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ConfirmationBindAction(
    val bookingDateBottomDialog: BookingDateBottomDialog,
    val mobilSite: Int,
) : Function1<Any, Unit> {
    override fun invoke(buttonState: Any) {
        when (mobilSite) {
            0 -> {
                (buttonState as ButtonCV.State).apply {
                    buttonText = bookingDateBottomDialog.buttonText
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    onClickListener = ConfirmationBindAction(bookingDateBottomDialog, 1)
                    // The button is enabled only when there is no non-blank warning and the
                    // booking date is within the valid range.
                    isEnabled =
                        (bookingDateBottomDialog.warningMessage == null || bookingDateBottomDialog.warningMessage?.isBlank() == true) && bookingDateBottomDialog.isValidInRangeBookingDate
                    buttonWidth = -1
                }
            }
            else -> {
                bookingDateBottomDialog.bookingClickListener?.invoke("${bookingDateBottomDialog.selectedDateText}")
            }
        }
    }
}
