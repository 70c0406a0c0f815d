/*
 * A slider view that differs from BaseSliderCV only by reporting SliderType.SINGLE as its slider
 * type.
 */
package com.weldelin.dabang.lib.ui.component.selection.slider

import android.content.Context
import android.util.AttributeSet

class SliderCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseSliderCV(context, attributeSet, defStyle) {

    override val sliderType: SliderType
        get() = SliderType.SINGLE
}
