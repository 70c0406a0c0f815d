/*
 * Builds the MamiPrime entry-point card, with an optional promo banner placed above or below it.
 * render first shows or hides the banner based on promoLabel. It then rewires the vertical
 * constraints of the banner and the card according to promoPosition, and finally fills the card's
 * texts, its label and its button. getPromoBackground and getPromoTextColor choose colors from the
 * current state's promoPosition, so that state must be set before they are called. Layout params
 * are edited in place and then reassigned so the constraint changes take effect.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.core.utils.dataTypes.dpToPx
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.CvFullPrimeEntryPointBinding
import com.weldelin.dabang.feature.mamiprime.models.DashboardEntryPointModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.utils.PromoBackgroundFactory

/**
 * Component untuk entry point ke MamiPrime
 */
class PrimeEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : ConstraintContainer<PrimeEntryPointCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflated with this container as parent; it supplies the banner, card, texts, label and
     * button that render updates.
     */
    private val binding = CvFullPrimeEntryPointBinding.inflate(LayoutInflater.from(context), this)

    init {
        // By default the container matches its parent's width and wraps its content height.
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState() = State()

    override fun render(state: State) {
        // An empty label is treated like null, so the banner appears only for a non-empty string.
        val promoLabel = state.promoLabel?.takeIf { it.isNotEmpty() }
        if (promoLabel != null) {
            binding.promoPrimeView.visible()
            binding.titlePromoTextView.bind {
                text = promoLabel
                textColor = getPromoTextColor()
            }
            // The factory receives the position together with the color picked for it, for example
            // TOP with ROSE_MADDER, so the banner background follows the side where it meets the
            // card.
            binding.promoPrimeView.background = PromoBackgroundFactory.createPromoBackground(
                context,
                getPromoBackground(),
                position = this.state.promoPosition
            )
        } else {
            binding.promoPrimeView.gone()
            // When there is no banner, the card's top margin is cleared.
            val entryMarginParams = binding.primeEntryView.layoutParams as ViewGroup.MarginLayoutParams
            entryMarginParams.topMargin = 0
            binding.primeEntryView.layoutParams = entryMarginParams
        }

        state.promoPosition
        // Both casts require the banner and the card to be direct children of a ConstraintLayout.
        val promoParams = binding.promoPrimeView.layoutParams as ConstraintLayout.LayoutParams
        val entryParams = binding.primeEntryView.layoutParams as ConstraintLayout.LayoutParams
        // The promo banner and the card overlap by 8dp on the side where they meet
        if (this.state.promoPosition == PromoBackgroundFactory.Position.TOP) {
            // TOP layout: the banner is pinned to the parent top and the card hangs below it. The
            // banner text gets x4 bottom padding against x2 top, so the deeper padding sits on the
            // side the card overlaps.
            promoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Clearing the opposite constraint ensures that, after a switch of position, a view is
            // never tied by both topToTop and topToBottom.
            promoParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            promoParams.topMargin = 0
            binding.titlePromoTextView.bind {
                componentPadding = Rectangle(Spacing.x4, Spacing.x2, Spacing.x4, Spacing.x4)
            }
            entryParams.topToBottom = R.id.promoPrimeView
            entryParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            // The negative margin is -8dp converted to pixels and truncated to Int, which pulls
            // the card up over the banner.
            entryParams.topMargin = (-8).dpToPx(context).toInt()
            entryParams.bottomMargin = 0
        } else {
            // BOTTOM layout, which is the default: the card is pinned to the parent top and the
            // banner sits below it, pulled up by 8dp. The text padding flips to x4 on top and x2
            // on the bottom.
            promoParams.topToBottom = R.id.primeEntryView
            promoParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            promoParams.topMargin = (-8).dpToPx(context).toInt()
            binding.titlePromoTextView.bind {
                componentPadding = Rectangle(Spacing.x4, Spacing.x4, Spacing.x4, Spacing.x2)
            }
            entryParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            entryParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            entryParams.topMargin = 0
            entryParams.bottomMargin = 0
        }
        binding.promoPrimeView.layoutParams = promoParams
        binding.primeEntryView.layoutParams = entryParams
        // Requests a new layout pass so the rewired constraints are measured again.
        binding.promoPrimeView.requestLayout()

        setupMainContent(state)
        setupButton(state)
    }

    @VisibleForTesting
    fun getPromoBackground() = if (state.promoPosition == PromoBackgroundFactory.Position.TOP) ColorPalette.ROSE_MADDER
    else ColorPalette.MISTY_ROSE

    @VisibleForTesting
    fun getPromoTextColor() = if (state.promoPosition == PromoBackgroundFactory.Position.TOP) ColorPalette.WHITE
    else ColorPalette.AUBURN

    private fun setupMainContent(state: State) {
        // The card background is a large-corner shape with a 1dp ALTO stroke. It is filled white
        // only for an active promo; otherwise no fill color is set and only the outline remains.
        binding.primeEntryView.background = CornerBackgroundLarge().apply {
            if (state.isActivePromo) setColor(ColorPalette.WHITE) else setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
        // The state's margin and padding apply to this whole container, not only to the card.
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)

        binding.titlePrimeTextView.bind {
            text = state.entryPointModel?.title
        }

        binding.descPrimeTextView.bind {
            text = state.entryPointModel?.description
        }

        val model = state.entryPointModel
        // isNew is read only when a model is present, so a null model hides the label just as
        // isNew false does.
        if (model != null && model.isNew) {
            binding.newLabelCv.visible()
            // Cloning first makes the set start from the container's current constraints, so only
            // the image's start, top and bottom connections change. The image's bottom is aligned
            // with the label's bottom.
            ConstraintSet().apply {
                clone(this@PrimeEntryPointCV)
                connect(binding.primeImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(binding.primeImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(
                    binding.primeImageView.id,
                    ConstraintSet.BOTTOM,
                    binding.newLabelCv.id,
                    ConstraintSet.BOTTOM
                )
                applyTo(this@PrimeEntryPointCV)
            }
            binding.newLabelCv.setComponentMargin(Rectangle(Spacing.x4))
        } else {
            binding.newLabelCv.gone()
        }

    }

    private fun setupButton(state: State) {
        // Button text and click callback are copied on every render; a null model or listener is
        // passed through as null.
        binding.primeButtonCV.bind {
            buttonText = state.entryPointModel?.buttonText
            onClickListener = state.buttonClickListener
        }
    }

    class State : ComponentState() {
        var entryPointModel: DashboardEntryPointModel? = null
        var buttonClickListener: ((View) -> Unit)? = null
        var isActivePromo: Boolean = false
        var promoLabel: String? = null
        var promoBackground: Drawable? = null
        var promoTextColor: Int? = null
        /**
         * Defaults to BOTTOM, so a state that never sets it places the card above the banner.
         */
        var promoPosition: PromoBackgroundFactory.Position = PromoBackgroundFactory.Position.BOTTOM
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
