/*
 * Shows one billing entry card with a title, a status label, payment info, amount, deadline and
 * rent count. It also has an optional action button and two browse-detail targets. Every text is
 * produced with toString(), so a null field shows the literal text null rather than empty text.
 * Binding views are reached through safe calls, so any view the binding leaves null is skipped.
 * The button is hidden on every render and shown again only when onItemButtonClicked is set; the
 * button, the browse-detail action and the chevron all pass billingId as a string to their
 * callbacks.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.CvManageContractBillingItemBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class BillingItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BillingItemCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvManageContractBillingItemBinding = CvManageContractBillingItemBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Hiding first means a state without onItemButtonClicked never shows a button left over
        // from an earlier render.
        binding.componentButton?.apply { gone() }
        binding.componentTitle?.apply { text = state.billingTitle.toString() }

        // Only the label's text and style are copied. When billingLabel is null, bind is not
        // called and the label keeps what it showed before.
        state.billingLabel?.let { billingLabel ->
            binding.componentLabel?.apply {
                bind {
                    labelText = billingLabel.labelText
                    labelStyle = billingLabel.labelStyle
                }
            }
        }

        binding.componentPaymentInfoText?.apply { text = state.billingInfo.toString() }
        // Both dividers are bound with an empty block, so nothing on their state is changed here.
        binding.componentDividerMiddle?.bind { }
        binding.componentBillingAmountValue?.apply { text = state.billingAmount.toString() }
        binding.componentBillingDeadlineValue?.apply { text = state.billingDeadline.toString() }
        binding.componentBillingRentCountValue?.apply { text = state.billingRentCount.toString() }

        // The click passes billingId.toString(), which becomes the text null when the id is unset.
        state.onItemButtonClicked?.let { onButtonClicked ->
            binding.componentButton?.apply {
                visible()
            }
            binding.componentButton?.apply {
                bind {
                    onClickListener = {
                        onButtonClicked(state.billingId.toString())
                    }
                }
            }
        }

        binding.componentDividerBottom?.bind { }

        binding.componentActionBrowseDetail?.apply {
            // Browse detail and the chevron share the same behaviour. Both read
            // onActionBrowseDetailClicked at tap time with the id, so a null callback ignores the
            // tap.
            setOnClickListener {
                state.onActionBrowseDetailClicked?.invoke(state.billingId.toString())
            }
        }

        binding.componentChevron?.apply {
            setOnClickListener {
                state.onActionBrowseDetailClicked?.invoke(state.billingId.toString())
            }
        }
    }

    init {
        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )
        background = CornerBackgroundLarge().apply {
            setStroke(1.dp, ColorPalette.MERCURY)
            setColor(ColorPalette.WHITE)
        }
    }

    class State : ComponentState() {
        var billingId: String? = null
        var billingTitle: String? = null
        var billingLabel: LabelCV.State? = null
        var billingInfo: String? = null
        var billingAmount: String? = null
        var billingDeadline: String? = null
        var billingRentCount: String? = null
        /**
         * Receives the bill id as a non-null String because render converts billingId with
         * toString().
         */
        var onItemButtonClicked: (
            (
                billId: String

            ) -> Unit
        )? = null
        var onActionBrowseDetailClicked: (
            (
                billId: String

            ) -> Unit
        )? = null
    }

    companion object {
        const val defaultValue = 0
    }
}
