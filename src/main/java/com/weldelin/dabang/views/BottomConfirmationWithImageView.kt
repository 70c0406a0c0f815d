/*
 * Shows a bottom-sheet confirmation with a title, a message, two buttons and an optional image,
 * and reports VALUE_NO (0) or VALUE_YES (1) to the listener before dismissing. onCreateDialog
 * creates the binding and the sheet dialog. visible() shows the sheet synchronously and then fills
 * it, and onStart opens it fully. hideNegatifButton and setConfirmationImage both read binding, so
 * they work only after the dialog exists, in practice after visible().
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomConfirmationWithImageBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import androidx.fragment.app.FragmentManager

class BottomConfirmationWithImageView: BottomSheetDialogFragment() {
    private lateinit var binding: ViewBottomConfirmationWithImageBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<View>? = null

    companion object {
        val VALUE_NO = 0
        val VALUE_YES = 1
    }

    fun visible(supportFragmentManager: FragmentManager, title: String, message: String, negativeButtonText: String? = "", positifTextButton: String, eventListener: EventListener<Int>, isCancelable: Boolean = true) {
        // The synchronous show runs onCreateDialog, so binding is set before it is read below.
        showNow(supportFragmentManager, "")
        bottomSheetDialog?.setCancelable(isCancelable)

        with(binding){
            titleTextView.text=title
            messageTextView.text=message
            // The negative button stays visible even when its text is empty or null; hiding it
            // takes a separate hideNegatifButton call.
            negativeButton.text = negativeButtonText
            positifButton.text = positifTextButton

            negativeButton.setOnClickListener {
                eventListener.onEvent(VALUE_NO)
                dismiss()
            }

            positifButton.setOnClickListener {
                eventListener.onEvent(VALUE_YES)
                dismiss()
            }
        }
    }

    /**
     * This must follow visible(), because before that binding is uninitialized and the call
     * throws.
     */
    fun hideNegatifButton() {
        with(binding) {
            negativeButton.isGone = true
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.apply {
            binding = ViewBottomConfirmationWithImageBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            // from() needs the parent that carries BottomSheetBehavior, and the sheet dialog
            // provides that parent once the content is set.
            behavior = BottomSheetBehavior.from(binding.root.parent as View)
        }
        return bottomSheetDialog ?: Dialog(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // This replaces the collapsed peek state each time the sheet starts.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setConfirmationImage(resId: Int) {
        with(binding) {
            // Visibility is set together with the resource, so the image appears whatever
            // visibility the layout gives it.
            confirmationImageView.isVisible = true
            confirmationImageView.setImageResource(resId)
        }
    }
}
