/*
 * Shows a star rating bar whose look and mode come from a State. render scales the bar and sets it
 * up in one of two modes. With no change listener it is a read-only half-star display; with one it
 * takes whole-star input. It then reattaches a listener that forwards each change to the state's
 * callback.
 */
package com.weldelin.dabang.lib.ui.component.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RatingBar
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.ComponentRatingBinding
import kotlin.jvm.JvmOverloads
import kotlin.math.floor

class RatingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<RatingCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding = ComponentRatingBinding.inflate(LayoutInflater.from(context), this)

    override fun initState() = State()

    override fun render(state: State) {
        // Both axes share one ratio, so an icon size smaller than XXXLARGE shrinks the bar evenly.
        // The view's layout size is not changed by the scale.
        binding.ratingBar.apply {
            // Scale relative to the IconSize.XXXLARGE size
            scaleY = state.ratingIconSize.value.toFloat() / IconSize.XXXLARGE.value
            scaleX = state.ratingIconSize.value.toFloat() / IconSize.XXXLARGE.value

            setIsIndicator(state.onRatingChangedListener == null)

            stepSize = when (state.onRatingChangedListener) {
                null -> 0.5f
                else -> 1f
            }

            // Dropped first so that setting numStars and rating below does not report those
            // programmatic changes to the old callback.
            onRatingBarChangeListener = null

            numStars = state.totalStars

            rating = when (state.onRatingChangedListener) {
                // Rounds down to the nearest half star to match the 0.5 step, e.g. 3.7 becomes
                // floor(7.4) / 2 = 3.5.
                null -> (floor(state.rating * 2f)) / 2
                else -> DEFAULT_VALUE.toFloat()
            }

            isEnabled = state.isEnabled

            this.setComponentMargin(state.componentMargin)

            this.setComponentPadding(state.componentPadding)

            this.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, value, _ ->
                state.onRatingChangedListener?.invoke(value)
            }
        }
    }

    class State : ComponentState() {
        var onRatingChangedListener: ((Float) -> Unit)? = null
        var rating = DEFAULT_VALUE.toFloat()
        var totalStars = 5
        var ratingIconSize = IconSize.SMALL
        var ratingColorTint = ColorPalette.SPANISH
    }
}
