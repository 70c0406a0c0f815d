/*
 * Extension helpers for text views and strings. They mark text with a red asterisk, parse HTML by
 * API level, cap input length, and turn URL spans into bold clickable spans sent to a callback.
 * They also apply a style resource by API level and shorten large badge counts.
 */
package com.weldelin.dabang.lib.ui.component.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import unnamed.FutureUtils

fun TextView.addRedStarText() {
    // Converting to a plain String drops any spans already there. For example, "Name" becomes
    // "Name*", with red only on index 4 to 5.
    val spannableStringBuilder = SpannableStringBuilder(text.toString())
    val originalLength = spannableStringBuilder.length
    val newLength = spannableStringBuilder.append("*").length
    // With exclusive-exclusive, text typed later at either edge of the asterisk is not colored
    // red.
    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.RED), originalLength, newLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableStringBuilder
}

fun String.fromHtml(): Spanned {
    return if (SDK_INT >= Build.VERSION_CODES.N) {
        // API N and above go through FutureUtils. Older versions use the single-argument
        // Html.fromHtml.
        FutureUtils.fromHtml(this)
    } else {
        Html.fromHtml(this)
    }
}

fun AppCompatTextView.maxLength(max: Int) {
    // This replaces the whole filters array, so any filters set earlier are dropped.
    filters = arrayOf(InputFilter.LengthFilter(max))
}

fun TextView.onBoldLinkClickListener(listener: ((String) -> Unit)? = null) {
    val spannableStringBuilder = SpannableStringBuilder.valueOf(text)
    spannableStringBuilder
        .getSpans(0, spannableStringBuilder.length, URLSpan::class.java)
        .forEach {
            val start = spannableStringBuilder.getSpanStart(it)
            val end = spannableStringBuilder.getSpanEnd(it)
            val flag = spannableStringBuilder.getSpanFlags(it)
            // Each URLSpan is removed and replaced over the same range and flags by a
            // ClickableSpan and a bold span. Taps then go to the listener with the original url
            // instead of opening the link, and with a null listener they do nothing.
            spannableStringBuilder.removeSpan(it)
            spannableStringBuilder
                .setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.invoke(it.url)
                    }
                }, start, end, flag)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        }
    text = spannableStringBuilder
    // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun AppCompatTextView.setTextStyle(context: Context, @StyleRes style: Int) {
    // API M and above use the single-argument overload, and older versions fall back to the
    // overload that takes a context.
    if (SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style)
    }
}

fun Long.toBadgeFormat(): String {
    // For example, 150 gives "99+" and 99 gives "99". Zero and negative values print unchanged.
    return if (this > 99L) "99+" else toString()
}

fun EditText.setTextStyle(context: Context, @StyleRes style: Int) {
    if (SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style)
    }
}
