/*
 * Shows a bottom sheet with an email field, a verify button and a dismiss button, and a back
 * press, an outside tap or a drag cannot close it. setEmail has to be chained before the sheet is
 * shown, because onCreateDialog copies the email into the field only once. The verify listener is
 * read when the button is tapped. The verify button only runs that listener, so closing the sheet
 * is left to dismissButton or the caller.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomEmailVerificationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomEmailVerificationView: BottomSheetDialogFragment() {
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<View>? = null
    internal lateinit var binding: ViewBottomEmailVerificationBinding

    private var email: String? = null
    /**
     * The default is a no-op, so tapping verify without a listener does nothing.
     */
    private var verifyListener: () -> Unit = { }

    fun setEmail(email: String): BottomEmailVerificationView {
        this.email = email
        return this
    }

    fun setOnVerifyListener(verifyListener: () -> Unit): BottomEmailVerificationView {
        this.verifyListener = verifyListener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.apply {
            binding = ViewBottomEmailVerificationBinding.inflate(LayoutInflater.from(this))
            bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            behavior = BottomSheetBehavior.from(binding.root.parent as View)

            bottomSheetDialog?.run {
                // The keyboard neither resizes nor pans the window, so the sheet stays in place
                // while the user types.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                setCancelable(false)
                // DialogFragment reapplies its own isCancelable to the dialog, so both flags are
                // set to stop back presses and outside taps from closing it.
                this@BottomEmailVerificationView.isCancelable = false

                // The email is copied here once, and later setEmail calls do not update the field.
                binding.emailEditText?.setText(email)
            }

            // Keep the sheet expanded: dragging snaps it back instead of letting it collapse
            behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(view: View, slideOffset: Float) {
                }

                override fun onStateChanged(view: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })

            binding.emailVerificationButton.setOnClickListener {
                // The field is read at tap time, so a listener set after the dialog is created is
                // still used.
                verifyListener()
            }

            // This is the only control in the sheet that closes it, since cancelling and dragging
            // are both blocked.
            binding.dismissButton.setOnClickListener {
                dismiss()
            }
        }

        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The sheet starts fully expanded, and the drag callback above keeps it there.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
