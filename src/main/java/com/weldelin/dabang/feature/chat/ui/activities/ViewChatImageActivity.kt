/*
 * Shows a chat image with an optional date and caption. render copies the URL, timestamp and
 * caption from the intent into the view model, then setupView builds the screen from them, so the
 * two must run in that order. The caption starts collapsed to three lines, with a read-more link
 * that appears only if it overflows. showMoreCaption switches between the collapsed and expanded
 * states, and tapping the overlay collapses it again. Tapping the image shows or hides the back
 * button.
 */
package com.weldelin.dabang.feature.chat.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.loadImageUrlWithError
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ActivityViewChatImageBinding
import com.weldelin.dabang.feature.chat.extensions.addLinkText
import com.weldelin.dabang.feature.chat.viewModels.ViewChatImageViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewChatImageActivity :
    BaseActivity<ViewChatImageViewModel, ActivityViewChatImageBinding>(ViewChatImageViewModel::class, ActivityViewChatImageBinding::inflate) {

    companion object {
        /**
         * A missing timestamp comes back from processIntent as 0L, and setupView then hides the
         * date line.
         */
        fun newIntent(context: Context, imageUrl: String?, createdAt: Long?, caption: String?): Intent =
            Intent(context, ViewChatImageActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_CREATED_AT, createdAt)
                putExtra(EXTRA_CAPTION, caption)
            }

        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_CREATED_AT = "extra_created_at"
        const val EXTRA_CAPTION = "extra_caption"
    }

    @VisibleForTesting
    var isInfoViewVisible = true

    @VisibleForTesting
    fun showMoreCaption(show: Boolean) {
        binding.run {
            if (show) {
                captionTextView.run {
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
                readMoreCaptionTextView.gone()
                overlayView.visible()
                captionScrollView.isVerticalScrollBarEnabled = true
            } else {
                captionTextView.run {
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                }
                readMoreCaptionTextView.visible()
                overlayView.gone()
                captionScrollView.isVerticalScrollBarEnabled = false
            }
            // Posted so the reset to the top runs after the caption has re-laid out with its new
            // line limit.
            captionTextView.post {
                captionScrollView.scrollTo(0, 0)
            }
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        processIntent()
        setupView()
    }

    internal fun processIntent() {
        viewModel.imageUrl = intent?.getStringExtra(EXTRA_IMAGE_URL)
        // Null only when the intent is null; a missing extra yields 0L.
        viewModel.createdAt = intent?.getLongExtra(EXTRA_CREATED_AT, 0L)
        viewModel.caption = intent?.getStringExtra(EXTRA_CAPTION)
    }

    internal fun setupView() {
        val imageBinding = binding

        binding.run {
            // Null and 0 both count as having no date, so the subtitle is hidden.
            if ((viewModel.createdAt ?: 0L) == 0L) {
                imageSubtitleTextView.gone()
            } else {
                imageSubtitleTextView.run {
                    visible()
                    text = DateHelper.convertTimestampToFormat(viewModel.createdAt ?: 0L, "d MMMM yyyy, HH:mm")
                }
            }
            backButtonCV.run {
                bind { it.imageDrawable = R.drawable.ic_back }
                // The back button simply delegates to onBackPressed.
                setOnClickListener { onBackPressed() }
            }
        }

        binding.run {
            val caption = viewModel.caption
            if (!caption.isNullOrEmpty()) {
                captionView.visible()
                // The overlay starts hidden; it is shown only while the caption is expanded.
                overlayView.gone()
                captionTextView.run {
                    visible()
                    text = caption
                }
                // Show the read-more link only once the caption is laid out beyond three lines
                captionTextView.run {
                    post {
                        // lineCount is valid only after layout, hence the post. Five lines shows
                        // the link; two lines hides it.
                        if (lineCount > 3) readMoreCaptionTextView.visible() else readMoreCaptionTextView.gone()
                    }
                }
                overlayView.setOnClickListener { showMoreCaption(false) }
                // Tapping the link expands the caption through showMoreCaption(true).
                readMoreCaptionTextView.addLinkText(
                    getString(R.string.action_read_more),
                    com.weldelin.dabang.lib.core.ui.R.color.white,
                    true,
                    Typeface.DEFAULT_BOLD,
                    false
                ) { showMoreCaption(true) }
            } else {
                // With a null or empty caption the whole caption area is hidden, and no link or
                // overlay listener is set.
                captionView.gone()
            }
        }

        imageBinding.placeholderImageView.run {
            // A null URL is passed as an empty string.
            loadImageUrlWithError(viewModel.imageUrl ?: "")
            setOnClickListener {
                // Only the back button is toggled; the caption area and date line keep their
                // state.
                isInfoViewVisible = !isInfoViewVisible
                if (isInfoViewVisible) imageBinding.backButtonCV.visible() else imageBinding.backButtonCV.gone()
            }
        }
    }
}
