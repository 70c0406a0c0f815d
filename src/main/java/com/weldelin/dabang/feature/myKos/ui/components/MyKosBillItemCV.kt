/*
 * Renders one bill card from a schedule invoice. The card shows the amount in rupiah, the due
 * date, a due-date status and a paid status, each styled from invoice flags, plus a divider and a
 * pay button. State carries the invoice, two click callbacks, and two list flags, isTerminated and
 * isFirstItemIndex, which decide whether the pay button is visible and enabled. init fixes the
 * card shadow and margin once. render rebinds every child and replaces the card's click listener
 * on each call, so the callbacks that fire are those of the latest state.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosBillItemBinding
import com.weldelin.dabang.feature.myKos.helper.toStringRupiah
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.core.ui.R as CoreUiR

class MyKosBillItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<MyKosBillItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {
        /**
         * May be null. Every read below then falls back: the amount to zero, the date to empty,
         * the status texts to null and the styles to their defaults.
         */
        var invoice: MyKosScheduleInvoiceModel? = null
        var onPayClick: (() -> Unit)? = null
        var onDetailClick: (() -> Unit)? = null

        /**
         * A terminated contract hides the pay button.
         */
        var isTerminated: Boolean = false
        /**
         * The pay button is enabled only when this is true; the default false leaves it disabled.
         */
        var isFirstItemIndex: Boolean = false
    }

    internal var binding: CvMyKosBillItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvMyKosBillItemBinding.inflate(inflater, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shadowMedium(CornerRadius.MEDIUM)
        // The margin is fixed here. render doesn't apply state.componentMargin, so a margin set in
        // the state has no effect on this card.
        setComponentMargin(Rectangle(Spacing.x12))
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        val invoice = state.invoice
        binding.priceCV.bind {
            // A missing invoice or amount prints as 0 through toStringRupiah.
            text = (invoice?.amount ?: 0).toStringRupiah()
            textStyle = CoreUiR.style.Heading3
            textColor = ColorPalette.TUNDORA
        }

        binding.dueDateCV.bind {
            // The date string fills the format argument of the due-date text. A null invoice gives
            // an empty argument.
            text = context.getString(R.string.feature_my_kos_title_due_date_without_year, invoice?.dateAndFullMonthScheduledDate.orEmpty())
            textStyle = CoreUiR.style.Body4
            textColor = ColorPalette.DUSTY_GRAY
        }

        binding.dueDateStatusCV.bind {
            // An overdue invoice is emphasised in red and one due now in yellow; every other
            // status, or a null invoice, keeps the regular grey text.
            text = invoice?.paymentDescription
            textStyle = if (invoice?.isPaymentExpired == true) CoreUiR.style.Body4Bold else CoreUiR.style.Body4
            textColor = when {
                // When both flags are true the text is red, because the expired branch is checked
                // first.
                invoice?.isPaymentExpired == true -> ColorPalette.ROSE_MADDER
                invoice?.isDueDateNow == true -> ColorPalette.FULVOUS
                else -> ColorPalette.DUSTY_GRAY
            }
        }

        binding.paidStatusCV.bind {
            // The unpaid emphasis is picked from the invoice status, while the text comes from the
            // formatted payment status.
            text = invoice?.paymentStatusFormatted
            textStyle = if (invoice?.isUnpaid == true) CoreUiR.style.Body4Bold else CoreUiR.style.Body4
            textColor = if (invoice?.isUnpaid == true) ColorPalette.ROSE_MADDER else ColorPalette.DUSTY_GRAY
        }

        binding.dividerCV.bind {
            dividerColor = CoreUiR.color.nobel.asColor()
            dividerHeight = 1.dp()
        }

        // Pay button is hidden (space kept) for terminated contracts or successfully booked invoices
        binding.payCV.isInvisible = state.isTerminated || state.invoice?.isBookedSuccessfully == true
        binding.payCV.bind {
            // The callback is looked up at tap time, and a null callback makes the tap do nothing.
            onClickListener = { state.onPayClick?.invoke() }
            buttonText = context.getString(R.string.feature_my_kos_action_pay_button)
            // A settled invoice gets a secondary button; any other, or a null invoice, the
            // primary one. Only the first bill in the list can be paid.
            buttonType = if (invoice?.isBookedSuccessfully == true) ButtonCV.ButtonType.SECONDARY else ButtonCV.ButtonType.PRIMARY
            buttonSize = ButtonCV.ButtonSize.SMALL
            // For example, a second unpaid bill of a non-terminated contract shows the button, but
            // it can't be pressed.
            isEnabled = state.isFirstItemIndex
        }
        // A tap anywhere on the card calls onDetailClick. Each render replaces the previous
        // listener.
        setOnClickListener { state.onDetailClick?.invoke() }
    }
}
