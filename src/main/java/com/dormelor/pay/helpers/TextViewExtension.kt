/*
 * Extension functions on TextView that set its text or appearance: prices, HTML, colors, text
 * styles, room-availability text, a clickable link, a red asterisk and the right-hand drawable.
 * Each function acts only on its receiver, and the functions share no state.
 */
package com.dormelor.pay.helpers

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.weldelin.dabang.lib.ui.component.R

fun TextView.addLinkText(
    linkText: String,
    colorRes: Int = R.color.jade,
    underline: Boolean = false,
    typeface: Typeface? = null,
    onClickEvent: () -> Unit
) {
    val clickString = SpannableString(linkText)

    // The span covers the whole link text. Each time the link is drawn, updateDrawState applies
    // the optional typeface, the underline flag and the resolved color.
    clickString.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickEvent.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            typeface?.let { ds.typeface = it }
            ds.isUnderlineText = underline
            ds.color = ContextCompat.getColor(this@addLinkText.context, colorRes)
            // Asks the whole view to redraw each time the span's draw state is updated.
            this@addLinkText.invalidate()
        }
    }, 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Without LinkMovementMethod, taps are not passed to the ClickableSpan, so onClickEvent would
    // never run.
    movementMethod = LinkMovementMethod.getInstance()
    // TextUtils.concat keeps existing spans. Each call appends one more space and link, so calling
    // this twice adds two links.
    text = TextUtils.concat(text, " ", clickString)
}

fun TextView.changeStyle(@StyleRes styleId: Int){
    TextViewCompat.setTextAppearance(this, styleId)
}

fun TextView.setPriceRupiahWithoutSpaceLongArg(price: Long){
    text = price.toStringRupiahNoSpaces()
}

fun TextView.setHtmlText(text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
    }
}

fun TextView.setTextColorResource(resId:Int?){
    // Null, zero and negative ids all fall back to the black color resource.
    if(resId!=null && resId>0){
        setTextColor(ContextCompat.getColor(context,resId))
    }
    else{
        setTextColor(ContextCompat.getColor(context,com.dormelor.pay.R.color.black))
    }
}

fun TextView.setRoomAvailableText(number: Int? = null, stringFormat :String? , defaultText: String?){
    context?.apply {
        number?.let { number ->
            stringFormat?.let{
                // Text changes only when both number and stringFormat are non-null. For example, 3
                // with "%d rooms" gives "3 rooms", while 0 or a blank format gives defaultText.
                text = if ((number > 0) && it.isNotBlank()) it.format(number) else defaultText
            }
        }
    }
}

fun TextView.setPriceRupiah(price: Int){
    text = price.toStringRupiah()
}

fun TextView.setPriceRupiah(price: Long) {
    text = price.toStringRupiah()
}

inline fun TextView.addRedStarText() {
    // Building from text.toString() drops any spans already on the text.
    val spannableStringBuilder = SpannableStringBuilder(text.toString())

    val startIndex = spannableStringBuilder.length
    // For "Name", startIndex is 4 and endIndex is 6, so only " *" turns red.
    val endIndex = spannableStringBuilder.append(" *").length

    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableStringBuilder
}

fun TextView.textColorId(resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}

fun TextView.setRightIcon(@DrawableRes rightIcon: Int) {
    // compoundDrawables are ordered left, top, right, bottom. Only index 2 (right) is replaced,
    // and the other three are kept.
    val left = this.compoundDrawables[0]
    val top = this.compoundDrawables[1]
    val bottom = this.compoundDrawables[3]
    this.setCompoundDrawablesWithIntrinsicBounds(left, top, ContextCompat.getDrawable(this.context, rightIcon), bottom)
}
