/*
 * Copies a DefaultModalCV's state into its bound views: cancelability, drag indicator, title and
 * subtitle text with gravity, two newly created action buttons, the illustration and the title
 * line limit. The buttons are created on every call and appended to the button container, so
 * calling render twice adds a second pair. It ends by posting a runnable to the modal's view,
 * which runs later on that view's thread.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.utils.setDivider
import unnamed.DispatchRunnable6
import unnamed.ModalButtonClickBinder

class DefaultModalRenderer(
    private val modalCV: DefaultModalCV
) {

    fun render() {
        val state = modalCV.state

        modalCV.isCancelable = state.isCancelable

        if (state.showIndicator) modalCV.binding.ivDragIndicator.visible()
        else modalCV.binding.ivDragIndicator.gone()

        modalCV.binding.tvTitle?.apply {
            text = state.title
            gravity = state.textGravity
        }

        modalCV.binding.tvSubtitle?.apply {
            text = state.subtitle
            gravity = state.textGravity
        }

        val buttonPrimary = ButtonCV(modalCV.requireContext()).apply {
            id =  R.id.buttonPrimary
        }
        val buttonSecondary = ButtonCV(modalCV.requireContext()).apply {
            id =  R.id.buttonSecondary
        }

        when {
            // In vertical layout, both buttons are full width and stacked with the primary on top.
            // In horizontal layout, each has weight 1 so they split the row equally, with the
            // secondary on the left.
            state.isButtonAlignmentVertical -> {
                modalCV.binding.llButtonContainer.orientation = LinearLayout.VERTICAL
                buttonSecondary.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                buttonPrimary.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                modalCV.binding.llButtonContainer.addView(buttonPrimary)
                modalCV.binding.llButtonContainer.addView(buttonSecondary)
            }
            else -> {
                modalCV.binding.llButtonContainer.orientation = LinearLayout.HORIZONTAL
                buttonSecondary.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f)
                buttonPrimary.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f)
                modalCV.binding.llButtonContainer.addView(buttonSecondary)
                modalCV.binding.llButtonContainer.addView(buttonPrimary)
            }
        }

        modalCV.binding.llButtonContainer.setDivider(Spacing.x16.value)

        // A button is shown only when both its text and its listener are set. If either is null,
        // the button is gone and gets no binder.
        if (state.leftButtonText != null && state.leftButtonOnClickListener != null) {
            buttonSecondary.apply {
                visible()
                bind(ModalButtonClickBinder(state, modalCV, 0))
            }
        } else {
            buttonSecondary.gone()
        }

        if (state.rightButtonText != null && state.rightButtonOnClickListener != null) {
            buttonPrimary.apply {
                visible()
                bind(ModalButtonClickBinder(state, modalCV, 1))
            }
        } else {
            buttonPrimary.gone()
        }

        if (state.illustration != null) {
            modalCV.binding.illustrationCV?.visible()
            modalCV.binding.illustrationCV?.bind { illustration = state.illustration!! }
        } else {
            modalCV.binding.illustrationCV?.gone()
        }

        // When titleMaxLines is null, the title keeps the max lines from its layout.
        state.titleMaxLines?.toInt()?.let { modalCV.binding.tvTitle?.maxLines = it }
        // The fragment's view is null before onCreateView and after the view is destroyed, and
        // then nothing is posted.
        modalCV.view?.post(DispatchRunnable6(modalCV, 24))
    }
}
