/*
 * Builds a bottom modal with a date picker, configured from a State object. create and bind only
 * store the state. onViewCreated later reads it to set cancelability, the titles and the picker,
 * and wires the choose button to report the picked date.
 */
package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.ComponentBottomDatePickerDialogBinding
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import java.util.Calendar

class BottomDatePickerDialogCV : BaseModalCV() {

    init {
        setFragmentRes(R.layout.component_bottom_date_picker_dialog)
    }

    companion object {
        const val TAG = "BottomDatePickerDialogCVTag"

        fun create(init: State.() -> Unit): BottomDatePickerDialogCV {
            val state = State().apply(init)
            return BottomDatePickerDialogCV().apply {
                bind(state)
            }
        }
    }

    //region properties
    internal val binding: ComponentBottomDatePickerDialogBinding by viewBinding(ComponentBottomDatePickerDialogBinding::bind)

    /**
     * This is read only in onViewCreated, so bind must be called before the view is created for
     * its values to take effect.
     */
    internal var state = State()

    class State : ModalBaseState() {
        var selectedDate: Calendar? = null
        var onChooseDate: (Calendar) -> Unit = {}
        var datePickerState: DatePickerCV.State = DatePickerCV.State()
    }
    //endregion properties

    fun bind(state: State) {
        this.state = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            isCancelable = state.isCancelable
            datePickerCV.bind(state.datePickerState.apply {
                // The picker shows a selection on first bind only when the caller preset a date.
                isSelectedOnFirstBind = state.selectedDate != null
                onDateSelectedListener = { date ->
                    state.selectedDate = Calendar.getInstance().apply { time = date }
                    chooseButtonCV.isEnabled = date != null
                }
            })
            dialogTitleTextView.text = state.title
            dialogSubTitleTextView.text = state.subtitle
            chooseButtonCV.bind {
                onClickListener = {
                    state.selectedDate?.let { date -> state.onChooseDate(date) }
                }
            }
            // Posted so that the scroll runs after the view has been laid out.
            view.post { datePickerCV.autoScrollToSelectedDate() }
        }
    }
}
