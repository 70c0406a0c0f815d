/*
 * Shows a bottom-sheet confirmation with a title, a message, an optional negative button and a
 * positive button, and reports VALUE_NO or VALUE_YES to an optional listener. onCreateDialog
 * inflates the binding and builds the sheet dialog, so visible() calls showNow before it touches
 * binding. onStart then opens the sheet fully. Each button reports its value and then dismisses.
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
import com.weldelin.dabang.databinding.ViewBottomConfirmationBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import androidx.fragment.app.FragmentManager

class BottomConfirmationView: BottomSheetDialogFragment() {
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * This is assigned only in onCreateDialog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ViewBottomConfirmationBinding

    companion object {
        const val VALUE_NO = 0
        const val VALUE_YES = 1
    }

    fun visible(supportFragmentManager: FragmentManager, title: String, message: String, negativeButtonText: String = "", positifTextButton: String, eventListener: EventListener<Int>?, isCancelable: Boolean = true) {
        // showNow runs the transaction at once, which calls onCreateDialog and fills binding and
        // bottomSheetDialog before the lines below use them.
        showNow(supportFragmentManager, "")
        bottomSheetDialog?.setCancelable(isCancelable)

        with(binding){
            titleTextView.text=title
            messageTextView.text=message
            positifButton.text = positifTextButton

            // With the default empty text the sheet has a single button: the negative button is
            // removed from the layout and gets no listener.
            if (negativeButtonText.isNotEmpty()) {
                negativeButton.isVisible = true
                negativeButton.text = negativeButtonText
                negativeButton.setOnClickListener {
                    eventListener?.onEvent(VALUE_NO)
                    dismiss()
                }
            } else {
                negativeButton.isGone = true
            }

            // If the listener is null, the tap still dismisses the sheet but reports nothing.
            positifButton.setOnClickListener {
                eventListener?.onEvent(VALUE_YES)
                dismiss()
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.apply {
            binding = ViewBottomConfirmationBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            // The root's parent is the view that carries BottomSheetBehavior, and from() throws
            // IllegalArgumentException for a view without it.
            behavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        return bottomSheetDialog ?: Dialog(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // The sheet is expanded on each start so that tall content is not cut to the collapsed
        // peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
