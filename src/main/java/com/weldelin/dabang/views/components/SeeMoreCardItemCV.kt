/*
 * Shows a white card with rounded corners and a shadow that holds a single "see more" button. The
 * card wraps its width and fills its parent's height. Its shape, elevation and clipping are fixed
 * in init. Each render applies the state's margin and padding, then passes the button text and
 * listener to the button.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.weldelin.dabang.databinding.CvSeeMoreCardItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class SeeMoreCardItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<SeeMoreCardItemCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvSeeMoreCardItemBinding

    init {
        binding =
            CvSeeMoreCardItemBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // All eight radii are LARGE, so every corner gets the same rounding.
        setBackgroundShapeDrawable(
            FloatArray(8) { CornerRadius.LARGE.value.toFloat() },
            ColorPalette.WHITE
        )
        ViewCompat.setElevation(this, Spacing.x4.value.toFloat())
        // With clipping off, child content such as the button's shadow can draw into the padding
        // area instead of being cut off at it.
        clipToPadding = false
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        binding.seeMoreButtonCV.bind {
            buttonText = state.seeMoreButtonText
            // The button gets the state's listener, so the card itself handles no clicks.
            onClickListener = state.seeMoreButtonListener?.let { listener -> { listener() } }
        }
    }

    class State : ComponentState() {
        /**
         * Both fields may be null. render passes a null text to the button as it is.
         */
        var seeMoreButtonText: String? = null
        var seeMoreButtonListener: (() -> Unit)? = null
    }
}
