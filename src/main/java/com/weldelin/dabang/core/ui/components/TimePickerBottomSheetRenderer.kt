package com.weldelin.dabang.core.ui.components

class TimePickerBottomSheetRenderer (private val timePickerBottomSheet: TimePickerBottomSheetCV){

    suspend fun invoke() {
        val state = timePickerBottomSheet.state
        timePickerBottomSheet.binding.titleTimePickerTextView.text = state.timePickerTitle
        // Stays empty until an option is tapped, so submitting without a choice passes an empty
        // string.
        var selectedTime = ""
        timePickerBottomSheet.isCancelable = state.isCancelable

        timePickerBottomSheet.binding.timeRadioGroup.bind {
            radioButtonList = timePickerBottomSheet.generateArrayTime(state.timePickerStart, state.timePickerEnd)
            defaultValue = state.defaultValue
            onRadioSelectedListener = { _, option, _ ->
                selectedTime = option.radioDescription.toString()
            }
        }

        timePickerBottomSheet.binding.submitButton.bind {
            buttonText = state.timePickerButtonText
            showButtonShadow = false
            onClickListener = {
                state.onAfterSelectTimeListener?.invoke(selectedTime)
                timePickerBottomSheet.dismiss()
            }
        }

        // The dismiss icon is wired after layout, because the view may not exist while binding.
        timePickerBottomSheet.view?.post {
            timePickerBottomSheet.view?.imageDismiss?.onClick {
                timePickerBottomSheet.dismiss()
            }
        }
    }
}
