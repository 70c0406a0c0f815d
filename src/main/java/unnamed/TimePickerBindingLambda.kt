/*
 * Binds the time picker bottom sheet's parts through one class whose type chooses the job. Type 0
 * configures the radio list of times from the state's start to its end. Type 1 configures the
 * confirm button. Type 2 delivers the chosen time and closes the sheet. All modes share the
 * selectedTime ref: the radio callback holds it, and the click handler reads it.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.core.ui.components.TimePickerBottomSheetCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import kotlin.jvm.internal.Ref

internal class TimePickerBindingLambda(
    private val sheet: TimePickerBottomSheetCV,
    private val state: TimePickerBottomSheetCV.State,
    private val selectedTime: Ref.ObjectRef<String>,
    private val type: Int,
) : Function1<Any?, Unit> {

    /**
     * This convenience constructor always builds the click handler, type 2.
     */
    constructor(
        state: TimePickerBottomSheetCV.State,
        selectedTime: Ref.ObjectRef<String>,
        sheet: TimePickerBottomSheetCV,
    ) : this(sheet, state, selectedTime, 2)

    // 0 binds the radio group, 1 binds the confirm button, anything else handles the button click.
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                o as RadioGroupCV.State
                o.componentMargin = Rectangle(Spacing.x16)
                o.radioButtonList = sheet.generateArrayTime(
                    state.timePickerStart,
                    state.timePickerEnd
                )
                // The radio selection listener is given the shared ref that the confirm click
                // later reads.
                o.onRadioSelectedListener = CallbackDispatcher2(selectedTime, 22)
            }

            1 -> {
                o as ButtonCV.State
                o.buttonType = ButtonCV.ButtonType.PRIMARY
                // The button text is read from sheet.state, not from the state field of this
                // instance.
                o.buttonText = sheet.state.timePickerButtonText
                o.buttonWidth = MATCH_PARENT
                o.onClickListener = TimePickerBindingLambda(state, selectedTime, sheet)
            }

            else -> {
                // The listener gets whatever the ref holds at click time, even if no radio was
                // chosen. The dialog is dismissed whether or not a listener is set, and nothing
                // happens if the dialog is null.
                state.onAfterSelectTimeListener?.invoke(selectedTime.element)
                sheet.dialog?.dismiss()
            }
        }
    }
}
