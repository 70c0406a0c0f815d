/*
 * Draws a promo banner. init fixes the look: a rounded AMOUR background, Spacing.x0 icon padding
 * and an elevation of Spacing.x2. render then applies the State's margin, promo text and icon
 * state. Only these three values change between renders; the styling set in init stays as it is.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.weldelin.dabang.databinding.CvKosPromoBinding
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

class KosPromoCV @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintContainer<KosPromoCV.State>(context, attribute, defStyle) {

    internal val binding = CvKosPromoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = ConstraintLayout.LayoutParams.MATCH_PARENT,
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.AMOUR)
        }

        binding.promoIconCV.setViewPadding(all = Spacing.x0)

        // ViewCompat sets the elevation through one call on every API level; the spacing token's
        // value is used as the elevation.
        ViewCompat.setElevation(this, Spacing.x2.value.toFloat())
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.apply {
            promoText.text = state.promo
            // The icon is rebound from iconState on each render; by default this is a fresh
            // ImageHolder.State.
            promoIconCV.bind(state.iconState)
        }
    }

    class State : ComponentState() {
        var iconState: ImageHolder.State = ImageHolder.State()
        /**
         * Typed as CharSequence so styled text such as spans can be passed straight to the
         * TextView.
         */
        var promo: CharSequence? = null
    }

}
