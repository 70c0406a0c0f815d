/*
 * A LoadingView whose init sets a transparent loading background, so the content underneath stays
 * visible while it shows.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.weldelin.dabang.core.ui.LoadingView

class TransparentLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingView(
    context,
    attrs,
    defStyleAttr
) {
    init {
        setLoadingBackgroundColor(Color.TRANSPARENT)
    }
}
