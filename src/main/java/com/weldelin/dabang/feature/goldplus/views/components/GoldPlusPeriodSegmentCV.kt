/*
 * Renders one selectable GoldPlus purchase option card from the fields of State. Each render call
 * recomputes period and periodType from the entity, then shows or hides the price, package title,
 * per-period breakdown, discount and info labels. The divider above the labels appears only when
 * at least one label is shown. Selection changes only the background fill and stroke colour. A tap
 * hands the entity back through the state's listener.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.dabang.enums.RentTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.goldplus.R
import com.weldelin.dabang.feature.goldplus.databinding.CvGoldplusPeriodSegmentBinding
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
import kotlin.math.round

class GoldPlusPeriodSegmentCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<GoldPlusPeriodSegmentCV.State>(
    context,
    attributeSet,
    defStyle
) {
    /**
     * Holds the inputs read by render; clickItemListener is invoked with goldPlusEntity when the
     * card is tapped.
     */
    class State : ComponentState() {
        var isSelected: Boolean = false
        var goldPlusEntity: GoldPlusPeriodEntity? = null
        var clickItemListener: ((GoldPlusPeriodEntity) -> Unit)? = null
    }

    override fun initState(): GoldPlusPeriodSegmentCV.State {
        return State()
    }

    internal val binding = CvGoldplusPeriodSegmentBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Display text from computePeriodType, overwritten on every render before any price text uses
     * it.
     */
    internal var periodType = ""
    private var period = INITIAL_VALUE
    private var hasVisibleInfo = false

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        setComponentMargin(
            Rectangle(
                Spacing.x16
            )
        )
        setComponentPadding(
            Rectangle(
                Spacing.x16,
                Spacing.x12
            )
        )
        // With no entity the period falls back to 0, so neither the single-period suffix nor the
        // multi-period title and breakdown are shown.
        period = state.goldPlusEntity?.period ?: INITIAL_VALUE
        periodType = computePeriodType()

        // --- Price ---
        var priceText = state.goldPlusEntity?.price?.toStringRupiahWithoutSpace()
        // Only a one-period package gets the suffix on its main price; a multi-period package
        // shows the per-period price in priceDetailTextView instead.
        if (period == 1) {
            priceText += " per $periodType"
        }
        binding.priceTextView.bind {
            text = priceText
        }

        // --- PackageName ---
        if (period > 1) {
            // The title is shown only for packages longer than one period and is hidden otherwise,
            // so a reused card does not keep a stale title.
            binding.packageNameTextView.visible()
            binding.packageNameTextView.bind {
                text = state.goldPlusEntity?.title
            }
        } else {
            binding.packageNameTextView.gone()
        }

        // --- PriceDetail ---
        if (period > 1) {
            // Integer division of the total price by the period drops any remainder; for example,
            // price 300000 over period 7 gives 42857.
            val totalPricePerMonth =
                (state.goldPlusEntity?.price?.div(state.goldPlusEntity?.period ?: INITIAL_VALUE))
                    ?.toStringRupiahWithoutSpace()

            // The margin is set again on every multi-period render, so it stays the same however
            // many times render runs.
            binding.priceDetailTextView.setComponentMargin(
                Rectangle(
                    left = Spacing.x4, top = Spacing.x4, right = Spacing.x4, bottom = Spacing.x4
                )
            )
            binding.priceDetailTextView.visible()
            binding.priceDetailTextView.bind {
                text = "$totalPricePerMonth per $periodType"
            }
        } else {
            binding.priceDetailTextView.gone()
        }

        // --- DiscountPrice ---
        val currentPrice = state.goldPlusEntity?.price ?: INITIAL_VALUE
        val markupPrice = state.goldPlusEntity?.markupPrice ?: INITIAL_VALUE
        // A discount needs a non-zero markup price that differs from the current price. For
        // example, markup 150000 and price 120000 give 30000 / 150000 * 100 = 20, shown as 20%
        // next to the struck markup price.
        if (currentPrice != markupPrice && markupPrice != INITIAL_VALUE) {
            // percentage rounded half to even
            val discountPercentage = round(
                markupPrice.minus(other = currentPrice)
                    .toDouble()
                    .div(markupPrice.toDouble())
                    .times(100)
            ).toInt()
            binding.discountValueTextView.visible()
            binding.discountValueTextView.bind {
                text = "$discountPercentage%"
            }
            binding.discountPriceTextView.visible()
            binding.discountPriceTextView.bind {
                text = state.goldPlusEntity?.markupPrice?.toStringRupiahWithoutSpace()
            }
        } else {
            binding.discountValueTextView.gone()
            binding.discountPriceTextView.gone()
        }

        binding.detailDivider.bind {
            dividerColor = ColorPalette.BONE
        }

        hasVisibleInfo = false
        if (state.goldPlusEntity?.isValidBonusMamiadsBalance() == true) {
            // hasVisibleInfo is cleared at the start of each pass over the info labels, so the
            // divider follows only the labels shown by this render.
            hasVisibleInfo = true
            binding.mamiAdsBalanceTextView.visible()
            binding.mamiAdsBalanceTextView.bind {
                text = state.goldPlusEntity?.bonusMamiadsBalance?.heading
            }
        } else {
            binding.mamiAdsBalanceTextView.gone()
        }

        // A missing lead text counts as length 0, so it hides the benefit label just as an empty
        // string does.
        if ((state.goldPlusEntity?.leadText?.length ?: INITIAL_VALUE) > 0) {
            hasVisibleInfo = true
            binding.benefitLabel.visible()
            binding.benefitLabel.bind {
                labelText = state.goldPlusEntity?.leadText
            }
        } else {
            binding.benefitLabel.gone()
        }

        if (state.goldPlusEntity?.isRecommended == true) {
            hasVisibleInfo = true
            binding.favoriteLabel.visible()
            binding.favoriteLabel.bind {
                labelText = context.getString(R.string.label_purchase_page_favorite)
            }
        } else {
            binding.favoriteLabel.gone()
        }

        // Reads the flag only after all three info labels have been checked, so any one shown
        // label keeps the divider.
        binding.detailDivider.visibility = if (hasVisibleInfo) View.VISIBLE else View.GONE

        setOnClickListener {
            // The listener receives the entity held by the state passed to this render.
            state.clickItemListener?.invoke(state.goldPlusEntity as GoldPlusPeriodEntity)
        }

        // set container background
        background = CornerBackgroundXLarge().apply {
            // Reads the component's own state property rather than the render argument to pick the
            // selected or unselected colours. Both branches draw a 1dp stroke.
            if (this@GoldPlusPeriodSegmentCV.state.isSelected) {
                setColor(ColorPalette.NARVIK)
                setStroke(dp(1), ColorPalette.BRAND)
            } else {
                setColor(null)
                setStroke(dp(1), ColorPalette.ALTO)
            }
        }
    }

    /**
     * The lowercased period type is compared with the monthly type, so a match in any letter case
     * gives the monthly text. Any other value, including null, gives the yearly text.
     */
    private fun computePeriodType() = if (state.goldPlusEntity?.periodType?.lowercase()
        == RentTypeEnum.MONTHLY.type
    ) {
        RentTypeEnum.MONTHLY.text
    } else {
        RentTypeEnum.YEARLY.text
    }
}
