/*
 * Shows a schedule of invoices as bill rows with amount, status text, due date and month. The
 * invoice's paid, due-today and expired checks set each row's status colour, and together with the
 * adapter's isHidePayButton flag they also set the pay button's visibility and the row's click
 * handling. Only position 0 is fully opaque, and while unpaid only that row is clickable. There is
 * no paging: loadMore does nothing.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemBillKostSayaBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.models.ScheduleInvoiceModel
import com.dormelor.pay.helpers.priceInt
import java.text.NumberFormat
import java.util.Locale

class PaymentTimelineAdapter(
    context: Context,
    items: ArrayList<ScheduleInvoiceModel>
) : RecyclerAdapter<ScheduleInvoiceModel, PaymentTimelineAdapter.PaymentTimelineItem>(
    context,
    items
) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Assigning this directly does not refresh rows; setIsHidePayButton also calls
     * notifyDataSetChanged, so every visible row rebinds with the new value.
     */
    @VisibleForTesting
    var isHidePayButton = false
    /**
     * The click lambdas read these only when tapped, so a tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (paymentModel : ScheduleInvoiceModel) -> Unit
    lateinit var onPaymentClick: (paymentModel : ScheduleInvoiceModel) -> Unit

    override fun loadMore() {

    }

    fun setIsHidePayButton(isHide: Boolean) {
        isHidePayButton = isHide
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentTimelineItem {
        return PaymentTimelineItem(
            ItemBillKostSayaBinding.inflate(
                LayoutInflater.from(
                    context
                ),
                parent,
                false
            )
        )
    }

    inner class PaymentTimelineItem(val binding: ItemBillKostSayaBinding) :
        RecyclerAdapter<ScheduleInvoiceModel, PaymentTimelineItem>.BaseViewHolder(binding.root) {
        override fun bind(item: ScheduleInvoiceModel) {
            binding.apply {
                // German grouping uses dots, so a priceInt value of 1500000 shows as Rp1.500.000.
                priceBillTextView.text = "Rp" + NumberFormat.getInstance(Locale.GERMAN).format(item.amount.toString().priceInt())
                // This is the default status text; paid rows may replace it below.
                headerBillExpiredTextView.text = item.paymentDescription
                headerBillTextView.text = item.paymentStatusFormatted

                dueDateTextView.text = String.format(" %s", item.getDateAndFullMonthScheduledDate())

                monthBookingTextView.text = item.getMonthFormatted()

                // INVISIBLE rather than GONE keeps the button's space, so rows keep the same
                // layout whether or not the button shows.
                paymentBillButton.visibility =
                    if (item.isStatusPaid() || isHidePayButton) {
                        View.INVISIBLE
                    } else View.VISIBLE

                // Every row after position 0 is dimmed to half opacity, paid or not.
                paymentBillButton.alpha = if (adapterPosition == 0) 1f else 0.5f

                if (item.isStatusPaid()) {
                    headerBillExpiredTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.spanish
                        )
                    )
                    // Paid invoices where isNotInMamipay() is false get the paid-on-time title;
                    // otherwise paymentDescription stays.
                    if (!item.isNotInMamipay()) {
                        headerBillExpiredTextView.text = context.getString(com.weldelin.dabang.R.string.title_paid_on_time)
                    }
                } else {
                    // Due-today is checked before expired, so an invoice that is both shows
                    // fulvous; one that is neither shows dustyGray.
                    headerBillExpiredTextView.setTextColor(
                        if (item.isDueDateNow()) ContextCompat.getColor(
                            context,
                            R.color.fulvous
                        )
                        else if (item.isPaymentExpired()) ContextCompat.getColor(
                            context,
                            R.color.roseMadder
                        ) else ContextCompat.getColor(context, R.color.dustyGray)
                    )
                }

                // Paid rows get both listeners at any position, though their invisible pay button
                // takes no taps. For example, in the list [paid, unpaid, unpaid], row 0 is
                // clickable and rows 1 and 2 are not.
                if (item.isStatusPaid()) {
                    mainItemBillView.setOnClickListener { onItemClick(item) }
                    paymentBillButton.setOnClickListener { onPaymentClick(item) }
                } else {
                    // Unpaid rows past the first have their listeners cleared, so a recycled view
                    // does not keep listeners from the item it showed before.
                    if (adapterPosition == 0) {
                        mainItemBillView.setOnClickListener { onItemClick(item) }
                        paymentBillButton.setOnClickListener { onPaymentClick(item) }
                    } else {
                        mainItemBillView.setOnClickListener(null)
                        paymentBillButton.setOnClickListener(null)
                    }
                }
            }
        }
    }

}
