/*
 * Bordered card that summarises a paid bill: the amount transferred, the amount paid, and an
 * optional line counting transferred bills against the total. Init inflates the binding, sets
 * full-width wrap-height ConstraintLayout params, and applies a large-corner background with a
 * one-dp stroke. Render applies the margin and padding carried by the ComponentState base, formats
 * both amounts as rupiah text, and fills the description from a string resource. The description
 * is shown only when at least one bill was transferred.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvPaidBillingSummaryBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

class PaidBillingSummaryCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<PaidBillingSummaryCV.State>(context, attributeSet, defStyle) {

    internal lateinit var binding : CvPaidBillingSummaryBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvPaidBillingSummaryBinding.inflate(inflater, this)

        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // The corner drawable assigned just below replaces the background that setBackgroundColor
        // sets, so it is the one the card keeps.
        val backgroundItem = CornerBackgroundLarge().apply {
            setStroke(1.dp, ColorPalette.MERCURY)
        }
        setBackgroundColor(ColorPalette.WHITE)
        background = backgroundItem
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {

            setComponentMargin(state.componentMargin)
            setComponentPadding(state.componentPadding)

            // Both amounts are Long values formatted by the rupiah helper; a fresh State formats 0
            // for each.
            tvTransferredAmount.text = state.transferredAmount.toStringRupiahNoSpaces()
            tvPaidAmount.text = state.paidAmount.toStringRupiahNoSpaces()

            tvBillingDescription.apply {
                // Both counts fill the string's format arguments as text, for example
                // transferredBill 2 and totalBill 5 pass "2" and "5".
                text = context.getString(
                    R.string.billing_status_paid_outside_dormelor,
                    "${state.transferredBill}",
                    "${state.totalBill}"
                )

                // Hidden when transferredBill is 0 or less, which includes the default state, so
                // the text is set but not shown.
                isVisible = state.transferredBill > 0
            }

            divider.bind { }
        }
    }

    /**
     * Counts and amounts all default to zero, so an unfilled state renders zero amounts and no
     * description.
     */
    class State : ComponentState() {
        var transferredBill: Int = 0
        var totalBill: Int = 0
        var transferredAmount: Long = 0
        var paidAmount: Long = 0
    }
}
