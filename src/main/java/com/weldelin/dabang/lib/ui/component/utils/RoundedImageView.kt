package com.weldelin.dabang.lib.ui.component.utils

import android.content.Context
import android.util.AttributeSet

/**
 * Image view with rounded corners and an optional border, the library's view under the design
 * system's name; corner radius and border come from the riv_ XML attributes or the setters.
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : com.makeramen.roundedimageview.RoundedImageView(context, attributeSet, defStyle)
