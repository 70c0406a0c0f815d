/*
 * String and Int extensions that title-case space-separated words and format integers with
 * German-locale digit grouping, optionally adding an "Rp" prefix or caller text.
 */
package com.weldelin.dabang.feature.myKos.helper

import android.annotation.SuppressLint
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

@SuppressLint("DefaultLocale")
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }

fun Int.toStringRupiah(): String {
    // German locale groups thousands with dots, so 1500000 becomes "Rp1.500.000".
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)
    return "Rp"+ numberFormat.format(this)
}

fun Int.toStringRupiahMinus(): String {
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)
    return ""+ numberFormat.format(this)
}

/**
 * abs drops the sign so the caller's text supplies it, e.g. -2000 with "-" gives "-Rp2.000".
 */
fun Int.toStringRupiahWithText(text: String): String = text+ abs(this).toStringRupiah()
