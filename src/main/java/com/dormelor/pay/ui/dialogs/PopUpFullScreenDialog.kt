/*
 * Shows a full-screen white dialog whose texts, cancelable flag, illustration and button come from
 * a State object. setDialogState stores the State in a plain field, and it must be called before
 * the view is created. onStart stretches the window to match its parent and paints it white.
 * onViewCreated copies the State into the views and wires the toolbar close action to dismiss.
 */
package com.dormelor.pay.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogPopupFullscreenBinding

class PopUpFullScreenDialog : DialogFragment() {
    internal lateinit var binding: DialogPopupFullscreenBinding
    private var state: State? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPopupFullscreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The dialog window exists only once the dialog has started, so sizing and background are
     * applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ColorPalette.WHITE))
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no State set, the views keep their layout values and only the close action is
        // wired.
        state?.run {
            with(binding) {
                toolbarView.setToolbarBackImage(R.drawable.ic_black_close)
                titlePopupTextView.text = state?.titlePopup
                messageTextView.text = state?.messageText
                this@PopUpFullScreenDialog.isCancelable = state?.isCancelableDialog ?: true
                illustrationComponent.bind {
                    // Without imageResource, the bind lambda exits before the illustration is
                    // set.
                    illustration = state?.imageResource ?: return@bind
                }
                // The button is bound only when the State carries a button state.
                state?.okButtonState?.run { okButton.bind(this) }
            }

        }
        binding.toolbarView.setOnBackPressed { dismiss() }
    }

    /**
     * Every field is optional; a null title or message leaves that TextView empty, and the dialog
     * is cancelable unless isCancelableDialog is set to false.
     */
    class State {
        var titlePopup: String? = null
        var messageText: String? = null
        var okButtonState: ButtonCV.State? = null
        var isCancelableDialog: Boolean = true
        var imageResource: Illustration? = null
    }

    /**
     * Returns this so calls can chain, e.g. PopUpFullScreenDialog().setDialogState(s).show(fm).
     */
    fun setDialogState(state: State): PopUpFullScreenDialog {
        this.state = state
        return this
    }

    fun show(fragmentManager: FragmentManager): PopUpFullScreenDialog {
        // Uses one fixed tag for every instance shown through this method.
        this.show(fragmentManager, "PopUpFullScreenDialog")
        return this
    }

}
