/*
 * Draws a small tag: a vertical container holding one text view, styled by the LabelStyle in its
 * State. render gets the colours through getCVLabelColor, then branches on the style's LabelType
 * to set padding, the Label3 typography, the text colour and a background. For PILL and RAINBOW
 * the background sits on the container. For RIBBON it sits on the text view, and an 8x8 tail view
 * is appended under the text. Text and the start icon are set after the style on every render.
 */
package com.weldelin.dabang.lib.ui.component.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

open class LabelCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<LabelCV.State>(context, attributeSet, defStyle) {

    /**
     * Exposed for tests; init adds it first, so it is child 0 and any ribbon tail follows it.
     */
    @VisibleForTesting
    val labelTextView = AppCompatTextView(context)

    // Ribbon tail, one per label, re-added below the text on each RIBBON render
    private val ribbonTailView = View(context)

    init {
        // Wraps both dimensions, so the label is only as large as its text plus padding.
        setContainerParams(
            width = LayoutParams.WRAP_CONTENT,
            height = LayoutParams.WRAP_CONTENT
        )
        // Vertical orientation is what stacks the ribbon tail under the text rather than beside
        // it.
        orientation = VERTICAL

        labelTextView.layoutParams = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        labelTextView.gravity = Gravity.CENTER
        addView(labelTextView)
    }

    /**
     * Each entry fixes both the shape and the colours; the LabelColor instances belong to the
     * entries, so every label using a style shares the same instance.
     */
    enum class LabelStyle(val labelType: LabelType, val labelColor: LabelColor) {
        RAINBOW_RED(labelType = LabelType.RAINBOW, labelColor = LabelColor(
            textColor = ColorPalette.AUBURN,
            backgroundColor = ColorPalette.CHARDON,
            strokeColor = ColorPalette.MISTY_ROSE
        )
        ),
        RAINBOW_YELLOW(labelType = LabelType.RAINBOW, labelColor = LabelColor(
            textColor = ColorPalette.PERU_TAN,
            backgroundColor = ColorPalette.COSMIC_LATTE,
            strokeColor = ColorPalette.BANANA_MANIA
        )
        ),
        RAINBOW_WHITE(labelType = LabelType.RAINBOW, labelColor = LabelColor(
            textColor = ColorPalette.TUNDORA,
            backgroundColor = ColorPalette.WHITE,
            strokeColor = ColorPalette.ALTO
        )
        ),
        RAINBOW_GREEN(labelType = LabelType.RAINBOW, labelColor = LabelColor(
            textColor = ColorPalette.FUN,
            backgroundColor = ColorPalette.NARVIK,
            strokeColor = ColorPalette.HONEYDEW
        )
        ),
        RAINBOW_BLUE(labelType = LabelType.RAINBOW, labelColor = LabelColor(
            textColor = ColorPalette.USAFA_BLUE,
            backgroundColor = ColorPalette.ALICE_BLUE,
            strokeColor = ColorPalette.PATTENS
        )
        ),
        RAINBOW_GREY(labelType = LabelType.RAINBOW, labelColor = LabelColor(
            textColor = ColorPalette.BOULDER,
            backgroundColor = ColorPalette.WILD_SAND,
            strokeColor = ColorPalette.MERCURY
        )
        ),
        /**
         * The only rainbow entry without a stroke colour; render then strokes with 0, a fully
         * transparent colour int, so no border shows.
         */
        RAINBOW_BLACK(
            labelType = LabelType.RAINBOW,
            labelColor = LabelColor(
                textColor = ColorPalette.WHITE,
                backgroundColor = ColorPalette.DARK_KNIGHT
            )
        ),
        /**
         * PILL entries carry no stroke colour, and the PILL branch of render never draws a stroke.
         */
        PILL_RED(labelType = LabelType.PILL, labelColor = LabelColor(
            textColor = ColorPalette.WHITE,
            backgroundColor = ColorPalette.ROSE_MADDER
        )
        ),
        PILL_GREEN(
            labelType = LabelType.PILL,
            labelColor = LabelColor(
                textColor = ColorPalette.WHITE,
                backgroundColor = ColorPalette.SPANISH
            )
        ),
        PILL_BLUE(labelType = LabelType.PILL, labelColor = LabelColor(
            textColor = ColorPalette.WHITE,
            backgroundColor = ColorPalette.SCIENCE_BLUE
        )
        ),
        PILL_YELLOW(labelType = LabelType.PILL, labelColor = LabelColor(
            textColor = ColorPalette.MINE_SHAFT,
            backgroundColor = ColorPalette.SWEET_CORN
        )
        ),
        PILL_DARK_YELLOW(labelType = LabelType.PILL, labelColor = LabelColor(
            textColor = ColorPalette.WHITE,
            backgroundColor = ColorPalette.SUNRAY
        )
        ),
        PILL_GREY(labelType = LabelType.PILL, labelColor = LabelColor(
            textColor = ColorPalette.BOULDER,
            backgroundColor = ColorPalette.WILD_SAND
        )
        ),
        RIBBON_RED(labelType = LabelType.RIBBON, labelColor = LabelColor(
            textColor = ColorPalette.WHITE,
            backgroundColor = ColorPalette.ROSE_MADDER
        )
        ),
        /**
         * TEXT_ONLY entries carry a transparent background colour, but the TEXT_ONLY branch reads
         * only textColor and clears the container background.
         */
        TEXT_ONLY_ROSE(labelType = LabelType.TEXT_ONLY, labelColor = LabelColor(
            textColor = ColorPalette.ROSE_MADDER,
            backgroundColor = Color.TRANSPARENT
        )
        ),
        TEXT_ONLY_TOREA_BAY(labelType = LabelType.TEXT_ONLY, labelColor = LabelColor(
            textColor = ColorPalette.USAFA_BLUE,
            backgroundColor = Color.TRANSPARENT
        )
        ),
    }

