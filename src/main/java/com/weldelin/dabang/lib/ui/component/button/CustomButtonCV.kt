/*
 * Extends ButtonCV so a button can override the background, text and outline colours its
 * ButtonType would give, falling back to the type's colours for any left null. It swaps in its own
 * State subclass through initState and reads it back through componentState, which the colour
 * getters and render use. The companion's bindPrimary and bindSecondary fill a State with preset
 * palette colours.
 */
package com.weldelin.dabang.lib.ui.component.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator

class CustomButtonCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ButtonCV(
    context, attributeSet, defStyle
) {

    /**
     * Must return CustomButtonCV.State: componentState casts state to it and would throw
     * ClassCastException otherwise.
     */
    override fun initState(): State {
        return State()
    }

    override fun getButtonBackgroundColor(buttonType: ButtonType): BackgroundColor {
        return componentState.backgroundColor ?: buttonType.background
    }

    override fun getButtonTextColor(buttonType: ButtonType): TextColor {
        return componentState.textColor ?: buttonType.textColor
    }

    /**
     * For example, bindPrimary sets outlineColor to null, so this returns the PRIMARY type's
     * outline colour rather than no outline.
     */
    override fun getButtonOutlineColor(buttonType: ButtonType): OutlineColor? {
        return componentState.outlineColor ?: buttonType.outlineColor
    }

    override fun render(state: ButtonCV.State) {
        super.render(state)

        // bind loading indicator to use custom indicator color if provided
        loadingIndicator.run {
            // Set after super.render, so it overrides any indicator colour the base render
            // applied.
            setIndicatorColor((componentState.textColor ?: state.buttonType.textColor).default)
        }
    }

    class State : ButtonCV.State() {
        var backgroundColor: BackgroundColor? = null
        var textColor: TextColor? = null
        var outlineColor: OutlineColor? = null
    }

    private val componentState: State
        get() = state as State

    companion object {
        /** The loading indicator takes the custom text colour when one is set, else the type's. */
        fun bindLoadingIndicator(view: CustomButtonCV, state: ButtonCV.State, indicator: CircularIndicator.State) {
            indicator.indicatorColor = (view.componentState.textColor ?: state.buttonType.textColor).default
        }

        /**
         * Sets buttonType as well, so the getters fall back to PRIMARY colours for any override
         * later cleared to null.
         */
        fun State.bindPrimary() {
            buttonType = ButtonType.PRIMARY
            backgroundColor = BackgroundColor(
                ColorPalette.FLIRT_BRAND,
                ColorPalette.PANSY,
                ColorPalette.WILD_SAND,
            )
            textColor = TextColor(
                ColorPalette.WHITE,
                ColorPalette.WHITE,
                ColorPalette.SILVER,
            )
            outlineColor = null
        }

        /**
         * Unlike bindPrimary, this also sets an outline, and its first background colour is
         * Color.TRANSPARENT.
         */
        fun State.bindSecondary() {
            buttonType = ButtonType.SECONDARY
            backgroundColor = BackgroundColor(
                Color.TRANSPARENT,
                ColorPalette.WHITE,
                ColorPalette.WILD_SAND,
            )
            textColor = TextColor(
                ColorPalette.FLIRT_BRAND,
                ColorPalette.PANSY,
                ColorPalette.SILVER,
            )
            outlineColor = OutlineColor(
                ColorPalette.FLIRT_BRAND,
                ColorPalette.PANSY,
                ColorPalette.MERCURY,
            )
        }
    }
}
