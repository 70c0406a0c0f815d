/*
 * Renders one Gold Plus package card from its State. render fills the inflated binding with the
 * logo, description, a border chosen by whether the package is recommended, a rebuilt list of
 * benefit rows with dividers, an optional positioned label, and a price section. The price section
 * is handed the entity, pricing values, button state and both click callbacks. Benefit rows are
 * read from the view's own state property, while the rest of render reads its state argument.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.loadImageUrlWithError
import com.weldelin.dabang.feature.goldplus.databinding.CvGoldPlusPackageBinding
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class GoldPlusPackageCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameContainer<GoldPlusPackageCV.State>(
    context, attributeSet, defStyle
) {

    companion object {
        /**
         * Starting itemIndex; any index other than 1 pins the label to the top-start corner.
         */
        const val defaultItemIndex = 0
    }

    /**
     * Inflated with attachToParent true, so the card layout is already a child of this view once
     * construction finishes.
     */
    internal val binding = CvGoldPlusPackageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Clipping is turned off so the label, which gets a negative top margin in render, can
        // draw above the card's edge.
        setClipChildren(false)
        setClipToPadding(false)
    }

    override fun initState() = State()

    override fun render(state: State) {
        with(binding) {
            // A missing entity sends an empty string to the image loader instead of null.
            logoGpImageView.loadImageUrlWithError(state.goldPlusPackageEntity?.logoUrl ?: "")
            subtitleTextView.text = state.goldPlusPackageEntity?.description

            // Both branches clear the fill with setColor(null) and draw a 2dp stroke. Only the
            // stroke colour differs: BRAND when recommended, ALTO otherwise.
            if (state.goldPlusPackageEntity?.isRecommended == true) {
                background = CornerBackgroundXLarge().apply {
                    setColor(null)
                    setStroke(dp(2), ColorPalette.BRAND)
                }
            } else {
                background = CornerBackgroundXLarge().apply {
                    setColor(null)
                    setStroke(dp(2), ColorPalette.ALTO)
                }
            }

            // render can run more than once, so old rows are removed first; without this, each
            // render would append another copy of every benefit.
            benefitsView.removeAllViews()
            if (this@GoldPlusPackageCV.state.goldPlusPackageEntity?.isRecommended == true) {
                benefitsView.setBackgroundColor(ColorPalette.NARVIK)
            } else {
                benefitsView.background = null
            }

            this@GoldPlusPackageCV.state.goldPlusPackageEntity?.benefits?.forEachIndexed { index, model ->
                GoldPlusBenefitCV(context).also { v ->
                    v.bind {
                        message = model.description
                        imageUrl = model.iconUrl
                        isNew = model.isNew
                        variables = model.variables
                    }
                    benefitsView.addView(v)

                    // Divider between benefits, none after the last one
                    if (this@GoldPlusPackageCV.state.goldPlusPackageEntity?.benefits?.lastIndex?.takeIf { it != -1 }
                            ?: -1 > index) {
                        // With three benefits lastIndex is 2, so dividers follow indices 0 and 1
                        // but not 2, giving five child views.
                        DividerCV(context).also { divider ->
                            divider.bind {
                                dividerColor = ColorPalette.TUNDORA
                            }
                            benefitsView.addView(divider)
                        }
                    }
                }
            }

            benefitsView.requestLayout()
            // Sets a floor height so the benefits area keeps its size when there are few or no
            // benefits.
            benefitsView.minimumHeight = resources.getDimensionPixelSize(R.dimen.spacing_x500)
            benefitsView.requestLayout()

            // A null or blank label hides the view, but it is still bound with that text.
            goldPlusLabelCV.isVisible = !state.labelText.isNullOrBlank()
            goldPlusLabelCV.bind {
                labelText = state.labelText
            }

            // The safe cast means label positioning is skipped entirely if the parent gave other
            // layout params.
            val labelBinding = goldPlusLabelCV.layoutParams as? FrameLayout.LayoutParams

            labelBinding?.apply {
                // Index 1 gives top-end placement with marginEnd of -Spacing.x8. Every other index
                // gives top-start placement with marginEnd 0.
                val configuration = when (state.itemIndex) {
                    1 -> {
                        (Gravity.TOP or Gravity.END) to -Spacing.x8.value
                    }

                    else -> {
                        (Gravity.TOP or Gravity.START) to 0
                    }
                }

                gravity = configuration.first
                topMargin = -Spacing.x10.value
                marginStart = Spacing.x8.value

                marginEnd = configuration.second

                // Assigning the params back makes the label view apply the changed gravity and
                // margins.
                goldPlusLabelCV.layoutParams = this
            }

            gpPriceView.bind {
                gpPackageEntity = state.goldPlusPackageEntity
                discount = state.discount
                markupPrice = state.markupPrice
                actionButtonState = state.actionButtonState
                onPriceViewClickListener = state.onPriceViewClickListener
                onLearnMoreClickListener = state.onLearnMoreClickListener
            }
        }
    }

    /**
     * Every field is mutable with a null or default start, so render must cope with any of them
     * being unset.
     */
    class State : ComponentState() {
        var goldPlusPackageEntity: GoldPlusPackageEntity? = null
        var actionButtonState: ButtonCV.State? = null
        var labelText: String? = null
        var itemIndex: Int = defaultItemIndex
        var markupPrice: Long? = null
        var discount: String? = null
        var onPriceViewClickListener: (() -> Unit)? = null
        var onLearnMoreClickListener: (() -> Unit)? = null
    }

}
