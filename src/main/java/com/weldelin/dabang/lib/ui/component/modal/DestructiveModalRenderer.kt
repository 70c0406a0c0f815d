/*
 * Fills a destructive-style modal from its current state: sets whether it can be cancelled, the
 * title and subtitle, attaches a click listener to the close icon, and shows or hides each of the
 * two buttons. A shown button is configured through ModalButtonListener. The height is set up only
 * after the view has been laid out.
 */
package com.weldelin.dabang.lib.ui.component.modal

import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import unnamed.ClickActionListener

class DestructiveModalRenderer(private val modal: DestructiveModalCV) {
    suspend fun render() {
        val state: DestructiveModalCV.State = modal.state
        modal.isCancelable = state.isCancelable
        modal.binding.tvTitle.text =  state.title
        modal.binding.tvSubtitle.text = state.subtitle
        modal.binding.ivClose.setOnClickListener(ClickActionListener(modal, 10))

        // A button is shown only when both its text and its listener are non-null; if either is
        // missing it is set gone.
        if (state.leftButtonText != null && state.leftButtonOnClickListener != null) {
            modal.binding.btnLeft.visible()
            modal.binding.btnLeft.bind(ModalButtonListener(state, 0))
        } else {
            modal.binding.btnLeft.gone()
        }

        if (state.rightButtonText != null && state.rightButtonOnClickListener != null) {
            modal.binding.btnRight.visible()
            modal.binding.btnRight.bind(ModalButtonListener(state, 1))
        } else {
            modal.binding.btnRight.gone()
        }

        // post defers the height setup until after the current layout pass; the view is read again
        // inside because it may be null by the time the runnable runs.
        modal.view?.post { modal.view?.let { modal.setupModalHeight(it) } }
    }
}

/**
 * The modal's left (index 0) or right (index 1) button: its text, and a click that runs the
 * button's listener, then closes the modal when the state asks for it.
 */
private class ModalButtonListener(
    private val state: DestructiveModalCV.State,
    private val index: Int
) : (ButtonCV.State) -> Unit {
    override fun invoke(button: ButtonCV.State) {
        val isLeft = index == 0
        // Index 0 selects the left fields; any other index selects the right ones.
        button.buttonText = if (isLeft) state.leftButtonText else state.rightButtonText
        // The listener is looked up from the state when the click happens, not when the button is
        // bound, and a null listener makes the click do nothing.
        button.onClickListener = { view ->
            (if (isLeft) state.leftButtonOnClickListener else state.rightButtonOnClickListener)?.invoke(view)
        }
    }
}