    /**
     * Fields are var, so changing one on an instance taken from a LabelStyle changes that style
     * for every later render in the process; strokeColor is read only by the RAINBOW branch.
     */
    data class LabelColor(@ColorInt var textColor: Int, @ColorInt var backgroundColor: Int, @ColorInt var strokeColor: Int? = null)

    enum class LabelType {
        RAINBOW, RIBBON, PILL, TEXT_ONLY
    }

    /**
     * Open so subclasses can add fields; render styles the label only when labelStyle is set.
     */
    open class State: ComponentState() {
        var labelStyle: LabelStyle? = null
        var labelText: String? = null
        /** An icon before the label text; none when null. */
        @DrawableRes var leftIcon: Int? = null
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Colours used for a label style; subclasses may replace them.
     */
    open fun getCVLabelColor(labelStyle: LabelStyle): LabelColor = labelStyle.labelColor

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // With no style this block is skipped, and the label keeps whatever padding, colour and
        // background an earlier render gave it.
        state.labelStyle?.run {
            // Goes through the open hook rather than labelColor directly, so a subclass override
            // is honoured.
            val labelColor = getCVLabelColor(this)
            when (labelType) {
                LabelType.PILL -> {
                    // PILL and RAINBOW pad the container, and their background is also on the
                    // container, so the coloured shape encloses the text with that spacing.
                    setContainerPadding(horizontal = Spacing.x8, vertical = Spacing.x4)
                    labelTextView.setTypography(R.style.Label3)
                    labelTextView.setTextColor(labelColor.textColor)

                    setBackground(CornerBackgroundXLarge().apply {
                        setColor(labelColor.backgroundColor)
                    })
                }
                LabelType.RAINBOW -> {
                    setContainerPadding(horizontal = Spacing.x8, vertical = Spacing.x4)
                    labelTextView.setTypography(R.style.Label3)
                    labelTextView.setTextColor(labelColor.textColor)
                    setBackground(CornerBackgroundMedium().apply {
                        setColor(labelColor.backgroundColor)
                        setStroke(1.dp, labelColor.strokeColor ?: 0)
                    })
                }
                LabelType.RIBBON -> {
                    // RIBBON pads and paints the text view itself instead of the container, so the
                    // tail added below sits outside the coloured box.
                    labelTextView.setViewPadding(horizontal = Spacing.x8, vertical = Spacing.x4)
                    labelTextView.setTypography(R.style.Label3)
                    labelTextView.setTextColor(labelColor.textColor)

                    val background = GradientDrawable().apply {
                        setColor(labelColor.backgroundColor)
                        // Eight radii, an x/y pair per corner in the order top-left, top-right,
                        // bottom-right, bottom-left: the first three corners get Spacing.x4 and
                        // bottom-left stays square, the corner the start-aligned tail hangs from.
                        cornerRadii =
                            floatArrayOf(Spacing.x4.value.toFloat(), Spacing.x4.value.toFloat(), Spacing.x4.value.toFloat(), Spacing.x4.value.toFloat(), Spacing.x4.value.toFloat(), Spacing.x4.value.toFloat(), 0f, 0f)
                    }
                    labelTextView.background = background

                    // Ribbon tail shown below the label
                    ribbonTailView.apply {
                        layoutParams = ViewGroup.LayoutParams(8.dp, 8.dp)
                        // A plain View has no gravity, so this assignment resolves to the
                        // enclosing LabelCV and sets the container's gravity to START.
                        gravity = Gravity.START
                        // The tail's drawable is a fixed resource and does not follow labelColor.
                        this.background = ContextCompat.getDrawable(context, R.drawable.bg_ribbon_tail_auburn)
                        // The tail is taken out before it is added, so a label keeps one tail
                        // however often it renders.
                        this@LabelCV.removeView(this)
                        // addView appends, so the tail becomes the last child and lies below the
                        // text.
                        this@LabelCV.addView(this)
                    }
                }
                // Coloured text alone: no padding, no background.
                LabelType.TEXT_ONLY -> {
                    labelTextView.setTypography(R.style.Label3)
                    labelTextView.setTextColor(labelColor.textColor)
                    // Inside run this resolves to LabelCV's own background; the text view's own
                    // background is not touched here.
                    background = null
                }
            }
        }
        // Applied whether or not a style is set; a null labelText shows as empty text.
        labelTextView.text = state.labelText
        // Gap between the icon and the text; it has no visible effect when there is no icon.
        labelTextView.compoundDrawablePadding = Spacing.x4.value
        // The relative variant puts the icon at the start edge, which is the right side in
        // right-to-left layouts; 0 means no drawable, so a null leftIcon removes any earlier icon.
        labelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(state.leftIcon ?: 0, 0, 0, 0)
    }
}
