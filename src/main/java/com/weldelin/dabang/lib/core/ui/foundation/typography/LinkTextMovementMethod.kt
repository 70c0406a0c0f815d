/*
 * Tracks one pressed TouchableSpan through a touch gesture. A down press finds the span under the
 * finger and selects its text, and a move off that span releases it. Up or cancel lets
 * LinkMovementMethod finish the gesture before the span is released.
 */
package com.weldelin.dabang.lib.core.ui.foundation.typography

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that marks the [TouchableSpan] under the finger as pressed while it is held, so
 * the link shows its pressed colour; the click itself is left to LinkMovementMethod.
 */
class LinkTextMovementMethod : LinkMovementMethod() {

    /**
     * The span pressed in the current gesture, or null when none is held; only release clears it.
     */
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = findSpan(widget, buffer, event)?.also { span ->
                    span.setPressed(true)
                    Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val span = findSpan(widget, buffer, event)
                // Leaving the span releases it for the rest of the gesture: moving back onto it
                // does not press it again, since only a down press sets pressedSpan.
                if (pressedSpan != null && span != pressedSpan) {
                    release(buffer)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The result of super is kept and returned, and release runs after it, so the span
                // stays pressed until super has handled the up or cancel.
                val handled = super.onTouchEvent(widget, buffer, event)
                release(buffer)
                widget.invalidate()
                return handled
            }
        }
        widget.invalidate()
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun release(buffer: Spannable) {
        pressedSpan?.setPressed(false)
        pressedSpan = null
        Selection.removeSelection(buffer)
    }

    private fun findSpan(widget: TextView, buffer: Spannable, event: MotionEvent): TouchableSpan? {
        // Turns the touch point into layout coordinates: with x 50, totalPaddingLeft 16 and
        // scrollX 0, x becomes 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return null
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return buffer.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }
}
