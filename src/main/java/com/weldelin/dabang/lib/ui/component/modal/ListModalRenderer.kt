package com.weldelin.dabang.lib.ui.component.modal

import android.view.View

class ListModalRenderer(private val modal: ListModalsCV) {
    suspend fun render() {
        val state: ListModalsCV.State = modal.state

        with(modal.binding) {
            titlelistModalTextView.text = modal.state.bottomSheetTitle
            // Hide the description if it's blank
            descriptionlistModalTextView.text = modal.state.bottomSheetDescription
            // A blank description, such as whitespace only, is hidden rather than shown as an
            // empty gap.
            descriptionlistModalTextView.visibility =
                if (modal.state.bottomSheetDescription.isNotBlank()) View.VISIBLE else View.GONE

            modal.isCancelable = state.isCancelable

            // The same state feeds all three listeners; the second argument picks the radio group,
            // submit or cancel.
            listModalRadioGroup.bind(ListModalActionListener(modal, state,  0))
            submitButton.bind(ListModalActionListener(modal, state,  1))
            cancelButton.bind(ListModalActionListener(modal, state,  2))
            modal.view?.post(DispatchRunnable(modal, 24))

        }

    }

}
