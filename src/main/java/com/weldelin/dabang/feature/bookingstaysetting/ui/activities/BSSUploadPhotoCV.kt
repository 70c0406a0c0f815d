/*
 * Renders one photo-upload slot from a State. LOADING shows a spinner, LOADED shows the photo with
 * an optional delete button, and any other state resets the view to the add-photo prompt. Every
 * render call also reattaches the click listeners and the title from the given State, so the
 * latest State's callbacks are the ones that fire. The photo view's tag remembers the last loaded
 * URL so the same image is not loaded twice, and resetUploadState clears that tag together with
 * the image.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssUploadPhotoBinding
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon

class BSSUploadPhotoCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = UNSET_STYLE
) : ConstraintContainer<BSSUploadPhotoCV.State>(context, attributeSet, defStyle) {

    @VisibleForTesting
    val binding = CvBssUploadPhotoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The preview gets a large-corner background with a 1dp mercury stroke, and the delete
        // button sits on a white oval.
        binding.uploadPhotoImageView.background = CornerBackgroundLarge().apply {
            setStroke(1.dp(), ColorPalette.MERCURY)
        }

        binding.deletePhotoImageView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ColorPalette.WHITE)
        }
    }

    /**
     * Returns the view to the empty prompt; clearing the tag makes the next LOADED render load its
     * URL again, even if it is the same URL.
     */
    fun resetUploadState() {
        binding.deletePhotoImageView.gone()
        binding.uploadLoading.gone()
        binding.uploadPhotoImageView.gone()
        binding.uploadPhotoImageView.tag = null
        binding.uploadPhotoImageView.setImageDrawable(null)
        binding.addPhotoView.visible()
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        when (state.viewState) {
            // addPhotoView is not touched here, so it keeps whatever visibility the previous
            // render gave it.
            UploaderState.LOADING -> {
                binding.deletePhotoImageView.gone()
                binding.uploadPhotoImageView.gone()
                binding.uploadLoading.visible()
            }

            UploaderState.LOADED -> {
                val imageUrl = state.linkPhoto
                val showDelete = state.canDelete
                binding.deletePhotoImageView.isVisible = showDelete
                binding.addPhotoView.gone()
                binding.uploadLoading.gone()
                binding.uploadPhotoImageView.visible()

                // Loads only when the URL differs from the tag, so rendering LOADED twice with the
                // same URL loads the image once.
                if (binding.uploadPhotoImageView.tag != imageUrl) {
                    binding.uploadPhotoImageView.tag = imageUrl
                    binding.uploadPhotoImageView.loadImageUrlWithPlaceHolder(
                        imageUrl, R.drawable.ic_avatar_placeholder
                    )
                }
            }

            else -> {
                resetUploadState()
            }
        }

        binding.addPhotoButton.bind {
            it.imageDrawable = BasicIcon.CAMERA
        }
        binding.addPhotoButton.setOnClickListener { state.onClickListener?.invoke() }

        // The view resets itself before the callback runs, so it shows the empty prompt whatever
        // the callback does.
        binding.deletePhotoImageView.setOnClickListener {
            resetUploadState()
            state.onClickDeleteListener?.invoke()
        }

        binding.addPhotoView.setOnClickListener {
            state.onClickListener?.invoke()
        }

        binding.uploadPhotoImageView.setOnClickListener {
            state.onClickPreviewListener?.invoke()
        }
        // A null titleText leaves the title empty.
        binding.uploaderTitleTextView.text = state.titleText
    }


    /**
     * Mutable render input whose defaults are EMPTY, deletable, no title and no listeners, so a
     * fresh State renders the add-photo prompt.
     */
    class State {
        var imageDrawable = com.weldelin.dabang.core.R.drawable.ic_add_photo_rounded
        var linkPhoto: String = ""
        var canDelete: Boolean = true
        var titleText :String? = null
        var viewState = UploaderState.EMPTY
        var onClickListener: (() -> Unit)? = null
        var onClickDeleteListener: (() -> Unit)? = null
        var onClickPreviewListener: (() -> Unit)? = null
    }

    private companion object {
        const val UNSET_STYLE = 0
    }
}
