/*
 * Renders one loyalty-level card whose look is chosen by the level state in `State`. `render` sets
 * margin and padding, then branches on `levelState`. Each branch decides whether the current-level
 * info line and the progress bar show, sets the alpha of the level icon and the description, and
 * calls `applyCardStyle` to recolour the card. Every branch reuses the single `cardBackground`
 * drawable, so each render overwrites its fill and stroke in place. The level icon arrives
 * asynchronously from a URL: its callback tints the image spans and only then sets the text. The
 * companion object builds a styled label that callers can place in the level text.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.text.Spanned
import android.text.style.ImageSpan
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.core.utils.loadImageSpanFromUrl
import com.weldelin.dabang.feature.mamipoin.databinding.CvLoyaltyLevelBinding
import com.weldelin.dabang.feature.mamipoin.enums.LoyaltyLevelStateEnum
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class LoyaltyLevelCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintContainer<LoyaltyLevelCV.State>(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's views become children of the card itself.
     */
    internal val binding = CvLoyaltyLevelBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The one drawable behind the card, set in `init` and mutated by `applyCardStyle`. It is never
     * replaced, so every style call must set both the colours and the stroke, or values from an
     * earlier state remain.
     */
    val cardBackground = CornerBackgroundLarge()

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        background = cardBackground
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // A null `levelState`, or any value other than the three named ones, falls to the last
        // branch, which gives the dimmed locked-looking style.
        when (state.levelState) {
            LoyaltyLevelStateEnum.ACTIVE -> {
                setCurrentLevelInfoVisible(true)
                // A null `progressColor` becomes 0, which is not null, so the bar still shows
                // unless the level is the maximum. Colour 0 is fully transparent.
                bindProgress(progressColor = this.state.progressColor ?: 0)
                loadLevelIcon()
                binding.levelDescTextView.alpha = 1f
                applyCardStyle(
                    backgroundStartColor = this.state.backgroundColor, backgroundEndColor = ColorPalette.WHITE,
                    borderColor = this.state.borderColor
                )
            }
            // Passed levels keep the gradient card, but the progress bar and the current-level
            // info are hidden.
            LoyaltyLevelStateEnum.PASSED -> {
                val borderColor = this.state.borderColor
                val backgroundColor = this.state.backgroundColor

                setCurrentLevelInfoVisible(false)
                bindProgress(progressColor = null)
                loadLevelIcon()
                binding.levelDescTextView.alpha = 1f

                applyCardStyle(
                    backgroundStartColor = backgroundColor, backgroundEndColor = ColorPalette.WHITE,
                    borderColor = borderColor
                )
            }
            // Paused levels keep the info line and a grey progress bar, on a flat card with a
            // fixed grey border.
            LoyaltyLevelStateEnum.PAUSED -> {
                setCurrentLevelInfoVisible(true)
                bindProgress(progressColor = ColorPalette.ALTO)
                loadLevelIcon()
                binding.levelDescTextView.alpha = 1f
                applyCardStyle(
                    backgroundStartColor = ColorPalette.SNOW, backgroundEndColor = null,
                    borderColor = ColorPalette.MERCURY
                )
            }
            else -> {
                // At 0.7 alpha both the icon text and the description appear faded, and neither
                // progress nor current info is shown.
                setCurrentLevelInfoVisible(false)
                bindProgress(null)
                loadLevelIcon(alpha = 0.7f)
                binding.levelDescTextView.alpha = 0.7f
                applyCardStyle(
                    backgroundStartColor = ColorPalette.SNOW, backgroundEndColor = null,
                    borderColor = ColorPalette.MERCURY
                )
            }
        }

        // Set after the branch, so every state shows the description text.
        binding.levelDescTextView.text = this.state.description
    }

    /**
     * Fills the card flat when either colour is missing and with a diagonal gradient otherwise.
     * For example, PAUSED passes SNOW and null, which becomes the pair SNOW, SNOW. A null start
     * colour becomes 0, which is transparent. With a border colour the stroke is 1dp; without one,
     * width 0 removes any earlier border.
     */
    private fun applyCardStyle(
        @ColorInt backgroundStartColor: Int?,
        @ColorInt backgroundEndColor: Int?,
        @ColorInt borderColor: Int?
    ) {
        when {
            backgroundEndColor == null || backgroundStartColor == null -> {
                val color = backgroundStartColor ?: 0
                cardBackground.setColors(intArrayOf(color, color))
            }
            else -> {
                cardBackground.orientation = GradientDrawable.Orientation.TL_BR
                cardBackground.setColors(
                    intArrayOf(
                        backgroundStartColor,
                        backgroundEndColor
                    )
                )
            }
        }
        if (borderColor != null) {
            cardBackground.setStroke(1.dpToPxInt(context), borderColor)
        } else {
            cardBackground.setStroke(0, 0)
        }
    }

    /**
     * Shows the bar only when a colour is given and `isMaxLevel` is not true, so a null
     * `isMaxLevel` counts as not maximum. A null `levelProgress` binds as 0.
     */
    private fun bindProgress(progressColor: Int? = null) {
        with(binding) {
            if (progressColor != null && state.isMaxLevel != true) {
                levelProgressBar.visible()
                levelProgressBar.bind {
                    progressValue = this@LoyaltyLevelCV.state.levelProgress ?: 0
                    progressColorTint = progressColor
                }
            } else {
                levelProgressBar.gone()
            }
        }
    }

    /**
     * The alpha applies at once, but the text is replaced only when the URL image has loaded into
     * a span at small icon size. Every `ImageSpan` drawable is then tinted lilac, whatever its own
     * colours are, and the view is invalidated so the new text is redrawn.
     */
    private fun loadLevelIcon(alpha: Float = 1f) {
        with(binding) {
            binding.currentLevelTextView.alpha = alpha
            binding.currentLevelTextView.loadImageSpanFromUrl(
                state.levelIconUrl,
                IconSize.SMALL.value
            ) { levelText ->
                (levelText as? Spanned)?.getSpans(0, levelText.length, ImageSpan::class.java)
                    ?.forEach { span -> span.drawable.setTint(ColorPalette.BASE_LILAC_500) }
                binding.currentLevelTextView.text = levelText
                invalidate()
            }
        }
    }

    /**
     * Holds the values that `render` reads. `LoyaltyLevelProgressCV` nests an instance of it and
     * passes it straight to this view.
     */
    open class State : ComponentState() {
        var levelState: LoyaltyLevelStateEnum? = null
        var backgroundColor: Int? = null
        var progressColor: Int? = null
        var borderColor: Int? = null
        var levelIconUrl: String? = null
        var levelProgress: Int? = null
        var levelText: CharSequence? = null
        var isMaxLevel: Boolean? = null
        var description: CharSequence? = null
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden info line frees its space in the layout.
     */
    private fun setCurrentLevelInfoVisible(visible: Boolean) {
        binding.currentLevelInfoTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Returns the `R.string.singgahsini` text followed by a bold "+" in the brand colour.
         */
        fun getSinggahsiniPlusText(context: Context): CharSequence =
            Span.create(
                context.getString(R.string.singgahsini),
                Span.color(
                    ColorPalette.FLIRT_BRAND,
                    Span.bold("+")
                )
            )
    }
}
