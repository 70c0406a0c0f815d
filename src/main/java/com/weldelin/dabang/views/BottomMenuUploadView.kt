/*
 * Shows a bottom sheet with four tappable menu text views and forwards taps to listeners built
 * from the caller's event listener. onCreateDialog inflates the binding and builds the styled
 * bottom sheet dialog, keeping its behavior so onStart can expand the sheet. visibleNow first
 * shows the fragment synchronously, then attaches the listeners. The order matters because binding
 * is lateinit and is assigned only in onCreateDialog, which showNow runs before it returns.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomMenuUploadBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.PhotoMenuClickListener
import unnamed.ViewClickDispatcher

class BottomMenuUploadView : BottomSheetDialogFragment() {
    internal lateinit var binding: ViewBottomMenuUploadBinding

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null


    companion object {
        var SEE_PHOTO_CODE = 1
        var EDIT_PHOTO_CODE = 2
        var DELETE_PHOTO_CODE = 3
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(150, 0, 150, 150)

        // When the fragment has no context this block is skipped, binding is never assigned and
        // the plain dialog below is returned.
        context?.let { context ->
            val inflater = LayoutInflater.from(requireContext())
            binding = ViewBottomMenuUploadBinding.inflate(inflater)

            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            // This must follow setContentView, because root has a parent only once the dialog has
            // wrapped it; BottomSheetBehavior.from throws if that parent carries no bottom sheet
            // behavior.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        return bottomSheetDialog ?: Dialog(requireContext())
    }

    /**
     * Forces the expanded state on every start so the sheet never opens half collapsed.
     */
    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun visibleNow(supportFragmentManager: FragmentManager, clickAction: EventListener<Int>) {
        // showNow commits the fragment synchronously, so binding is already assigned when the next
        // lines use it.
        showNow(supportFragmentManager, "")

        binding.seePhotoMenuTextView.setOnClickListener(PhotoMenuClickListener(clickAction.asAppEventListener(), this, 0))

        binding.editPhotoMenuTextView.setOnClickListener(PhotoMenuClickListener(clickAction.asAppEventListener(), this, 1))

        binding.deletePhotoMenuTextView.setOnClickListener(PhotoMenuClickListener(clickAction.asAppEventListener(), this, 2))

        binding.cancelPhotoMenuTextView.setOnClickListener(ViewClickDispatcher(this, 28))
    }

}

/**
 * The same listener as the app's EventListener, which the shared click listeners take.
 */
private fun EventListener<Int>.asAppEventListener() =
    object : com.weldelin.dabang.interfaces.EventListener<Int> {
        // this@asAppEventListener names the wrapped listener; a plain this would mean the
        // anonymous object and recurse without end.
        override fun onEvent(value: Int) = this@asAppEventListener.onEvent(value)
    }
