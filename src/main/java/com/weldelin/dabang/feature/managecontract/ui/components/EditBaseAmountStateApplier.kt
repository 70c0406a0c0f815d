/*
 * Resets the amount-editing modal from its current state: it clears the typed text, takes the
 * starting amount from the state's text, wires up the button and input field, then asks for the
 * keyboard.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import com.weldelin.dabang.core.extensions.showKeyboard

class EditBaseAmountStateApplier(private val modal: EditBaseAmountModalCV) {

    fun applyState() {
        val state = modal.state

        modal.amountText = ""
        // Missing or non-numeric text, such as null or "12a", starts the amount at 0, and
        // currentAmount takes the same starting value.
        modal.amountValue = state.text?.toIntOrNull() ?: 0
        modal.currentAmount = modal.amountValue

        modal.setButtonView(
            isEnabled = true,
            state.btnText.orEmpty(),
            state.onButtonClicked
        )
        // The title is shown as the field's helper text; typing keeps the modal's amount text.
        modal.setInputFieldView(
            state.hint.orEmpty(),
            state.text.orEmpty(),
            null,
            state.title?.toString().orEmpty()
        ) { modal.amountText = it }
        // Posting waits until the view's queued work runs before asking for the keyboard; nothing
        // happens if the view or activity is null.
        modal.view?.post { modal.activity?.showKeyboard() }
    }
}
