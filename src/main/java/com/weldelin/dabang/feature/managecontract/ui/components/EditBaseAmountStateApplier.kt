package com.weldelin.dabang.feature.managecontract.ui.components

class EditBaseAmountStateApplier(private val modal: EditBaseAmountModalCV) {

    fun applyState() {
        val state = modal.state

        modal.amountText = ""
        // Input that is not a number, or null, starts the amount at 0.
        modal.amountValue = state.text?.toIntOrNull() ?: 0
        modal.currentAmount = modal.amountValue

        modal.setButtonView(
            isDisabled = false,
            state.btnText.orEmpty(),
            state.onButtonClicked
        )
        modal.setInputFieldView(
            state.title?.toString().orEmpty(),
            state.text.orEmpty(),
            state.hint.orEmpty(),
            state.btnText.orEmpty(),
            state.onButtonClicked
        )
        // Posting waits until the view is attached before the keyboard is asked to show.
        modal.view?.post { modal.inputFieldCV.showKeyboard() }
    }
}
