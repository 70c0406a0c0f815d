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
            data = state.timePickerOptions
            defaultValue = state.defaultValue
            onClickListener = {
                selectedTime = (it as KostTimeCheckerCV).rawTime
            }
        }

        timePickerBottomSheet.binding.submitButton.bind {
            text = state.buttonTimePickerText
            showButtonShadow = false
            onClickListener = {
                state.onClickSubmitKostTime(selectedTime)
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
