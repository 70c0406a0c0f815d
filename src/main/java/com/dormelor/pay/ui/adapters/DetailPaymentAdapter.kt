/*
 * Shows payment schedule rows in a recycler list, each with amount, description, status text and
 * due date, plus either a paid marker or a reminder button. The caller supplies two callbacks, one
 * for tapping the row and one for tapping the reminder button, and both receive the row's model.
 * Each bind picks one of three looks (paid, reminder-eligible, or neither) using
 * isReminderAllowed.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.SchedulePaymentModel
import kotlinx.android.synthetic.main.item_detail_payment.view.*

class DetailPaymentAdapter(
    context: Context,
    items: ArrayList<SchedulePaymentModel>, val itemClickListener: (SchedulePaymentModel) -> Unit, val sendReminderClickListener: (SchedulePaymentModel) -> Unit
) : RecyclerAdapter<SchedulePaymentModel, DetailPaymentAdapter.ScheduleItem>(context, items){
    // Has no body, so this adapter never adds items on its own beyond the list it was given.
    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ScheduleItem {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the row
        // itself.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ScheduleItem(inflater.inflate(R.layout.item_detail_payment, parent, false))
    }

    inner class ScheduleItem(itemView: View) : BaseViewHolder(itemView){
        /**
         * Holds the model last bound to this row. The click listeners read it when tapped rather
         * than when set, so a recycled row reports its current item.
         */
        lateinit var schedule : SchedulePaymentModel

        override fun bind(item: SchedulePaymentModel) {
            // Listeners are registered before schedule is assigned below. This works because they
            // only read schedule on click, after bind has finished.
            itemView.setOnClickListener {
                itemClickListener(schedule)
            }

            itemView.reminderButton.setOnClickListener {
                sendReminderClickListener(schedule)
            }
            schedule = item
            itemView.apply {
                priceBillTextView.text     = item.amount.toStringRupiah()
                headerBillExpiredTextView.text  = item.paymentDescription
                headerBillTextView.text    = item.paymentStatusFormatted
                dueDateTextView.text       = item.scheduledDate
                // The paid marker shows only for paid items. The reminder button is hidden for
                // paid items and for items that fail isReminderAllowed.
                paidBillButton.visibility  = if(item.isPaymentPaid()){
                    View.VISIBLE
                } else {
                    View.GONE
                }
                reminderButton.visibility  = if(item.isPaymentPaid() || !isReminderAllowed(item)){
                    View.GONE
                } else {
                    View.VISIBLE
                }

                when {
                    // Cases are checked in order, so a paid item gets green even if it would also
                    // pass isReminderAllowed. Every branch sets the background and both text
                    // colors, so a recycled row never keeps the previous row's styling.
                    item.isPaymentPaid()     -> {
                        statusBillView.background = ContextCompat.getDrawable(this@DetailPaymentAdapter.context, R.color.green_swans)
                        itemView.headerBillExpiredTextView.setTextColor(ContextCompat.getColor(this@DetailPaymentAdapter.context, R.color.salem))
                        itemView.headerBillTextView.setTextColor(ContextCompat.getColor(this@DetailPaymentAdapter.context, R.color.salem))
                    }
                    isReminderAllowed(item) -> {
                        statusBillView.background = ContextCompat.getDrawable(this@DetailPaymentAdapter.context, R.color.orange_cinderela)
                        itemView.headerBillExpiredTextView.setTextColor(ContextCompat.getColor(this@DetailPaymentAdapter.context, R.color.deep_orange))
                        itemView.headerBillTextView.setTextColor(ContextCompat.getColor(this@DetailPaymentAdapter.context, R.color.deep_orange))
                    } else-> {
                        statusBillView.background = ContextCompat.getDrawable(this@DetailPaymentAdapter.context, R.color.line_grey_color)
                        itemView.headerBillExpiredTextView.setTextColor(ContextCompat.getColor(this@DetailPaymentAdapter.context, R.color.dusty_gray))
                    itemView.headerBillTextView.setTextColor(ContextCompat.getColor(this@DetailPaymentAdapter.context, R.color.dusty_gray))

                    // Replaces the GONE set above with INVISIBLE, so in this grey case the button
                    // keeps its space in the layout while not shown.
                    reminderButton.visibility = View.INVISIBLE
                }
                }
            }
        }

        /**
         * Returns true only for an active bill that is either unpaid and late, or whose raw
         * scheduled date DateHelper.todayIsTheDay accepts when read in the server date format.
         * Example: an active, not-late bill scheduled for today gives true, while the same bill
         * with isActiveBill false gives false without any date check.
         */
        private fun isReminderAllowed(schedulePaymentModel: SchedulePaymentModel) : Boolean{
            if(schedulePaymentModel.isActiveBill()) {
                if (schedulePaymentModel.isUnpaidLate()) {
                    return true
                } else {
                    if(DateHelper.todayIsTheDay(schedulePaymentModel.scheduledDateRaw, DateHelper.ARG_DATE_FORMAT_SERVER, DateHelper.ARG_DATE_FORMAT_SERVER)){
                        return true
                    }
                }
            }
            return false
        }
    }
}
