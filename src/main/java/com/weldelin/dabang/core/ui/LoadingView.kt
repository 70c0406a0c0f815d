/*
 * A frame layout that inflates the loading layout into itself, and lets callers show or hide its
 * loading image and set its background color.
 */
package com.weldelin.dabang.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.core.databinding.PartialLoadingViewBinding

open class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: PartialLoadingViewBinding =
        PartialLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.imageLoadingView.bind {
        }
    }

    fun setIconSize(sizeId: Int) {
        // The image stays visible only when sizeId equals defaultType (1); smallType (0) or any
        // other value hides it.
        binding.imageLoadingView.isVisible = sizeId == defaultType
    }

    fun setLoadingBackgroundColor(colorPalette: Int) {
        // The value is used as a color int, not as a color resource id.
        binding.mainLoadingView.setBackgroundColor(colorPalette)
    }

    companion object {
        const val defaultType = 1
        const val smallType = 0
    }
}
