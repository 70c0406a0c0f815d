/*
 * Leading-margin span that reserves twice the gap before each paragraph and draws the leading
 * text, a bullet by default, on the first line only.
 */
package com.weldelin.dabang.core.ui.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class CustomBulletSpan(
    private val leadingText: String = "•",
    private val gap: Spacing = Spacing.x12
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int {
        return gap.value * 2
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (first) {
            // The text ends at gap.value when there is room, e.g. gap.value 24 and text 10 wide
            // start it at 14, and it never starts left of x.
            val bulletX = maxOf((gap.value - p.measureText(leadingText)), x.toFloat())
            c.drawText(leadingText, bulletX, baseline.toFloat(), p)
        }
    }
}
