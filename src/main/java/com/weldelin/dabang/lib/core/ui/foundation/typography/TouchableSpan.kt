/*
 * Clickable text span that passes clicks to an optional callback and styles its text by a pressed
 * flag set through setPressed.
 */
package com.weldelin.dabang.lib.core.ui.foundation.typography

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class TouchableSpan(
    private val defaultColor: Int,
    private val pressedColor: Int,
    private val isNaked: Boolean,
    private val isBold: Boolean,
    private val onLinkClick: ((View) -> Unit)? = null
) : ClickableSpan() {
    private var pressed = false

    fun setPressed(isSelected: Boolean) {
        pressed = isSelected
    }

    override fun onClick(widget: View) {
        onLinkClick?.invoke(widget)
    }

    /**
     * Pressed text uses pressedColor and is always underlined. Unpressed text is underlined only
     * when isNaked is false, so a naked span shows its line only while pressed.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (pressed) pressedColor else defaultColor
        ds.isUnderlineText = !isNaked || pressed
        if (isBold) ds.typeface = Typeface.DEFAULT_BOLD
    }
}
