/*
 * Builds a pill-shaped tag as a centred horizontal row of four children: an optional icon, the
 * text, an optional coloured label and an optional counter. render takes colours from TagStyle and
 * typography and padding from TagSize, and builds both backgrounds again. It shows each optional
 * child only when its value is present. It also decides clickability from the style and the
 * state's enabled flag, and stores the tag id, when given, as the view's tag.
 */
package com.weldelin.dabang.lib.ui.component.tag

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Rounded selectable tag with a text and an optional icon before it. A DISABLE tag takes no
 * clicks.
 */
class TagCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<TagCV.State>(context, attributeSet, defStyle) {

    /**
     * The icon has the fixed SMALL size, with an x4 gap before the text. It stays hidden until a
     * render supplies an icon.
     */
    private val iconView = AppCompatImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(IconSize.SMALL.value, IconSize.SMALL.value).apply {
            marginEnd = Spacing.x4.value
        }
    }

    private val textView = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Text stays on a single line so the pill keeps the height of one row.
        maxLines = 1
    }

    /** The small label after the text (e.g. "Baru") and the counter after it. */
    private val labelView = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = Spacing.x4.value
        }
        maxLines = 1
    }

    /**
     * Shows counterText as a number. It takes the style's text colour, unlike the label, which has
     * white text on its own fill.
     */
    private val counterView = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = Spacing.x4.value
        }
        maxLines = 1
    }

    /**
     * Children are added in display order. The optional ones start hidden, so a tag that has not
     * been rendered shows only its text area.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(textView)
        addView(labelView)
        addView(counterView)
        iconView.gone()
        labelView.gone()
        counterView.gone()
    }

    /**
     * Text, fill and border colour of each look; a null stroke draws no border.
     */
    enum class TagStyle(
        @ColorInt val textColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val strokeColor: Int?
    ) {
        /**
         * ACTIVE is the selected look, in brand colours. NO_BORDER has no stroke colour, so render
         * draws no border for it.
         */
        ACTIVE(ColorPalette.BRAND, ColorPalette.NARVIK, ColorPalette.BRAND),
        INACTIVE(ColorPalette.TUNDORA, ColorPalette.WHITE, ColorPalette.ALTO),
        DISABLE(ColorPalette.SILVER, ColorPalette.WILD_SAND, ColorPalette.MERCURY),
        NO_BORDER(ColorPalette.TUNDORA, ColorPalette.WILD_SAND, null)
    }

    /**
     * MEDIUM is the only size: Body2 text with x12 padding at the sides and x6 above and below.
     */
    enum class TagSize(@StyleRes val typography: Int, val paddingHorizontal: Spacing, val paddingVertical: Spacing) {
        MEDIUM(R.style.Body2, Spacing.x12, Spacing.x6)
    }

    class State : ComponentState() {
        var text: CharSequence? = null
        var tagId: String? = null
        var tagStyle: TagStyle = TagStyle.INACTIVE
        var tagSize: TagSize = TagSize.MEDIUM
        @DrawableRes
        var icon: Int? = null
        var onClickListener: ((View) -> Unit)? = null
        var labelText: CharSequence? = null
        @ColorInt
        var labelColor: Int = ColorPalette.SUNRAY
        var counterText: Int? = null

        /** The tag's text, as other callers name it. */
        var tagText: CharSequence?
            get() = text
            set(value) {
                text = value
            }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        val style = state.tagStyle
        val size = state.tagSize

        setContainerPadding(size.paddingHorizontal, size.paddingVertical)
        // A radius of x32 rounds the ends fully. The 1dp stroke is drawn only when the style has a
        // stroke colour.
        setContainerBackground(CornerBackgroundFullRounded(Spacing.x32.value).apply {
            setColor(style.backgroundColor)
            style.strokeColor?.let { setStroke(1.dp(), it) }
        })

        textView.apply {
            setTypography(size.typography)
            setTextColor(style.textColor)
            text = state.text
        }

        labelView.text = state.labelText
        labelView.setTextColor(ColorPalette.WHITE)
        labelView.setPadding(Spacing.x4.value, 0, Spacing.x4.value, 0)
        labelView.background = CornerBackgroundFullRounded(Spacing.x32.value).apply { setColor(state.labelColor) }
        // Null or empty label text hides the label pill. Its colours and padding are still set on
        // each render.
        if (state.labelText.isNullOrEmpty()) labelView.gone() else labelView.visible()
        counterView.text = state.counterText?.toString()
        counterView.setTextColor(style.textColor)
        // A counter of 3 shows as "3" and 0 still shows as "0". Only null hides it.
        if (state.counterText == null) counterView.gone() else counterView.visible()

        val icon = state.icon
        if (icon != null) {
            // mutate() gives this view its own drawable state, so tinting it to the style's text
            // colour does not tint the same resource where it is drawn elsewhere.
            iconView.setImageDrawable(context.getDrawableFromResId(icon).mutate().tintDrawable(style.textColor))
            iconView.visible()
        } else {
            iconView.gone()
        }

        // A tag with an id carries it as its view tag, so its list finds it (findViewWithTag).
        state.tagId?.let { tag = it }
        // Clicks need both a style other than DISABLE and an enabled state. ACTIVE with isEnabled
        // true is clickable, but DISABLE is not, even when enabled. The view's isEnabled then
        // reflects the same result.
        val isClickable = style != TagStyle.DISABLE && state.isEnabled
        isEnabled = isClickable
        val onClick = state.onClickListener
        if (isClickable && onClick != null) {
            setOnClickListener(onClick)
        } else {
            // Setting a click listener on an Android view marks it clickable, so clickable is
            // switched off after the listener is cleared.
            setOnClickListener(null as ((View) -> Unit)?)
            this.isClickable = false
        }
    }
}
