/*
 * Shows a bottom sheet whose one button runs a caller-supplied callback and then closes the sheet.
 * initialize shows the sheet through showAllowStateLoss under TAG. initialize and setEventListener
 * both return the same instance, so calls can be chained. The listener is read only when the
 * button is tapped, so setting it after initialize still works. onCreateDialog builds the sheet
 * dialog and keeps its behavior so onStart can open it expanded.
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
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.databinding.BottomViewNoInternetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoInternetBottomView : BottomSheetDialogFragment() {

    private var sheetDialog: BottomSheetDialog? = null

    private var sheetBehavior: BottomSheetBehavior<*>? = null

    private var eventListener: (() -> Unit)? = null

    internal lateinit var binding: BottomViewNoInternetBinding

    companion object {

        const val TAG = "no_internet_bottom_dialog_tag"
    }

    fun initialize(supportFragmentManager: FragmentManager): NoInternetBottomView {
        showAllowStateLoss(supportFragmentManager, TAG)
        return this
    }

    fun setEventListener(eventListener: () -> Unit): NoInternetBottomView {
        this.eventListener = eventListener
        return this
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { ctx ->
            binding = BottomViewNoInternetBinding.inflate(LayoutInflater.from(context))
            sheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog)
                .apply {
                    setContentView(binding.root)
                }
            // The wrapping parent exists only after setContentView, so the behavior lookup must
            // come after it.
            val parent = binding.root.parent as View
            sheetBehavior = BottomSheetBehavior.from(parent)
            // With no listener set, a tap does nothing and the sheet stays open, because dismiss
            // sits inside the let.
            binding.checkSettingButton.setOnClickListener {
                eventListener?.let { onClick ->
                    onClick()
                    dismiss()
                }
            }
        }
        // With no context, binding and the sheet stay unset, and a dialog from a new, unattached
        // DialogFragment is returned.
        return sheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the sheet opens at full height each time it starts.
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
