/*
 * Shows a full-screen, white, non-cancelable dialog whose content comes from a State holder passed
 * to initState. onCreateView inflates and keeps the binding, and onStart sizes the window.
 * onViewCreated then fills the toolbar title, an optional HTML subtitle and up to two buttons.
 * Each button is bound and made visible only when both its text and its callback are set. show
 * uses a fixed tag and returns the dialog, so initState and show can be chained.
 */
package com.weldelin.dabang.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogVerificationSuccessBinding
import com.dormelor.pay.helpers.setHtmlText
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon

class VerificationSuccessDialog : DialogFragment() {

    internal lateinit var binding: DialogVerificationSuccessBinding
    private lateinit var state: State

    /**
     * Must be called before show; state is lateinit and onViewCreated reads it. A dialog that
     * the framework recreates without it closes at once.
     */
    fun initState(
        state: State
    ): VerificationSuccessDialog {
        this.state = state
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding =
            DialogVerificationSuccessBinding.inflate(inflater, container, false).also {
                binding = it
            }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ColorPalette.WHITE))
            // This is done in onStart because the dialog window exists by then. MATCH_PARENT in
            // both directions makes the dialog fill the screen.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::state.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Back presses and outside taps no longer close the dialog, so closing depends on the
        // callbacks in State.
        isCancelable = false
        binding.dialogToolbarView.apply {
            setToolbarBackImage(BasicIcon.CLOSE)
            setTitleBottom(state.title)
            showToolbarLineView(false)
            // Only the callback runs and the dialog is not dismissed here. onCloseClickListener
            // must close it, and if it is null the close icon does nothing.
            setOnBackPressed {
                state.onCloseClickListener?.invoke()
            }
        }
        binding.dialogIllustrationCV.bind { }
        state.subtitle?.let {
            binding.dialogSubtitleTextView.setHtmlText(it)
        }
        // A button with text but no callback, or a callback but no text, keeps whatever visibility
        // the layout gives it.
        if (state.primaryButtonText != null && state.onPrimaryButtonClickListener != null) {
            binding.primaryButton.apply {
                bind {
                    buttonText = this@VerificationSuccessDialog.state.primaryButtonText
                    // The qualified this reads the dialog's state rather than any same-named
                    // member of the bind receiver. The stored callback is wrapped in a new lambda
                    // that calls it.
                    onClickListener = this@VerificationSuccessDialog.state.onPrimaryButtonClickListener?.let { listener -> { listener() } }
                }
                visible()
            }
        }
        if (state.secondaryButtonText != null && state.onSecondaryButtonClickListener != null) {
            binding.secondaryButton.apply {
                bind {
                    buttonText = this@VerificationSuccessDialog.state.secondaryButtonText
                    onClickListener = this@VerificationSuccessDialog.state.onSecondaryButtonClickListener?.let { listener -> { listener() } }
                }
                visible()
            }
        }
    }

    fun show(fragmentManager: FragmentManager): VerificationSuccessDialog {
        show(fragmentManager, "VerificationSuccessDialog")
        return this
    }

    class State {
        var title: String? = null
        var subtitle: String? = null
        var primaryButtonText: String? = null
        var secondaryButtonText: String? = null
        var onPrimaryButtonClickListener: (() -> Unit)? = null
        var onSecondaryButtonClickListener: (() -> Unit)? = null
        var onCloseClickListener: (() -> Unit)? = null
    }
}
