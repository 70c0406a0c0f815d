/*
 * Draws a level-progress row: an oval status marker with an icon, a connecting progress line, and
 * an embedded `LoyaltyLevelCV` card. `render` first resets the marker and line to a default look,
 * then overrides parts of it by level state, and binds the nested card last. Both this view and
 * the nested card read the same `levelCVState` object, so one `State` drives the whole row. The
 * reset comes first because the `when` sets only what differs, and the `else` branch sets nothing.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.feature.mamipoin.databinding.CvLoyaltyLevelProgressBinding
import com.weldelin.dabang.feature.mamipoin.enums.LoyaltyLevelStateEnum
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class LoyaltyLevelProgressCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintContainer<LoyaltyLevelProgressCV.State>(context, attributeSet, defStyleAttr) {
    internal val binding = CvLoyaltyLevelProgressBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    /**
     * A single oval drawable used as the marker background; `render` rewrites its fill and stroke
     * on every pass.
     */
    val progressBackground = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
    }
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding.levelStatus.background = progressBackground
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)

        val levelState = this.state.levelCVState.levelState
        // A null `isMaxLevel` counts as not maximum.
        val isMaxLevel = this.state.levelCVState.isMaxLevel == true

        with(binding) {
            // At the maximum level the line is transparent, so no line leads past the last marker.
            levelProgress.setBackgroundColor(if (isMaxLevel) Color.TRANSPARENT else ColorPalette.MERCURY)

            // Defaults for the `else` branch (no or unknown state): a visible star icon, no fill
            // and a 4dp grey ring.
            statusIcon.visible()
            statusIcon.bind{
                it.apply {
                    imageDrawable = R.drawable.ic_basic_star
                    imageTint = null
                }
            }

            // The cast selects the `ColorStateList` overload of `setColor`, so passing null clears
            // any fill left by a PASSED render.
            progressBackground.setColor(null as ColorStateList?)
            progressBackground.setStroke(4.dpToPxInt(context), ColorPalette.ALTO)

            when (levelState) {
                // The active marker hides the icon and shows only a brand-coloured ring.
                LoyaltyLevelStateEnum.ACTIVE -> {
                    statusIcon.gone()
                    progressBackground.setStroke(4.dpToPxInt(context), ColorPalette.FLIRT_BRAND)
                    levelProgress.setBackgroundColor(if (isMaxLevel) Color.TRANSPARENT else ColorPalette.FLIRT_BRAND)
                }
                // The passed marker becomes a filled brand circle with a checkmark. The stroke
                // width of 0 drops the default ring.
                LoyaltyLevelStateEnum.PASSED -> {
                    statusIcon.bind {
                        it.apply {
                            imageDrawable = BasicIcon.CHECKMARK
                            imageTint = null
                            imageSize = IconSize.SMALL
                        }
                    }
                    progressBackground.setStroke(0, 0)
                    progressBackground.setColor(ColorPalette.FLIRT_BRAND)
                    levelProgress.setBackgroundColor(if (isMaxLevel) Color.TRANSPARENT else ColorPalette.FLIRT_BRAND)
                }
                // The paused marker shows the paused icon inside a brand ring.
                LoyaltyLevelStateEnum.PAUSED -> {
                    statusIcon.bind{
                        it.apply {
                            imageDrawable = R.drawable.ic_paused
                            imageTint = null
                        }
                    }
                    progressBackground.setStroke(4.dpToPxInt(context), ColorPalette.FLIRT_BRAND)
                    levelProgress.setBackgroundColor(if (isMaxLevel) Color.TRANSPARENT else ColorPalette.FLIRT_BRAND)
                }
                else -> {}
            }

            // Bound last, with the same state object read above, so the card and the marker always
            // show the same level.
            levelCV.bind(this@LoyaltyLevelProgressCV.state.levelCVState)
        }
    }

    class State: ComponentState() {
        /**
         * Starts as an empty card state; callers set its fields or assign a new instance before
         * binding.
         */
        var levelCVState = LoyaltyLevelCV.State()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
