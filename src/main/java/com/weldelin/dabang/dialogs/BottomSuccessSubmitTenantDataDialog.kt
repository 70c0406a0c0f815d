/*
 * Shows a bottom sheet confirming that tenant data was submitted, with a success image and a
 * single button. onCreateDialog inflates the binding into a BottomSheetDialog. show commits the
 * dialog synchronously and then binds the image and the button. onStart expands the sheet.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogBottomSuccessSubmitTenantDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSuccessSubmitTenantDataDialog : BottomSheetDialogFragment() {

    internal lateinit var binding: DialogBottomSuccessSubmitTenantDataBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * This must be assigned before the button is tapped, because the click handler calls it and an
     * unset lateinit throws on access.
     */
    lateinit var onConfirm: () -> Unit

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { ctx ->
            binding = DialogBottomSuccessSubmitTenantDataBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog).apply {
                setContentView(binding.root)
            }
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }
        // Without a context no sheet is built, and binding stays unassigned.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    fun show(supportFragmentManager: FragmentManager): BottomSuccessSubmitTenantDataDialog {
        // showNow runs at once, so binding exists before the apply block below uses it.
        showNow(supportFragmentManager, tag)
        binding.apply {
            mainImageView.bind {
                imageDrawable = R.drawable.ic_success_submit_tenant_data
            }
            buttonUnderstandView.bind {
                buttonText = getString(R.string.action_understanding)
                // The callback runs before the sheet is dismissed.
                onClickListener = {
                    onConfirm()
                    dismiss()
                }
            }
        }
        return this
    }

    override fun onStart() {
        super.onStart()
        // The sheet is set to expanded on start so that it opens fully.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
