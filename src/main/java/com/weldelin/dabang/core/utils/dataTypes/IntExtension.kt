/*
 * Int helpers that convert dp to pixels with the context's display metrics, turn a null Int into
 * 0, and format an amount with an Rp prefix.
 */
package com.weldelin.dabang.core.utils.dataTypes

import android.content.Context
import android.util.TypedValue

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)

// NaN cannot be rounded, so it falls back to 0
fun Int.dpToPxInt(context: Context): Int = dpToPx(context).takeUnless { it.isNaN() }?.roundToInt().or0()

fun Int?.or0(): Int = this ?: 0

fun Int.toStringRupiahWithoutSpace(): String {
    val prefix = "Rp"
    // German grouping uses dots, so 1234567 becomes Rp1.234.567.
    val money = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return prefix + money
}
