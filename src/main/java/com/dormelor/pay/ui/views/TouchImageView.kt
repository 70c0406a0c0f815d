package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * Custom image view for supporting pinch to zoom and panning larger images
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.ortiz.touchview.TouchImageView(context, attrs, defStyleAttr)
