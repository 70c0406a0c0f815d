/*
 * Builds a booking payment summary as label and value rows: a title with a tooltip, rent price,
 * deposit, additional price, admin fee, flash-sale discount, a dashed divider with the total, down
 * payment and remaining amount. render takes a State and first hides every row, then shows only
 * the rows whose data or flag is set, so nothing from an earlier State stays on screen. Clicks are
 * not handled here. Tooltip clicks go to the State's tooltip lambda with a message string, and
 * clicks on the three link rows go to its link lambda with one of the companion's integer keys.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentGenericBookingPaymentPreviewBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class GenericBookingPaymentPreviewCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle : Int = 0
) :
    ConstraintContainer<GenericBookingPaymentPreviewCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init. Passing this container as the parent to inflate places the layout's
     * views inside this component.
     */
    internal var binding: ComponentGenericBookingPaymentPreviewBinding;
    init {
        binding =  ComponentGenericBookingPaymentPreviewBinding.inflate(LayoutInflater.from(context), this)
        // The width follows the parent and the height wraps the rows, so the component's height
        // depends on which rows render leaves visible.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Every field of a fresh State is null, and render treats a null flag as false, so this
     * starting state shows no rows.
     */
    override fun initState(): State {
        return State()
    }

    /**
     * Fields are read from state one section at a time. Each listener is copied into a local, so a
     * click calls the lambda that was present when render ran, not one assigned to the State
     * afterwards.
     */
    override fun render(state: State) {
        with(binding) {
            // Hide every row first; each section below shows only what the state asks for.
            paymentPreviewTitle.gone()
            paymentPreviewTitleTooltip.gone()
            paymentPreviewRentPriceLabel.gone()
            paymentPreviewRentPriceValue.gone()
            paymentPreviewRentDepositLabel.gone()
            paymentPreviewDepositTooltip.gone()
            paymentPreviewRentDepositValue.gone()
            paymentPreviewAdditionalPriceLabel.gone()
            paymentPreviewAdditionalPriceValue.gone()
            paymentPreviewAdminFeeLabel.gone()
            paymentPreviewAdminFeeValue.gone()
            paymentPreviewFlashSalePriceLabel.gone()
            paymentPreviewFlashSalePriceValue.gone()
            paymentPreviewDottedDivider.gone()
            paymentPreviewTotalPriceTitle.gone()
            paymentPreviewTotalPriceValue.gone()
            paymentPreviewDownPaymentLink.gone()
            paymentPreviewDownPaymentValue.gone()
            paymentPreviewRemainingLink.gone()
            paymentPreviewRemainingValue.gone()

            // Only a null title hides the row. An empty string still shows it, with no text.
            state.titlePaymentType?.let { titlePaymentType ->
                paymentPreviewTitle.run {
                    visible()
                    text = titlePaymentType
                }
            }

            // The tooltip icon appears whenever a message exists, even if onTooltipClickListener
            // is null. In that case tapping it does nothing.
            state.titleTooltipMessage?.let { titleTooltipMessage ->
                val onTooltipClickListener = state.onTooltipClickListener
                paymentPreviewTitleTooltip.run {
                    visible()
                    setOnClickListener { onTooltipClickListener?.invoke(titleTooltipMessage) }
                }
            }

            state.rentType?.let { rentType ->
                val priceLabel = state.rentPriceLabel
                paymentPreviewRentPriceLabel.run {
                    visible()
                    // The rent type is placed after a fixed prefix. For example, rentType
                    // "Bulanan" gives "Harga Sewa Bulanan".
                    text = String.format("Harga Sewa %s", rentType)
                }

                paymentPreviewRentPriceValue.run {
                    visible()
                    // A null rentPriceLabel still shows the row, with the value left empty.
                    text = priceLabel.orEmpty()
                }
            }

            // Comparing with == true makes a null flag count as false, so the deposit rows appear
            // only when the flag is explicitly set. The other flag checks below work the same way.
            if (state.isShowDeposit == true) {
                val depositLabel = state.depositLabel
                val tooltipClickListener = state.onTooltipClickListener
                paymentPreviewRentDepositLabel.visible()
                paymentPreviewDepositTooltip.visible()
                paymentPreviewRentDepositValue.run {
                    visible()
                    text = depositLabel.toString()
                }
                // The deposit tooltip does not use titleTooltipMessage. It sends a fixed string
                // resource through the same onTooltipClickListener.
                paymentPreviewDepositTooltip.setOnClickListener {
                    tooltipClickListener?.invoke(resources.getString(R.string.msg_deposit_tooltip))
                }
            }

            if (state.isShowAdditionalPrice == true) {
                val totalAdditionalPriceLabel = state.totalAdditionalPriceLabel
                val onLinkClickListener = state.onLinkClickListener
                paymentPreviewAdditionalPriceLabel.visible()
                paymentPreviewAdditionalPriceValue.run {
                    visible()
                    text = totalAdditionalPriceLabel.toString()
                }
                // The label row is a link component. bind gives its state as the receiver, sets
                // the title text there, and sends a click to the shared link lambda with key 10.
                paymentPreviewAdditionalPriceLabel.bind {
                    val linkState = this
                    linkState.text = resources.getString(R.string.title_additional_price)
                    linkState.onLinkClickListener = { onLinkClickListener?.invoke(KEY_EVENT_LINK_ADDITIONAL_PRICE) }
                }
            }

            if (state.isShowAdminFee == true) {
                val adminFeeLabel = state.adminFeeLabel
                paymentPreviewAdminFeeLabel.visible()
                paymentPreviewAdminFeeValue.run {
                    visible()
                    text = adminFeeLabel.toString()
                }
            }

            // flashSalePercentage is turned into text and passed as the only argument to the
            // resource's format string. For example, 20 is supplied as "20".
            if (state.isShowFlashSale == true) {
                val flashSaleDiscountLabel = state.flashSaleDiscountLabel
                val presentation = state.flashSalePercentage
                paymentPreviewFlashSalePriceLabel.visible()
                paymentPreviewFlashSalePriceValue.visible()
                val presentationText = resources.getString(R.string.title_flash_sale_discount)
                paymentPreviewFlashSalePriceLabel.text = String.format(presentationText, presentation.toString())
                paymentPreviewFlashSalePriceValue.text = flashSaleDiscountLabel.toString()
            }

            // The total section has no Boolean flag. It appears only when the title is neither
            // null nor empty, and it brings the divider with it, drawn in dash style.
            if (state.totalPriceTitle.isNullOrEmpty().not()) {
                val totalPriceTitle = state.totalPriceTitle
                val totalPriceLabel = state.totalPriceLabel
                paymentPreviewDottedDivider.visible()
                paymentPreviewTotalPriceTitle.visible()
                paymentPreviewTotalPriceValue.visible()
                paymentPreviewDottedDivider.bind {
                    this.dividerStyle = DividerCV.DividerStyle.DASH
                }
                paymentPreviewTotalPriceTitle.text = totalPriceTitle.toString()
                paymentPreviewTotalPriceValue.text = totalPriceLabel.toString()
            }

            // Shows the down-payment link and its value. A click reports key 11 to the same link
            // lambda used by the other link rows.
            if (state.isShowDownPayment == true) {
                val downPaymentPriceLabel = state.downPaymentPriceLabel
                val onLinkClickListener = state.onLinkClickListener
                paymentPreviewDownPaymentLink.run {
                    visible()
                    bind {
                        val linkState = this
                        linkState.text = resources.getString(R.string.title_down_payment)
                        linkState.onLinkClickListener = { onLinkClickListener?.invoke(KEY_EVENT_LINK_DOWN_PAYMENT) }
                    }
                }
                paymentPreviewDownPaymentValue.run {
                    visible()
                    text = downPaymentPriceLabel.toString()
                }
            }

            // Shows the remaining-payment link and its value. A click reports key 12, so the
            // caller can tell it apart from the down-payment link.
            if (state.isShowRemaining == true) {
                val remainingPriceLabel = state.remainingPriceLabel
                val onLinkClickListener = state.onLinkClickListener
                paymentPreviewRemainingLink.run {
                    visible()
                    bind {
                        val linkState = this
                        linkState.text = resources.getString(R.string.title_remaining_payment)
                        linkState.onLinkClickListener = { onLinkClickListener?.invoke(KEY_EVENT_LINK_REMAINING) }
                    }
                }
                paymentPreviewRemainingValue.run {
                    visible()
                    text = remainingPriceLabel.toString()
                }
            }
        }
    }


    /**
     * A mutable bag of nullable fields. Each text field is shown only when its own flag is true,
     * or for title, rent and total, when its key text is present.
     */
    class State: ComponentState() {
        var titlePaymentType: String? = null
        var titleTooltipMessage: String? = null
        var rentType: String? = null
        var rentPriceLabel: String? = null
        var isShowDeposit: Boolean? = null
        var depositLabel: String? = null
        var isShowAdditionalPrice: Boolean? = null
        var totalAdditionalPriceLabel: String? = null
        var isShowAdminFee: Boolean? = null
        var adminFeeLabel: String? = null
        var isShowFlashSale: Boolean? = null
        var flashSaleDiscountLabel: String? = null
        var flashSalePercentage: Int? = null
        var totalPriceTitle: String? = null
        var totalPriceLabel: String? = null
        var isShowDownPayment: Boolean? = null
        var downPaymentPriceLabel: String? = null
        var isShowRemaining: Boolean? = null
        var remainingPriceLabel: String? = null
        /**
         * Receives one of the companion's keys: 10, 11 or 12.
         */
        var onLinkClickListener: ((Int) -> Unit)? = null
        /**
         * Receives either titleTooltipMessage or the deposit tooltip resource string, depending on
         * which icon was tapped.
         */
        var onTooltipClickListener: ((String) -> Unit)? = null
    }

    /**
     * These integers identify which link row was tapped when a click reaches onLinkClickListener.
     * Callers compare the value they receive against these constants.
     */
    companion object {
        const val KEY_EVENT_LINK_ADDITIONAL_PRICE = 10
        const val KEY_EVENT_LINK_DOWN_PAYMENT = 11
        const val KEY_EVENT_LINK_REMAINING = 12
    }

}
