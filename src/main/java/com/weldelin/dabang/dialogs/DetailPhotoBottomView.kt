/*
 * Shows one kos photo in a bottom sheet that opens fully expanded. The view inflates its layout
 * and becomes the BottomSheetDialog's content. It then loads the photo's medium-size URL, shows
 * the given file name and wires a close button. Open it through show(), which also sets the
 * expanded state.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogBottomViewPhotoBinding
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.helpers.pickDrawable

@SuppressLint("ViewConstructor")
class DetailPhotoBottomView(context: Context, data: PhotoKosModel, fileName: String) :
        FrameLayout(context) {

    internal var binding: DialogBottomViewPhotoBinding =
            DialogBottomViewPhotoBinding.inflate(LayoutInflater.from(context), this, true)

    private val bottomSheetBehavior: BottomSheetBehavior<*>?
    internal val bottomSheetDialog: BottomSheetDialog? = BottomSheetDialog(context, R.style.BottomSheetDialog)

    init {
        bottomSheetDialog?.setContentView(this)

        // Must come after setContentView, because before that this view has no parent and the cast
        // to View would fail.
        bottomSheetBehavior = BottomSheetBehavior.from(parent as View)

        // The cast requires an Activity context; any other Context throws ClassCastException here.
        val activity = context as Activity

        binding.viewButton.setCompoundDrawablesWithIntrinsicBounds(activity.pickDrawable(R.drawable.ic_visible), null, null, null)
        binding.photoImageView.loadUrl(data.url?.medium)
        binding.nameTextView.text = fileName
        binding.closeButton.setOnClickListener { bottomSheetDialog?.dismiss() }
    }

    fun show() {
        bottomSheetDialog?.show()
        // Set after showing so the sheet opens at full height rather than its collapsed height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun isShowing(): Boolean {
        return bottomSheetDialog?.isShowing == true
    }
}
