/*
 * A radio button that shows no check-mark drawable: each time it is attached to a window, its
 * button drawable is cleared, including one set from XML.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class ChipView : AppCompatRadioButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(
        context: Context,
        attributes: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributes, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        buttonDrawable = null
    }
}
