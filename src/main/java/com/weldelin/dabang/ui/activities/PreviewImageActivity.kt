/*
 * Shows a local image file with a caption field and returns both to the caller. newIntent puts the
 * file path into the launch intent. processIntent stores that path on the view model, and
 * setupView loads the image and styles the caption field and send button. Pressing send builds a
 * RESULT_OK intent with the path and typed caption through getIntentResult, then finishes.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityPreviewImageBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.viewModels.PreviewImageViewModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreviewImageActivity :
    BaseActivity<PreviewImageViewModel, ActivityPreviewImageBinding>(
        PreviewImageViewModel::class,
        ActivityPreviewImageBinding::inflate
    ) {
    /**
     * processIntent must run before setupView, because the image load reads the path that
     * processIntent stores.
     */
    override fun render(): Job = launch {
        processIntent()
        setupView()
    }

    internal fun processIntent() {
        viewModel.imagePath = intent.extras?.getString(EXTRA_IMAGE_PATH)
    }

    internal fun setupView() {
        // The placeholder drawable stays in the image view until Glide finishes loading the file.
        Glide.with(this)
            .load(File(viewModel.imagePath ?: ""))
            .placeholder(R.drawable.ic_image_loading)
            .into(binding.imageView)
        binding.captionEditText.background = CornerBackgroundFullRounded(60.dp()).apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.ALTO)
        }
        val toolbar = binding.toolbar
        toolbar.setNavigationContentDescription(com.weldelin.dabang.R.string.msg_preview_image_navigation)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.sendButtonIcon.bind { }
        val sendButtonView = binding.sendButtonView
        sendButtonView.background = CornerBackgroundFullRounded(60.dp()).apply {
            setColor(ColorPalette.BRAND)
        }
        sendButtonView.setOnClickListener {
            // hands the image and its caption back to the caller
            setResult(
                Activity.RESULT_OK,
                getIntentResult(viewModel.imagePath, binding.captionEditText.text.toString())
            )
            finish()
        }
    }

    companion object {
        @VisibleForTesting
        const val EXTRA_IMAGE_PATH = "extra_image_path"
        @VisibleForTesting
        const val EXTRA_CAPTION = "extra_caption"

        fun newIntent(context: Context, imagePath: String) = Intent(context, PreviewImageActivity::class.java).apply {
            putExtra(EXTRA_IMAGE_PATH, imagePath)
        }

        /**
         * Reuses the image path key that newIntent writes and processIntent reads, and adds the
         * caption. The send button always passes a non-null caption, since it comes from toString
         * on the field text.
         */
        fun getIntentResult(imagePath: String?, caption: String?) = Intent().apply {
            putExtra(EXTRA_IMAGE_PATH, imagePath)
            putExtra(EXTRA_CAPTION, caption)
        }
    }
}
