/*
 * Draws a horizontal ribbon with an optional leading icon, a text and an optional trailing
 * chevron, on a background whose fill comes from state. renderFomoRibbon is the entry point for a
 * signal: it toggles visibility and fills the state. render then applies the colour, icon, text
 * style, text colour and chevron visibility, and installs the click listener. The background
 * drawable is kept in a field, so render recolours the same instance instead of replacing it.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvDiscountRibbonBinding
import com.weldelin.dabang.feature.base.entities.FomoSignal
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import unnamed.StateBinderLambda

class DiscountRibbonCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<DiscountRibbonCV.State>(context, attributeSet, defStyle) {
    internal val binding = CvDiscountRibbonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Two corners are large and two have no radius. The fill starts as null, so nothing is painted
     * until render sets the state colour.
     */
    private val background = CornerBackgroundDynamic(
        CornerRadius.LARGE,
        CornerRadius.LARGE,
        CornerRadius.NONE,
        CornerRadius.NONE
    ).apply {
        setColor(null)
    }

    init {
        initBackground()
        initLayout()
    }

    private fun initBackground() {
        setBackground(background)
    }

    private fun initLayout() {
        orientation = HORIZONTAL
        // Padding is cleared once here and render never touches it, so it holds for every later
        // state.
        binding.discountIconCV.setViewPadding(Spacing.x0)
        binding.discountChevronIconCV.setViewPadding(Spacing.x0)
    }

    /**
     * A null signal hides the whole ribbon. Otherwise the ribbon is shown, and the signal's colour,
     * survey icon and text are bound into the state by StateBinderLambda case 26.
     */
    fun renderFomoRibbon(fomoSignal: FomoSignal?) {
        if (fomoSignal == null) {
            gone()
        } else {
            visible()
            bind {
                StateBinderLambda(26, fomoSignal, this@DiscountRibbonCV)(this)
                // Set after the lambda runs, so the caption style wins over any textStyle the
                // lambda may have written.
                textStyle = R.style.textView_Caption_C2
            }
        }
    }


    override fun render(state: State) {
        background.setColor(this.state.backgroundColor)

        this.state.iconState?.let {
            binding.discountIconCV.visible()
            binding.discountIconCV.bind(it)
        } ?: binding.discountIconCV.gone()

        binding.discountTextView.text = this.state.text
        // A null textStyle leaves the current text appearance as it is instead of resetting it.
        this.state.textStyle?.let {
            TextViewCompat.setTextAppearance(binding.discountTextView, it)
        }
        binding.discountTextView.setTextColor(this.state.textColor)

        // The chevron only signals clickability. The listener below is installed whether or not
        // enableClick is true, and a null onClick makes a tap do nothing.
        binding.discountChevronIconCV.visibility = if (this.state.enableClick) {
            View.VISIBLE
        } else {
            View.GONE
        }

        setOnClickListener {
            state.onClick?.invoke()
        }
    }

    override fun initState(): State = State()

    class State : ComponentState() {
        var text: CharSequence? = null
        var iconState: ImageHolder.State? = null
        var textStyle: Int? = null
        var enableClick:Boolean = false
        var onClick: (() -> Unit)? = null
        var backgroundColor:Int = ColorPalette.ROSE_MADDER
        var textColor:Int = ColorPalette.WHITE
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
