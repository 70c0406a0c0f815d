package com.weldelin.dabang.core.ui.components

import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible

class FakeDoorModalRenderer (private val fakeDoorModal: FakeDoorModalCV){

    suspend fun invoke() {
        val state = fakeDoorModal.customState
        // The checkbox starts from the subscription state, so saving without touching it keeps the
        // current value.
        fakeDoorModal.checkedFakeDoor = state.isSubscribed

        // interestCheckBox and infoAlertCV visibility
        if (state.isSubscribed) {
            fakeDoorModal.binding.interestCheckBox.isVisible = false
            fakeDoorModal.binding.infoAlertCV.isVisible = !state.alertMessage.isNullOrBlank()
            fakeDoorModal.binding.infoAlertCV.bind {
                alertType = AlertCV.TYPE_SUCCESS
                alertMessage = state.alertMessage
            }
        } else {
            fakeDoorModal.binding.interestCheckBox.isVisible = !state.checkBoxDescription.isNullOrBlank()
            // With a null description the checkbox is hidden and never bound, so checkedFakeDoor
            // keeps its initial value.
            state.checkBoxDescription?.let {
                fakeDoorModal.binding.interestCheckBox.bind {
                    textCheckBox = it
                    checkedCheckBox = state.isSubscribed
                    onClick = { isChecked ->
                        fakeDoorModal.checkedFakeDoor = isChecked
                    }
                }
            }
            fakeDoorModal.binding.infoAlertCV.isVisible = false
        }
        // illustrationCV visibility
        if (state.illustration != null) {
            fakeDoorModal.binding.illustrationCV?.visible()
            fakeDoorModal.binding.illustrationCV?.bind {
                drawableLocal = state.illustration
                widthIllustration = WRAP_CONTENT
                heightIllustration = WRAP_CONTENT
            }
        } else {
            fakeDoorModal.binding.illustrationCV?.gone()
        }
        // setup texts
        fakeDoorModal.binding.tvTitle.text = state.title?.toString() ?: ""
        // Null title or subtitle shows an empty text instead of the text "null".
        fakeDoorModal.binding.tvSubtitle.text = state.subtitle?.toString() ?: ""
        // setup button
        fakeDoorModal.binding.saveButton.bind {
            text = state.buttonName
            textStyle = ButtonCV.TEXT_STYLE_BOLD
            onClickListener = {
                fakeDoorModal.callback.onFakeDoorSaved(fakeDoorModal)
            }
        }
        // add close listener
        fakeDoorModal.view?.post {
            fakeDoorModal.view?.closeImageView?.onClick { fakeDoorModal.dismiss() }
        }
    }
}
