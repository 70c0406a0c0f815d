/*
 * Wires a date picker dialog to its picker component in two roles, chosen by constructor argument
 * order. The dialog-first instance configures the picker state from the dialog's state and
 * installs a date-first instance as its selection listener. That instance forwards the picked Date
 * to the optional after-select callback, then dismisses the dialog.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV
import java.util.Date

class DatePickerDialogBinder : Function1<Any?, Unit> {
    // 0 binds the picker state, 1 handles a selected date
    private val kind: Int
    private val dialog: DatePickerDialogCV
    private val state: DatePickerDialogCV.State

    constructor(dialog: DatePickerDialogCV, state: DatePickerDialogCV.State) {
        kind = 0
        this.dialog = dialog
        this.state = state
    }

    override fun invoke(obj: Any?) {
        when (kind) {
            // The cast must match the role; an argument of the other type throws
            // ClassCastException.
            0 -> invoke(obj as DatePickerCV.State)
            else -> invoke(obj as Date)
        }
    }

    constructor(state: DatePickerDialogCV.State, dialog: DatePickerDialogCV) {
        kind = 1
        this.state = state
        this.dialog = dialog
    }

    fun invoke(it: DatePickerCV.State) {
        dialog.setCancelable(state.isEnableCancel)
        it.minDate = state.dateDialogMinDate
        it.maxDate = state.dateDialogMaxDate
        it.currentDate = state.dateDialogCurrentDate.time
        it.mode = DatePickerCV.DateMode.DATE
        it.onDateSelectedListener = DatePickerDialogBinder(state, dialog)
    }

    fun invoke(p0: Date) {
        val onAfterSelectDateListener = state.onAfterSelectDateListener
        if (onAfterSelectDateListener != null) {
            onAfterSelectDateListener.invoke(p0)
        }
        dialog.dismiss()
    }
}
