/*
 * A bottom-sheet dialog fragment that asks the user to confirm rejecting a contract submission,
 * and it is opened through visible(). onCreateDialog inflates the layout into a styled
 * BottomSheetDialog and keeps the sheet's behavior, so that onStart can open the sheet fully
 * expanded. visible() shows the fragment synchronously and only then binds the illustration and
 * both buttons. Each binder receives this fragment, and the confirm binder also receives
 * onConfirm.
 */
package com.dormelor.pay.ui.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ViewRejectContractSubmissionBinding
import unnamed.RejectContractDialogBinder
import unnamed.RejectContractDialogHandler

class RejectContractSubmissionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ViewRejectContractSubmissionBinding
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            binding = ViewRejectContractSubmissionBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(it,R.style.BottomSheetDialog).apply {
                setContentView(binding.root)
            }
            // The root's parent is the container that BottomSheetDialog places the content in.
            // BottomSheetBehavior.from throws IllegalArgumentException if that view carries no
            // such behavior.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }
        // When there is no context, a plain Dialog is returned, binding is never assigned and
        // bottomSheetBehavior stays null.
        return bottomSheetDialog ?: Dialog(requireContext())
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun visible(supportFragmentManager: FragmentManager,onConfirm: () -> Unit) {
        // showNow commits the transaction immediately, so onCreateDialog has already assigned
        // binding before the bind calls below. A deferred show() would leave the lateinit binding
        // unset at this point.
        showNow(supportFragmentManager, RejectContractSubmissionDialog::class.java.name)
        binding.illustration?.bind(RejectContractDialogBinder(this,0))
        binding.confirmButton?.bind(RejectContractDialogHandler(this,onConfirm))
        binding.cancelButton?.bind(RejectContractDialogBinder(this,1))

    }
}
