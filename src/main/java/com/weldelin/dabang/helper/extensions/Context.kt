/*
 * Helpers for formatting prices and inflating layouts, plus helpers that start screens from a
 * Context: a URI is opened through openActivityWithIntent, and a URL is opened in WebViewActivity.
 */
package com.weldelin.dabang.helper.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.core.extensions.openActivityWithIntent
import com.weldelin.dabang.core.model.WebViewModel
import com.dormelor.pay.ui.activities.WebViewActivity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Swaps the UK grouping separator for a dot and keeps no decimals, so 1500000 becomes "1.500.000".
 */
fun formatPrice(value: Int = 0): String {
    val symbols = DecimalFormatSymbols(Locale.UK)
    symbols.groupingSeparator = '.'
    val formatRupiah = DecimalFormat("#,###", symbols).format(value)
    return formatRupiah
}

/**
 * Long overload of the same dot-grouped format, for amounts beyond the Int range.
 */
fun formatPrice(value: Long = 0): String {
    val symbols = DecimalFormatSymbols(Locale.UK)
    symbols.groupingSeparator = '.'
    val formatRupiah = DecimalFormat("#,###", symbols).format(value)
    return formatRupiah
}


/**
 * The view is not attached to the parent; the parent is passed only so the root can get layout
 * params.
 */
fun Context.inflate(layoutId: Int, viewGroup: ViewGroup?): View = LayoutInflater.from(this).inflate(layoutId, viewGroup, false)

/**
 * The intent carries only the data URI, with no action or component. NEW_TASK allows starting it
 * from a Context that is not an Activity.
 */
fun Context.intoSchemeAction(data: Uri) {
    val intent = Intent()
    intent.data = data
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    openActivityWithIntent(intent)
}

/**
 * A null or empty URL opens nothing.
 */
fun Context.openBrowser(url: String?){
    if (!url.isNullOrEmpty()) startActivity(WebViewActivity.newIntent(this, WebViewModel(url!!)))
}
