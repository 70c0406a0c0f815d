/*
 * Serves a date picker's confirm button in two roles chosen by type. Type 0 fills the button
 * state. Any other type is the click action, which passes the selected date on and dismisses the
 * dialog.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class BottomDatePickerBinder(
    private val picker: BottomDatePickerDialogCV,
    private val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> (p1 as ButtonCV.State).let {
                it.buttonWidth = -1
                it.buttonSize = ButtonCV.ButtonSize.LARGE
                it.buttonType = ButtonCV.ButtonType.PRIMARY
                it.buttonText = picker.getString(R.string.msg_choose_month)
                // The button stays disabled until a date is chosen, and when no date is set the
                // click branch does nothing.
                it.isEnabled = picker.state.selectedDate != null
                // The click runs this class again with type 1.
                it.onClickListener = BottomDatePickerBinder(picker, 1)
            }

            else -> picker.state.selectedDate?.let {
                picker.state.onChooseDate.invoke(it)
                picker.dismissAllowingStateLoss()
            }
        }
    }
}
