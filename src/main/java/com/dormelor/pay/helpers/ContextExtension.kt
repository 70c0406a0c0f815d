/*
 * Small view and formatting helpers: inflating a layout without attaching it, reading a colour
 * resource on old and new API levels, and grouping prices with dots.
 */
package com.dormelor.pay.helpers

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Context.inflate(layoutId: Int, viewGroup: ViewGroup?): View =
    LayoutInflater.from(this).inflate(layoutId, viewGroup, false)

fun Context.getColorId(colorId: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        ContextCompat.getColor(this, colorId)
    else
        this.resources.getColor(colorId)
}

fun formatPrice(value: Int = 0): String {
    val symbols = DecimalFormatSymbols(Locale.UK)
    // Groups by three with dots, so 1500000 becomes 1.500.000 and -2500 becomes -2.500.
    symbols.groupingSeparator = '.'

    return DecimalFormat("#,###", symbols).format(value)
}
