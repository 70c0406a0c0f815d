/*
 * Shows a Material Snackbar whose content is this component's own layout: a message text and an
 * optional action button. When State has an anchor, render makes a new Snackbar on it, detaches
 * binding.root from any earlier parent and adds it into the Snackbar's layout before showing it.
 * Setting an action click listener switches to the long duration and binds the button from the
 * state's button sub-state. The message text is styled on every render, and dismiss closes the
 * last Snackbar made if it is shown.
 */
package com.weldelin.dabang.lib.ui.component.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.ComponentToastBinding
import com.google.android.material.snackbar.Snackbar

class ToastCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<ToastCV.State>(context, attr, defStyleAttr) {
    @VisibleForTesting
    lateinit var toast: Snackbar

    @VisibleForTesting
    lateinit var binding: ComponentToastBinding

    init {
        binding = ComponentToastBinding.inflate(LayoutInflater.from(context), this)
        // Width comes from the toast_component_width dimension and height wraps the content.
        layoutParams = ConstraintLayout.LayoutParams(
            resources.getDimension(R.dimen.toast_component_width).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.mineShaft))
    }

    /**
     * Values are milliseconds, passed to Snackbar.make and Snackbar.duration.
     */
    enum class ToastDuration(val duration: Int) {
        DURATION_LONG(10000),
        DURATION_SHORT(4000)
    }

    fun dismiss() {
        // toast is lateinit and only assigned when a render had an anchor; calling dismiss before
        // that does nothing.
        if (::toast.isInitialized && toast.isShown) {
            toast.dismiss()
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {

        setComponentMargin(margin = state.componentMargin)

        // With no anchor, no Snackbar is made and only the message styling below is applied.
        if (state.toastAnchor != null) {
            // The text is empty because the visible message is binding.messageTextView, which is
            // added into the Snackbar's view below.
            toast = Snackbar.make(
                state.toastAnchor!!,
                "",
                ToastDuration.DURATION_SHORT.duration
            )

            // The as? cast gives null for any other view type; the root is then not added, but
            // show still runs.
            val snackBarView = toast.view as? Snackbar.SnackbarLayout
            binding.root.apply {
                // A view may have only one parent, so on a second render addView into the new
                // Snackbar would throw unless the root is first removed from the old one.
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }

            state.buttonCVState.apply {
                // Only a set listener switches to 10000 ms and binds the button; button text
                // without a listener has no effect here.
                if (onClickListener != null) {
                    toast.duration = ToastDuration.DURATION_LONG.duration
                    binding.actionButton.bind(this)
                }
            }

            snackBarView?.addView(binding.root)
            toast.show()
        }

        binding.messageTextView.apply {
            text = state.toastMessage
            maxLines = 3
            maxWidth =
                resources.getDimension(R.dimen.toast_message_width).toInt()
            setTextColor(ColorPalette.WHITE)
            setViewMargin(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x12)
        }
    }

    /**
     * actionButtonOnClickListener and actionButtonText both read and write buttonCVState, which
     * render checks and binds.
     */
    class State : ComponentState() {
        var toastAnchor: View? = null
        var toastMessage: CharSequence? = null
        /**
         * Starts as a wrap-width, large, naked tertiary inverse button.
         */
        internal val buttonCVState: ButtonCV.State = ButtonCV.State().apply {
            buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            buttonType = ButtonCV.ButtonType.NAKED_TERTIARY_INVERSE
            buttonSize = ButtonCV.ButtonSize.LARGE
        }

        var actionButtonOnClickListener: ((view: View) -> Unit)?
            get() = buttonCVState.onClickListener
            set(value) {
                buttonCVState.onClickListener = value
            }

        var actionButtonText: String?
            get() = buttonCVState.buttonText
            set(value) {
                buttonCVState.buttonText = value
            }
    }
}
