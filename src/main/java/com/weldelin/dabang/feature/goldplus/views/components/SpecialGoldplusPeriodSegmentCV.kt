/*
 * Draws one selectable GoldPlus period option as a gradient card, with all texts, badges and the
 * selection colour taken from the State given to render. render stores the entity's period before
 * it calls getPeriodType. The price text gets a " per <unit>" suffix only when the period is
 * exactly 1. The discount value, markup price, benefit label and favorite label are shown or
 * hidden again on every render, so a reused view never keeps parts from an earlier State. A tap on
 * the card passes the current entity to the State's click listener.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldelin.dabang.core.dabang.enums.RentTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.goldplus.databinding.CvSpecialGoldplusSegmentBinding
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPeriodEntity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class SpecialGoldplusPeriodSegmentCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<SpecialGoldplusPeriodSegmentCV.State>(context, attrs, defStyle) {

    /**
     * Copied from the entity on each render, and 0 when the entity or its period is null.
     */
    private var period = 0

    internal val binding: CvSpecialGoldplusSegmentBinding =
        CvSpecialGoldplusSegmentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Display text for the period unit, recomputed on each render by getPeriodType.
     */
    private var periodType = ""

    init {
        // Full width and content height, so several segments can stack vertically inside a parent
        // ConstraintLayout.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        setComponentMargin(Rectangle(horizontal = Spacing.x16))
        background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(ColorPalette.FULVOUS, ColorPalette.SWEET_CORN)
        ).apply {
            cornerRadius = 16.dp().toFloat()
        }

        binding.titleComboTextView.bind {
            text = state.goldPlusEntity?.title
        }

        // period has to be set before the price text is built, because the suffix check just below
        // reads it.
        period = state.goldPlusEntity?.period ?: 0
        periodType = getPeriodType()

        var priceValue = state.goldPlusEntity?.price?.toStringRupiahWithoutSpace()
        // For example, period 1 with a monthly type yields "<price> per <monthly text>", while
        // period 3 shows only the formatted price.
        if (period == 1) {
            priceValue += " per ${periodType}"
        }
        binding.priceTextView.bind {
            text = priceValue
        }

        binding.titleBundleTextView.bind {
            text = state.goldPlusEntity?.bundledPremiumPackage?.heading
        }
        binding.descBundleTextView.bind {
            text = state.goldPlusEntity?.bundledPremiumPackage?.description
        }

        val price = state.goldPlusEntity?.price ?: 0
        val markupPrice = state.goldPlusEntity?.markupPrice ?: 0

        // The discount is shown only when a nonzero markup differs from the price, and the zero
        // check avoids dividing by zero. For example, markup 100000 and price 75000 give (25000 /
        // 100000) * 100 = 25, shown as "25%". Math.rint rounds halves to the even integer, so 12.5
        // is shown as 12%.
        if (price != markupPrice && markupPrice != 0) {
            // discount percentage against the markup price, rounded to the nearest integer
            val diff = Math.rint(((markupPrice - price).toDouble() / markupPrice.toDouble()) * 100).toInt()
            binding.discountValueTextView.visible()
            binding.discountValueTextView.bind {
                text = "$diff%"
            }
            binding.discountPriceTextView.visible()
            binding.discountPriceTextView.bind {
                text = state.goldPlusEntity?.markupPrice?.toStringRupiahWithoutSpace()
            }
        } else {
            binding.discountValueTextView.gone()
            binding.discountPriceTextView.gone()
        }


        binding.detailDivider.bind { }

        // The benefit label appears only for non-blank lead text, so null, empty or
        // whitespace-only text hides it.
        if (state.goldPlusEntity?.leadText.isNullOrBlank().not()) {
            binding.benefitLabel.visible()
            binding.benefitLabel.bind {
                labelText = state.goldPlusEntity?.leadText
            }
        } else {
            binding.benefitLabel.gone()
        }
        if (state.goldPlusEntity?.isRecommended == true) {
            binding.favoriteLabel.visible()
            binding.favoriteLabel.bind {
                labelText = "Favorit"
            }
        } else {
            binding.favoriteLabel.gone()
        }
        // The listener is called only when an entity is present, so taps with no entity do
        // nothing.
        setOnClickListener {
            state.goldPlusEntity?.let { entity -> state.clickItemListener?.invoke(entity) }
        }

        val contentComboView = binding.contentComboView
        // The inner content background follows isSelected: NARVIK when selected and WHITE
        // otherwise, with the same corner shape in both cases.
        contentComboView.background = if (this.state.isSelected) {
            CornerBackgroundXLarge().apply { setColor(ColorPalette.NARVIK) }
        } else {
            CornerBackgroundXLarge().apply { setColor(ColorPalette.WHITE) }
        }
        contentComboView.setComponentMargin(Rectangle(Spacing.x2))
        contentComboView.setComponentPadding(Rectangle(Spacing.x16, Spacing.x12))
    }

    /**
     * Lowercases the entity's periodType and compares it with MONTHLY.type. Any other value,
     * including null, falls back to the yearly text. It reads the component's state property, not
     * a render parameter.
     */
    private fun getPeriodType(): String {
        return if (state.goldPlusEntity?.periodType?.lowercase() == RentTypeEnum.MONTHLY.type) {
            RentTypeEnum.MONTHLY.text
        } else {
            RentTypeEnum.YEARLY.text
        }
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Mutable holder that is handed to render. It defaults to not selected, with no entity and no
     * click listener.
     */
    class State : ComponentState() {
        var isSelected: Boolean = false
        var goldPlusEntity: GoldPlusPeriodEntity? = null
        var clickItemListener: ((GoldPlusPeriodEntity) -> Unit)? = null
    }

}
