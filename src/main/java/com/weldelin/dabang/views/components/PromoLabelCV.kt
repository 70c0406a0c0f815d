/*
 * Draws a promo label from string settings. render always sets the text. It tints the label
 * background and tail only when their colour strings are present, and it shows the icon only when
 * a drawable resource id is given. Colours go through Color.parseColor, so each string must be in
 * a format it accepts, such as "#RRGGBB"; any other string throws IllegalArgumentException.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.CvPromoLabelBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class PromoLabelCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PromoLabelCV.State>(context, attributeSet, defStyle) {

    internal lateinit var binding: CvPromoLabelBinding

    class State {
        var labelText: String? = null
        var labelColor: String? = null
        var labelTailColor: String? = null
        var labelIcon: Int? = null
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            labelTextView.text = state.labelText

            // SRC_ATOP paints the colour only over the drawable's own pixels, so the label keeps
            // its shape. A null colour leaves the previous filter in place.
            state.labelColor?.let {
                labelView.background.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
            }

            state.labelTailColor?.let {
                labelTailImageView.setColorFilter(
                    Color.parseColor(it),
                )
            }

            // A missing icon hides the view, so a reused label does not keep an earlier icon.
            state.labelIcon?.let {
                labelIconImageView.isVisible = true
                labelIconImageView.setImageResource(it)
            } ?: run { labelIconImageView.isVisible = false }
        }
    }

    init {
        // Inflated with this container as parent, so the label layout is attached to it by this call.
        binding = CvPromoLabelBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
