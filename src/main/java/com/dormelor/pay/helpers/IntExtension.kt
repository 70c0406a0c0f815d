/*
 * Formats Int values for display: two-digit padding, German-locale grouping with dots, rupiah
 * prefixes and dp-to-pixel conversion.
 */
package com.dormelor.pay.helpers

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.absoluteValue

fun Int.formatToStringNumber(): String {
    var result = toString()
    // Only 1 to 9 get a leading zero: 5 becomes 05, while 0, 12 and negatives stay as they are.
    if (this in 1..9) {
        result = "0$this"
    }else{
        result = toString()
    }
    return result
}

fun Int.toStringWithPoint(): String {
    val numberFormat = NumberFormat.getInstance(Locale.GERMAN)
    return numberFormat.format(this)
}

fun Int.toStringRupiahWithoutSpace(): String {
    val numberFormat = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return  "Rp$numberFormat"
}

fun Int.toStringRupiah(): String {
    val numberFormat = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return  "Rp$numberFormat"
}

fun Int.toStringRupiahMinus(): String {
    val numberFormat = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return  numberFormat
}

fun Int.toStringRupiahWithText(text: String): String {
    // Uses the absolute value, so -2000 with text "- " gives "- Rp2.000".
    return text + this.absoluteValue.toStringRupiah()
}

/**
 * Multiplies by the system density and truncates, so 10 at density 2.75 gives 27.
 */
val Int.toPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
