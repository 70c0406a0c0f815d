package com.weldelin.dabang.helper.chart

import android.graphics.Paint

/**
 * Measures chart label text with one shared Paint, set to the given text size before each
 * measurement.
 */
class Painter(val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)) {

    fun measureLabelWidth(text: String, textSize: Float): Float {
        paint.textSize = textSize
        return paint.measureText(text)
    }

    /**
     * Distance above the baseline; negative, as Paint.FontMetrics gives it.
     */
    fun measureLabelAscent(textSize: Float): Float {
        paint.textSize = textSize
        return paint.fontMetrics.ascent
    }

    fun measureLabelDescent(textSize: Float): Float {
        paint.textSize = textSize
        return paint.fontMetrics.descent
    }
}
