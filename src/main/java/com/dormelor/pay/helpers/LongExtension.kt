/*
 * Long versions of the number helpers, grouping digits with dots through the German locale and
 * adding the Rp prefix.
 */
package com.dormelor.pay.helpers

import java.text.NumberFormat
import java.util.Locale

fun Long.toStringWithPoint(): String {
    val locale = Locale.GERMAN

    val numberFormat = NumberFormat.getInstance(locale)

    return numberFormat.format(this)
}

fun Long.toStringRupiah(): String {
    val numberFormat = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return  "Rp$numberFormat"
}

fun Long.toStringRupiahNoSpaces(): String {
    val numberFormat = NumberFormat.getInstance(Locale.GERMAN).format(this)
    return  "Rp$numberFormat"
}

fun Long.byteToMegabyte(): Long {
    // Integer division truncates, so 1572864 bytes gives 1.
    return this / (1024 * 1024)
}
