/*
 * Shows a bottom sheet holding a title and a message, and runs a caller-supplied Runnable through
 * listeners on a close image and an OK text. The dialog is built and expanded the same way as the
 * other bottom sheet views. The visible method calls showNow before it touches binding, because
 * binding is assigned only during dialog creation.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomMessageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.MultiActionClickListener

class BottomMessageView : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateDialog, so any read before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var binding: ViewBottomMessageBinding

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            val inflater = LayoutInflater.from(requireContext())
            binding = ViewBottomMessageBinding.inflate(inflater)

            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        return bottomSheetDialog ?: Dialog(requireContext())
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun visible(
        supportFragmentManager: FragmentManager,
        title: String,
        message: String,
        close: Runnable
    ) {
        showNow(supportFragmentManager, "")

        // The generated field is nullable, which view binding does when the view is missing from
        // some layout variants; there the title is skipped without error.
        binding.titleTextView?.text = title

        binding.messageSuccessTextView.text = message

        // Both controls get listeners built from identical arguments, so tapping either one has
        // the same effect.
        binding.closeSuccessImageView.setOnClickListener(MultiActionClickListener(7, this, close))

        binding.verificationOkTextVIew.setOnClickListener(MultiActionClickListener(7, this, close))
    }

}
