/*
 * Appends a clickable, styled piece of text to whatever a TextView already shows, with or without
 * a space before it. A ClickableSpan sets the color, underline and optional typeface when the link
 * is drawn, and runs the callback when it is tapped. Each call appends again, so two calls add two
 * links.
 */
package com.weldelin.dabang.feature.chat.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.weldelin.dabang.lib.ui.component.R

fun TextView.addLinkText(
    linkText: String,
    @ColorRes colorRes: Int = R.color.jade,
    isUnderlined: Boolean = false,
    typeface: Typeface? = null,
    isIncludeSpace: Boolean = true,
    onClickEvent: () -> Unit
) {
    val spannableStringClickable = SpannableString(linkText)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickEvent.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            typeface?.let {
                ds.typeface = typeface
            }
            ds.isUnderlineText = isUnderlined
            // The color is looked up from the TextView's context on every draw, not once.
            ds.color = ContextCompat.getColor(context, colorRes)

            invalidate()
        }
    }
    // The span covers the whole link text.
    spannableStringClickable.setSpan(clickableSpan, 0, linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without this movement method, taps do not reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    text = if (isIncludeSpace) TextUtils.concat(text, " ", spannableStringClickable) else TextUtils.concat(
        text,
        spannableStringClickable
    )
}
