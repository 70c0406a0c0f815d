/*
 * Extension helpers that set a TextView's text and colours: an appended clickable link, theme
 * values, HTML, colour resources and a required-field asterisk. Each one writes straight to the
 * view when called, and none of them keeps any state of its own.
 */
@file:JvmName("TextViewKt")

package com.weldelin.dabang.helper.extensions

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.helper.ThemeEntity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

fun TextView.addLinkText(linkText: String, onClickEvent: () -> Unit) {
    val linkEvent = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickEvent()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ColorPalette.BRAND
            this@addLinkText.invalidate()
        }
    }
    val span = SpannableString(linkText)
    span.setSpan(linkEvent, 0, linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without LinkMovementMethod, taps do not reach the ClickableSpan's onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    // The link is appended after a space to the current text, so calling this twice adds two
    // links.
    this.text = TextUtils.concat(this.text, " ", span)
}

fun TextView.applyTheme(themeEntity: ThemeEntity) {
    // Only the theme values that are present are applied; a null value leaves that property as it
    // was.
    themeEntity.text?.let {
        text = it
    }

    themeEntity.textColor?.let {
        setTextColor(it.toInt())
    }

    themeEntity.textSize?.let{
        textSize = it.toFloat()
    }

    themeEntity.backgroundColor?.let {
        setBackgroundColor(it.toInt())
    }
}

fun TextView.setHtmlText(text: String){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
    }
}

fun TextView.setTextColorFromAttr(attrColor: Int) {
    setTextColor(context.getColorFromAttr(attrColor))
}

fun TextView.setTextColorResource(@ColorRes resId: Int?) {
    when {
        // A positive id loads that colour. A zero or negative id falls back to black, and null
        // leaves the colour as it was.
        resId != null && resId > 0 -> setTextColor(ContextCompat.getColor(this.context, resId))
        resId != null -> setTextColor(ContextCompat.getColor(this.context, R.color.black))
        else -> {
            // Do nothing
        }
    }
}

/**
 * Shows the label; a required one gets a red " *" after it.
 */
fun TextView.setRedSpannable(label: String, isRequired: Boolean) {
    if (!isRequired) {
        text = label
        return
    }
    // The span starts at label.length + 1 and so skips the space. For "Name", the text is "Name *"
    // and only index 5, the "*", is coloured.
    val spannable = SpannableString("$label *")
    spannable.setSpan(
        ForegroundColorSpan(ColorPalette.ROSE_MADDER),
        label.length + 1,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannable
}
