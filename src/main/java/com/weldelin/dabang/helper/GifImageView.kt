package com.weldelin.dabang.helper

import android.content.Context
import android.util.AttributeSet

/**
 * The illustration image view under the name the owner statistic screen uses.
 */
class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.weldelin.dabang.core.utils.GifImageView(context, attrs, defStyleAttr)
