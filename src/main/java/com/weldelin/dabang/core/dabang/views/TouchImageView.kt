package com.weldelin.dabang.core.dabang.views

import android.content.Context
import android.util.AttributeSet

/**
 * The pinch-to-zoom image view under the name the photo screens' layouts use.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.dormelor.pay.ui.views.TouchImageView(context, attrs, defStyleAttr)
