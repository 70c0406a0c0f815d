/*
 * Wraps one AppCompatTextView in a linear container and copies the State onto it in render. The
 * container fills its parent's width while the text view wraps its content. This means textGravity
 * places the text view inside the container, and innerTextViewGravity aligns the text within the
 * text view. maxLines, lineSpacing, drawablePadding, lineHeight, innerTextViewGravity and the link
 * movement method are applied only when set. For these, a later render keeps what an earlier
 * render applied.
 */
package com.weldelin.dabang.lib.ui.component.text

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.setLineHeightRes
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState

open class TextViewCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<TextViewCV.State>(context, attributeSet, defStyle) {

    @VisibleForTesting
    val textView = AppCompatTextView(context)

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        addView(textView)
    }

    override fun initState() = State()

    override fun render(state: State) {
        // The enabled state goes to both the container and the inner text view.
        isEnabled = state.isEnabled

        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        gravity = state.textGravity

        textView.isEnabled = state.isEnabled
        // The appearance is applied before setTextColor, so state.textColor wins over any colour
        // the style sets.
        textView.setTextAppearance(textView.context, state.textStyle)
        textView.setTextColor(state.textColor)
        textView.text = state.text

        // A null or non-positive value keeps the current limit. For example, 0 leaves it as it
        // was, and 3 caps the text at three lines.
        textView.maxLines = if (state.maxLines == null || state.maxLines!! <= 0) {
            textView.maxLines
        } else {
            state.maxLines!!
        }

        textView.ellipsize = state.ellipsize
        // The value is added as extra spacing with a multiplier of 1.
        state.lineSpacing?.let { textView.setLineSpacing(it, 1f) }

        // Once set, the link movement method stays even if a later render has the flag false or
        // null.
        if (state.isLinkTextMovementMethod == true) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        // remove underline first
        textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        // remove strike through first
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Both flags were cleared just above, so each render sets them exactly as State says.
        // Turning isUnderlineText off removes an earlier underline.
        if (state.isUnderlineText) {
            // add underline
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        if (state.isStrikeThroughText) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        val iconDrawable = state.drawableRight?.let {
            ContextCompat.getDrawable(
                textView.context,
                it
            )
        }

        // Without a size, the drawable keeps its intrinsic bounds. A null drawableRight clears the
        // right drawable.
        if (iconDrawable == null || state.drawableSize == null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                iconDrawable,
                null
            )
        } else {
            // Bounds form a square of drawableSize.value on each side. A value of 24 gives bounds
            // from 0,0 to 24,24.
            iconDrawable.setBounds(0, 0, state.drawableSize?.value ?: 0, state.drawableSize?.value ?: 0)
            textView.setCompoundDrawables(null, null, iconDrawable, null)
        }

        state.drawablePadding?.let { textView.compoundDrawablePadding = it }
        // lineHeight is a dimension resource id, not a pixel value.
        state.lineHeight?.let { textView.setLineHeightRes(lineHeightRes = it) }
        state.innerTextViewGravity?.let { textView.gravity = it }

        // The blur mask is set when isBlurredText is on and cleared when it is off.
        if (state.isBlurredText) {
            // Anti-aliasing is not reset when blur is later turned off.
            textView.paint.isAntiAlias = true
            textView.paint.maskFilter = BlurMaskFilter(14f, BlurMaskFilter.Blur.NORMAL)
        } else {
            textView.paint.maskFilter = null
        }
    }

    /**
     * The defaults are the Caption1 style, start gravity and an ellipsis at the end.
     */
    class State : ComponentState() {
        var text: CharSequence? = null
        var maxLines: Int? = null
        var lineSpacing: Float? = null
        var isLinkTextMovementMethod: Boolean? = null
        @DrawableRes var drawableRight: Int? = null
        var drawableSize: IconSize? = null
        var drawablePadding: Int? = null
        @DimenRes var lineHeight: Int? = null
        var innerTextViewGravity: Int? = null
        var isUnderlineText: Boolean = false
        var isBlurredText: Boolean = false
        var isStrikeThroughText: Boolean = false

        @StyleRes var textStyle: Int = com.weldelin.dabang.lib.core.ui.R.style.Caption1
        @ColorInt var textColor: Int = ColorPalette.MINE_SHAFT
        var textGravity: Int = Gravity.START
        var ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END
    }
}
