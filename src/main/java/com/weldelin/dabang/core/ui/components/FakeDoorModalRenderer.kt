/*
 * Renders the fake-door modal from its customState each time invoke runs. isSubscribed picks one
 * of two layouts: a success alert, or an interest checkbox. Independent of that choice, it toggles
 * the illustration, fills the title and subtitle, and wires the save button. Every view is reached
 * through the modal's binding, so the binding must be ready before invoke is called. The close
 * icon is wired in a runnable posted to the modal's view, so it attaches later and is skipped if
 * that view is null.
 */
package com.weldelin.dabang.core.ui.components

import unnamed.FakeDoorModalConfigurator
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.alert.AlertType

class FakeDoorModalRenderer (private val fakeDoorModal: FakeDoorModalCV){

    suspend fun invoke() {
        val state = fakeDoorModal.customState
        // Copied before any binding, so the flag starts equal to the state even when no checkbox
        // is bound.
        fakeDoorModal.isCheckedFakeDoor = state.isSubscribed

        // interestCheckBox and infoAlertCV visibility
        if (state.isSubscribed) {
            fakeDoorModal.binding.interestCheckBox.isVisible = false
            // Visibility depends only on the message, but the bind below runs anyway, so a blank
            // message is still bound into the hidden alert.
            fakeDoorModal.binding.infoAlertCV.isVisible = !state.alertMessage.isNullOrBlank()
            fakeDoorModal.binding.infoAlertCV.bind {
                alertType = AlertType.SUCCESS_ALERT
                alertDescription = state.alertMessage
            }
        } else {
            // A blank but non-null description hides the checkbox yet is still bound below.
            fakeDoorModal.binding.interestCheckBox.isVisible = !state.checkBoxDescription.isNullOrBlank()
            // With a null description the checkbox is hidden and never bound, so isCheckedFakeDoor
            // keeps its initial value.
            state.checkBoxDescription?.let {
                fakeDoorModal.binding.interestCheckBox.bind {
                    checkBoxDescription = it
                    // Inside this branch isSubscribed is false, so the checkbox always starts
                    // unchecked.
                    isChecked = state.isSubscribed
                    onCheckChangedListener = FakeDoorModalConfigurator(fakeDoorModal, 1)
                }
            }
            fakeDoorModal.binding.infoAlertCV.isVisible = false
        }
        // illustrationCV visibility
        if (state.illustration != null) {
            // illustrationCV is nullable, so with no such view both calls are skipped.
            fakeDoorModal.binding.illustrationCV?.visible()
            fakeDoorModal.binding.illustrationCV?.bind(FakeDoorModalConfigurator(fakeDoorModal, 0))
        } else {
            fakeDoorModal.binding.illustrationCV?.gone()
        }
        // setup texts
        fakeDoorModal.binding.tvTitle.text = state.title?.toString() ?: ""
        // A null title or subtitle becomes an empty string, so text from an earlier render is
        // cleared.
        fakeDoorModal.binding.tvSubtitle.text = state.subtitle?.toString() ?: ""
        // setup button
        fakeDoorModal.binding.saveButton.bind {
            buttonText = state.rightButtonText
            // The caller's listener runs first while the modal is still open; dismissal follows
            // only when rightButtonDismissOnClick is true.
            onClickListener = {
                state.rightButtonOnClickListener?.invoke(it)
                if (state.rightButtonDismissOnClick) fakeDoorModal.dismiss()
            }
        }
        // add close listener
        fakeDoorModal.view?.post {
            // Looked up by id under the modal's root view, not through the binding.
            fakeDoorModal.view?.findViewById<View>(R.id.closeImageView)?.onClick { fakeDoorModal.dismiss() }
        }
    }
}
