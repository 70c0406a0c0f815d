/*
 * Long helpers that turn a null into 0, pad time parts to two digits, and format money either as
 * Rp with German dot grouping or in a short form counted in millions and billions.
 */
package com.weldelin.dabang.core.utils.dataTypes

import android.content.Context

import com.weldelin.dabang.lib.core.ui.R

import java.text.NumberFormat
import java.util.Locale

fun Long?.or0(): Long = this ?: 0

fun Long.toStringRupiahNoSpaces(): String {
    val prefix = "Rp"
    val money = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return prefix + money
}

fun Long.toTimeString(): String {
    // Values below 10 get a leading zero, so 7 becomes 07.
    return if (this < 10) "0$this" else toString()
}

fun Long.withSeparator(context: Context): String {
    return if (this < 1000000L) {
        NumberFormat.getNumberInstance(Locale.GERMAN).format(this)
    } else if (this < 1000000000L) {
        val unit = context.getString(R.string.million)
        val million = this / 1000000L
        // Only one digit after the comma is kept, and it is truncated: 2560000 gives 2 and 5,
        // shown as "2,5" plus the unit, while 1050000 has fraction 0 and shows just 1.
        val fraction = this % 1000000L / 100000L
        if (fraction > 0) "$million,$fraction $unit"
        else "$million $unit"
    } else {
        val unit = context.getString(R.string.billion)
        val billion = NumberFormat.getInstance(Locale.GERMAN).format(this / 1000000000L)
        val fraction = this % 1000000000L / 100000000L
        if (fraction > 0) "$billion,$fraction $unit"
        else "$billion $unit"
    }
}
