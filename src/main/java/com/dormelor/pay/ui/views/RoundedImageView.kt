package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * The payment module's name for the design system's rounded image view; corner radius and border
 * come from the riv_ XML attributes or the setters.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.weldelin.dabang.lib.ui.component.utils.RoundedImageView(context, attrs, defStyleAttr)
