/*
 * Fills a list modal from its state: title, a description hidden when blank, and the cancelable
 * flag. It then binds the radio group, the submit button and the cancel button, each through a
 * ListModalActionListener whose index picks its role. After that, it posts a DispatchRunnable on
 * the modal's view. Both buttons pass modal.selectedValue to their state callback and then dismiss
 * the modal.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.view.View
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import unnamed.CallbackDispatcher2
import unnamed.DispatchRunnable

class ListModalRenderer(private val modal: ListModalsCV) {
    suspend fun render() {
        val state: ListModalsCV.State = modal.state

        with(modal.binding) {
            titlelistModalTextView.text = modal.state.bottomSheetTitle
            // Hide the description if it's blank
            descriptionlistModalTextView.text = modal.state.bottomSheetDescription
            // Blank covers an empty string and one made only of whitespace; both make the view
            // GONE.
            descriptionlistModalTextView.visibility =
                if (modal.state.bottomSheetDescription.isNotBlank()) View.VISIBLE else View.GONE

            modal.isCancelable = state.isCancelable

            // The indices 0, 1 and 2 must match the branches in ListModalActionListener.invoke.
            listModalRadioGroup.bind(ListModalActionListener(modal, state,  0))
            submitButton.bind(ListModalActionListener(modal, state,  1))
            cancelButton.bind(ListModalActionListener(modal, state,  2))
            modal.view?.post(DispatchRunnable(modal, 24))

        }

    }

}

/**
 * The three parts of the list modal: the option list (index 0), submit (1) that reports the
 * chosen option, and cancel (2) that reports it as dismissed; both buttons close the modal.
 */
private class ListModalActionListener(
    private val modal: ListModalsCV,
    private val state: ListModalsCV.State,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (index) {
            // Index 0 expects a RadioGroupCV.State; any other target type makes the cast throw a
            // ClassCastException.
            0 -> (target as RadioGroupCV.State).apply {
                radioButtonList = modal.generateList(state.bottomSheetListOption, state.bottomSheetCurrentState)
                onRadioSelectedListener = CallbackDispatcher2(modal, 11)
            }
            else -> (target as ButtonCV.State).apply {
                // Index 1 takes the submit text; 2, or any other nonzero index, takes the cancel
                // text.
                buttonText = if (index == 1) state.bottomSheetButtonText else state.bottomSheetCancelText
                // A null callback is skipped, but the modal is still dismissed.
                onClickListener = {
                    val afterOption = if (index == 1) state.bottomSheetAfterSelectOption else state.bottomSheetAfterDismissOption
                    afterOption?.invoke(modal.selectedValue)
                    modal.dismiss()
                }
            }
        }
    }
}
