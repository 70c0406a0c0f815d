package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosBillItemBinding
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Card for one scheduled invoice, showing price, due date, status, paid status and a pay button;
 * tapping the card opens the detail.
 */
class MyKosBillItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<MyKosBillItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {
        var invoice: MyKosScheduleInvoiceModel? = null
        var onPayClick: (() -> Unit)? = null
        var onDetailClick: (() -> Unit)? = null

        var isTerminated: Boolean = false
        var isFirstItemIndex: Boolean = false
    }

    internal var binding: CvMyKosBillItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvMyKosBillItemBinding.inflate(inflater, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shadowMedium(CornerRadius.MEDIUM)
        // The card margin is fixed here at creation, and render never overrides it with
        // componentMargin.
        setComponentMargin(Rectangle(Spacing.x12))
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.priceCV.bind {
            // A missing invoice shows a price of 0 rather than leaving the price blank.
            price(state.invoice?.totalPrice ?: 0)
            style(com.weldelin.dabang.lib.core.ui.foundation.typography.TextStyle.H3)
            color(com.weldelin.dabang.lib.core.ui.foundation.theme.Color.CASPER_ALTERNATE)
        }

        binding.dueDateCV.bind {
            text(state.invoice?.paidStatus?.name ?: "")
        }

        binding.dueDateStatusCV.bind {
            // The style and colour maps are keyed by status name strings, so statuses not listed
            // fall back to the defaults passed to getOrDefault.
            val mapStatusStyle = mapOf(
                MyKosStatusInvoice.Overdue.name to com.weldelin.dabang.lib.core.ui.foundation.typography.TextStyle.LABEL_XS_BOLD,
            )

            style(
                mapStatusStyle.getOrDefault(
                    state.invoice?.status?.status,
                    com.weldelin.dabang.lib.core.ui.foundation.typography.TextStyle.PARAGRAPH_SM_REGULAR
                )
            )
            text(state.invoice?.status?.text)
            val mapStatusColor = mapOf(
                MyKosStatusInvoice.Overdue.name to com.weldelin.dabang.lib.core.ui.foundation.theme.Color.ROSE,
                MyKosStatusInvoice.Upcoming.name to com.weldelin.dabang.lib.core.ui.foundation.theme.Color.BANANA,
            )
            color(
                mapStatusColor.getOrDefault(
                    state.invoice?.status?.status,
                    com.weldelin.dabang.lib.core.ui.foundation.theme.Color.CASPER_ALTERNATE
                )
            )
        }

        binding.paidStatusCV.bind {
            val mapStatusStyle = mapOf(
                MyKosStatusInvoice.Unpaid.name to com.weldelin.dabang.lib.core.ui.foundation.typography.TextStyle.LABEL_XS_BOLD,
            )

            // The Unpaid emphasis is picked from status.status, not from paidStatus, even though
            // the text comes from paidStatus.value.
            style(
                mapStatusStyle.getOrDefault(
                    state.invoice?.status?.status,
                    com.weldelin.dabang.lib.core.ui.foundation.typography.TextStyle.PARAGRAPH_SM_REGULAR
                )
            )
            text(state.invoice?.paidStatus?.value)
            val mapStatusColor = mapOf(
                MyKosStatusInvoice.Unpaid.name to com.weldelin.dabang.lib.core.ui.foundation.theme.Color.ROSE,
            )
            color(
                mapStatusColor.getOrDefault(
                    state.invoice?.status?.status,
                    com.weldelin.dabang.lib.core.ui.foundation.theme.Color.CASPER_ALTERNATE
                )
            )
        }

        binding.dividerCV.bind {
            color(Color.NOBEL)
            stroke(SeparatorStroke.Size1.dp)
        }

        // Pay button is hidden (space kept) for terminated contracts or successfully booked invoices
        binding.payCV.isInvisible = state.isTerminated || state.invoice?.isBookedSuccessfully == true
        binding.payCV.bind {
            onClick { state.onPayClick?.invoke() }
            text(state.invoice?.buttonText)
            // Upcoming gets a tertiary button, and the listed settled or ended states get a
            // secondary one; any other status, or a null invoice, gets the primary style.
            when (state.invoice?.status?.status) {
                MyKosStatusInvoice.Upcoming.name -> type(ButtonType.TERTIARY_PRIMARY)
                MyKosStatusInvoice.Paid.name, MyKosStatusInvoice.ExtendBooking.name, MyKosStatusInvoice.ProsesExtend.name,
                MyKosStatusInvoice.ContractEnded.name, MyKosStatusInvoice.BookingExpired.name,
                MyKosStatusInvoice.BookingCancelled.name, MyKosStatusInvoice.BookingRejected.name -> type(ButtonType.SECONDARY_PRIMARY)
                else -> type(ButtonType.PRIMARY)
            }
            size(ButtonSize.SMALL)
        }
        // This listener is set again on every render, so the latest onDetailClick in the state is
        // always the one used.
        setOnClickListener { state.onDetailClick?.invoke() }
    }
}
