/*
 * Shows one image, loaded from a URL found in the fragment arguments, as a dialog over a
 * transparent window. afterViews creates the Glide-based loader and stores the arguments, and
 * onViewCreated uses both to load the image. Tapping either the image or the dismiss view closes
 * the dialog.
 */
package com.weldelin.dabang.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.DialogImagePopupBinding
import com.weldelin.template.dialogs.GITDialogFragment

class ImagePopupDialog : GITDialogFragment() {
  companion object {
    const val KEY_URL_IMAGE_POPUP = "key_url_image_popup"
    const val KEY_CONFIRM_IMAGE_POPUP = "key_confirm_image_popup"
  }

  internal val binding by viewBinding(DialogImagePopupBinding::bind)

  /**
   * The layout inflated by the base fragment.
   */
  override fun getLayoutResource(): Int {
    return R.layout.dialog_image_popup
  }

  override fun getReleasedResource(): IntArray {
    return intArrayOf()
  }

  /**
   * Copied from arguments in afterViews; onViewCreated reads the URL key from it.
   */
  private var bundle: Bundle? = null
  /**
   * Stays null without a context, and then no image is loaded.
   */
  private var imageLoader: GlideImageLoader? = null

  init {
    setStyle(STYLE_NO_TITLE, 0)
    // The dialog usually does not exist yet during construction, so afterViews applies the same
    // setting again.
    dialog?.setCanceledOnTouchOutside(true)
  }

  override fun afterViews() {
    context?.let {
      imageLoader = GlideImageLoader(it)
    }
    bundle = arguments
    dialog?.setCanceledOnTouchOutside(true)
  }

  override fun onStart() {
    super.onStart()
    // The window exists by onStart, so the transparent background can be set here, leaving only
    // the image visible.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing bundle or URL key passes an empty string to the loader.
    imageLoader?.loadImageUrl(binding.contentImageView, bundle?.getString(KEY_URL_IMAGE_POPUP) ?: "")

    binding.contentImageView.setOnClickListener {
      dismiss()
    }
    binding.dismissPopupView.setOnClickListener {
      dismiss()
    }
  }
}
