package com.weldelin.dabang.core.utils.dataTypes

import android.content.Context
import android.util.TypedValue

import kotlin.math.roundToInt

/**
 * Scales by the device display density; the result stays unrounded.
 */
fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

// NaN cannot be rounded, so it falls back to 0
fun Float.dpToPxInt(context: Context): Int = dpToPx(context).takeUnless { it.isNaN() }?.roundToInt().or0()

/**
 * Maps null to 0f.
 */
fun Float?.or0(): Float {
    return this ?: 0.0f
}
