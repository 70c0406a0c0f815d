/*
 * Shows a bottom sheet for choosing a tenant's monthly due date from a spinner, optionally
 * read-only. onCreateDialog inflates the layout into a styled BottomSheetDialog and keeps its
 * behavior, and onStart then expands the sheet fully. show commits the fragment with showNow,
 * preselects the given date and sets whether the spinner can change. It binds save and cancel to
 * handlers that receive this dialog and an index, 0 for save and 1 for cancel.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogTenantDueDateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.R
import unnamed.DueDateDialogLambda

class BottomTenantDueDateDialog : BottomSheetDialogFragment() {

    /**
     * A lateinit callback taking a String, so it must be assigned before it is first read.
     */
    lateinit var onItemSelected: (String) -> Unit

    internal lateinit var binding: DialogTenantDueDateBinding

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            binding = DialogTenantDueDateBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheetDialog = BottomSheetDialog(context, com.weldelin.dabang.R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)

            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        // If there is no context, no sheet is built and a dialog from a separate new
        // DialogFragment is returned.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun show(
        supportFragmentManager: FragmentManager,
        dueDate: Int,
        isEnable: Boolean
    ): BottomTenantDueDateDialog {
        // showNow runs the transaction at once, so binding is already set by onCreateDialog when
        // it is used below.
        this.showNow(supportFragmentManager, tag)

        binding.dueDateSpinner.onItemSelectedListener = dueDateSpinnerListener

        // dueDate is 1-based while spinner positions are 0-based, so 5 selects position 4. A value
        // of 0 keeps the spinner's default pick.
        if (dueDate != 0) {
            binding.dueDateSpinner.setSelection(dueDate - 1)
        }
        // When isEnable is false, the chosen date is shown but cannot be changed.
        binding.dueDateSpinner.isEnabled = isEnable
        binding.saveButton.bind { DueDateDialogLambda(this@BottomTenantDueDateDialog, 0)(this) }
        binding.cancelButton.bind { DueDateDialogLambda(this@BottomTenantDueDateDialog, 1)(this) }
        return this
    }

    private val dueDateSpinnerListener = object : AdapterView.OnItemSelectedListener {
        // The safe cast skips recoloring when the first child is not a TextView.
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            (parent.getChildAt(0) as? TextView)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mine_shaft_2
                )
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
