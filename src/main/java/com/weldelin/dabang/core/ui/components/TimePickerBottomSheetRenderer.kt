/*
 * Fills the time-picker sheet from its state and builds radio options from timePickerStart to
 * timePickerEnd. The chosen label lives in a local variable shared by the radio and submit
 * listeners. On submit, that label goes to onAfterSelectTimeListener and the sheet is dismissed.
 */
package com.weldelin.dabang.core.ui.components

class TimePickerBottomSheetRenderer (private val timePickerBottomSheet: TimePickerBottomSheetCV){

    suspend fun invoke() {
        val state = timePickerBottomSheet.state
        timePickerBottomSheet.binding.titleTimePickerTextView.text = state.timePickerTitle
        // Holds the option shown selected (the default, if any) until another is tapped; with
        // none shown, submitting passes an empty string.
        var selectedTime = ""
        timePickerBottomSheet.isCancelable = state.isCancelable

        timePickerBottomSheet.binding.timeRadioGroup.bind {
            radioButtonList = timePickerBottomSheet.generateArrayTime(state.timePickerStart, state.timePickerEnd)
            defaultValue = state.defaultValue
            // Starts from the first option flagged selected; with a null list or no flagged option
            // it stays empty.
            selectedTime = radioButtonList?.firstOrNull { it.isRadioSelected }?.radioDescription?.toString().orEmpty()
            // Each tap overwrites the value, so the last tap wins.
            onRadioSelectedListener = { _, option, _ ->
                selectedTime = option.radioDescription.toString()
            }
        }

        timePickerBottomSheet.binding.submitButton.bind {
            buttonText = state.timePickerButtonText
            showButtonShadow = false
            // Dismisses even when no listener is set, and whatever the selected value.
            onClickListener = {
                state.onAfterSelectTimeListener?.invoke(selectedTime)
                timePickerBottomSheet.dismiss()
            }
        }

        timePickerBottomSheet.view?.post {
            timePickerBottomSheet.view?.imageDismiss?.onClick {
                timePickerBottomSheet.dismiss()
            }
        }
    }
}
