/*
 * Stateless extension and top-level helpers: clipboard copy, layout inflation without attaching to
 * the parent, opening absolute URLs in a Custom Tab, and formatting whole numbers.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Context.copyClipboard(text: String, label: String = "") {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
}

fun formatPrice(value: Int = 0): String {
    // Dot grouping replaces the UK comma, so 1234567 becomes 1.234.567; the Long overload below
    // does the same.
    val symbols = DecimalFormatSymbols(Locale.UK).apply { groupingSeparator = '.' }
    val formatter = DecimalFormat("#,###", symbols as DecimalFormatSymbols?)

    return formatter.format(value)
}

fun Context.inflate(layoutId: Int, viewGroup: ViewGroup?): View {
    // Passing false keeps the view detached while the parent still supplies layout params.
    return LayoutInflater.from(this).inflate(layoutId, viewGroup, false)
}

fun Context.openBrowser(url: String?) {
    val urlUri = Uri.parse(url ?: "")

    // A null url or one with no scheme is not absolute, so nothing is launched.
    if (urlUri?.isAbsolute == true)
        CustomTabsIntent.Builder().build().launchUrl(this, urlUri)
}

fun formatPrice(value: Long = 0): String {
    val symbols = DecimalFormatSymbols(Locale.UK).apply { groupingSeparator = '.' }
    val formatter = DecimalFormat("#,###", symbols as DecimalFormatSymbols?)
    return formatter.format(value)
}
