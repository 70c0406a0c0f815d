package com.weldelin.dabang.core.utils

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for the illustrations of pop-ups and banners, set by resource id.
 */
open class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setGifImageResource(@DrawableRes resId: Int) {
        setImageResource(resId)
    }
}
