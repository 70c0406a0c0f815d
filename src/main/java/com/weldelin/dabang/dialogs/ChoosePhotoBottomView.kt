/*
 * Builds a bottom sheet with gallery and camera buttons. The view installs itself as the content
 * of its own BottomSheetDialog. Each button first dismisses that sheet and then runs the matching
 * callback given to the constructor.
 */
package com.weldelin.dabang.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogBottomChoosePhotoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChoosePhotoBottomView(context: Context, onGallery: () -> Unit, onCamera: () -> Unit) : FrameLayout(context) {

    internal var binding: DialogBottomChoosePhotoBinding =
            DialogBottomChoosePhotoBinding.inflate(LayoutInflater.from(context), this, true)

    private val bottomSheetDialog: BottomSheetDialog? = BottomSheetDialog(context, R.style.BottomSheetDialog)

    init {
        bottomSheetDialog?.setContentView(this)

        binding.galleryButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            onGallery()
        }
        binding.cameraButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            onCamera()
        }
    }

    fun show() {
        bottomSheetDialog?.show()
    }

    /**
     * Safe-call comparison yields false, not null, when the dialog is absent.
     */
    fun isShowing(): Boolean {
        return bottomSheetDialog?.isShowing == true
    }
}
