/*
 * Sets whether the modal can be cancelled, then renders its back icon, illustration, text and
 * action button in order.
 */
package com.weldelin.dabang.lib.ui.component.modal

class SpecificCaseModalRenderer(private val modal: SpecificCaseModalCV) {
    suspend fun render() {
        modal.isCancelable = modal.state.isCancelable

        modal.renderBackIcon()
        modal.renderIllustration()
        modal.renderTextView()
        modal.renderActionButton()
    }
}
