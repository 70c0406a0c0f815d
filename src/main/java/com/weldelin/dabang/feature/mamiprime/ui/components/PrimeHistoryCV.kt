/*
 * Renders a history card with a rounded white background and elevation, showing a photo, a date, a
 * name and an optional period. Both the card itself and its detail button forward taps to the same
 * clickListener from the state, so either tap runs one callback. render reassigns the listeners
 * and texts on every call.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentPrimeHistoryBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PrimeHistoryCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : ConstraintContainer<PrimeHistoryCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentPrimeHistoryBinding

    init {
        // Eight values follow the shape-drawable convention of an x/y radius pair for each of the
        // four corners; all of them get LARGE, so every corner matches.
        val radii = FloatArray(8)
        for (i in radii.indices) radii[i] = CornerRadius.LARGE.value.toFloat()
        binding = ComponentPrimeHistoryBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundShapeDrawable(radii, ColorPalette.WHITE)
        // Elevation takes the Spacing.x2 value as a float.
        ViewCompat.setElevation(this, Spacing.x2.value.toFloat())
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        // The listeners read the state only when tapped, not when assigned, so a clickListener
        // replaced later is still picked up; a null one makes the tap do nothing.
        setOnClickListener {
            this.state.clickListener?.invoke()
        }

        binding.seeDetailButtonCV.bind {
            onClickListener = {
                this@PrimeHistoryCV.state.clickListener?.invoke()
            }
        }

        // A null or blank period, such as one made only of spaces, hides the text view instead of
        // showing empty space.
        if (!this.state.period.isNullOrBlank()) {
            binding.periodTextView.visible()
            binding.periodTextView.text = this.state.period
        } else {
            binding.periodTextView.gone()
        }

        // A null imageUrl is passed on as an empty string.
        binding.photoImageView.loadImageUrlWithPlaceHolderWithOption(state.imageUrl.orEmpty())
        binding.dateTextView.text = state.date
        binding.nameTextView.text = state.name

    }

    /**
     * Every field defaults to null; a null date or name shows empty text, and a null period hides
     * its view.
     */
    class State : ComponentState() {
        var imageUrl: String? = null
        var date: String? = null
        var name: String? = null
        var period: String? = null
        var clickListener: (() -> Unit)? = null
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
