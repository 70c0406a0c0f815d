/*
 * Renders each booking payment entry as one list row, showing either a single daily price or a
 * full breakdown of the first and next payments. The outer adapter only inflates
 * item_tenant_detail_payment_type. DetailPaymentItem.bind sets every value and visibility from one
 * TenantBookingAdditionalPriceModel. The info icons do not display messages themselves; they pass
 * a localized string to showMessageListener so the host screen decides how to present it. Nested
 * additional-price lists are filled by BookingAdditionalPaymentAdapter instances, created on each
 * bind for both the first and the next payment section.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.models.TenantAdditionalPriceModel
import com.weldelin.dabang.models.TenantBookingAdditionalPriceModel

import kotlinx.android.synthetic.main.item_tenant_detail_payment_type.view.*

class BookingDetailPaymentAdapter(context: Context, items: ArrayList<TenantBookingAdditionalPriceModel>, val showMessageListener: (message: String) -> Unit) : RecyclerAdapter<TenantBookingAdditionalPriceModel, BookingDetailPaymentAdapter.DetailPaymentItem>(context, items) {

    // Has no body, so any load-more request from the base adapter adds nothing to this list.
    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailPaymentItem {
        // The !! throws a NullPointerException if the adapter's context is null when a row is
        // created.
        val nInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        val mView = nInflater.inflate(R.layout.item_tenant_detail_payment_type, parent, false)
        return DetailPaymentItem(mView)
    }

    inner class DetailPaymentItem(itemView: View) : BaseViewHolder(itemView) {

        override fun bind(item: TenantBookingAdditionalPriceModel) {
            // Only the exact string "daily" selects the short layout; any other type, null
            // included, takes the full breakdown branch.
            val isDaily: Boolean = item.type == "daily"
            itemView.dailyPriceView.visibility = if (isDaily) View.VISIBLE else View.GONE
            if (isDaily) {
                // In the daily case only this text is set, and the breakdown views keep whatever
                // state they already had.
                itemView.priceDailyValueTextView.text = item.priceLabel
            } else {
                // The same formatted label fills both the first and the next payment rows, and the
                // price label below is handled the same way.
                itemView.priceTypeTextView.text = context.getString(R.string.title_rent_price_format, item.label)
                itemView.nextPriceTypeTextView.text = context.getString(R.string.title_rent_price_format, item.label)
                itemView.priceValueTypeTextView.text = item.priceLabel
                itemView.nextPriceValueTypeTextView.text = item.priceLabel

                itemView.depositPriceTextView.visibility = if (item.deposit != 0) View.VISIBLE else View.GONE
                itemView.depositIcon.visibility = if (item.deposit != 0) View.VISIBLE else View.GONE
                itemView.depositPriceValueTextView.visibility = if (item.deposit != 0) View.VISIBLE else View.GONE
                itemView.depositPriceValueTextView.text = item.depositLabel
                // The deposit info listener is attached only when a deposit exists, matching the
                // visibility of its icon.
                if (item.deposit != 0) {
                    itemView.depositIcon.setOnClickListener { showMessageListener.invoke(context.getString(R.string.msg_deposit_price)) }
                }

                itemView.titleAdditionalPriceTextView.visibility = if (item.isValidAdditionals()) View.VISIBLE else View.GONE
                itemView.titleAdditionalNextPriceTextView.visibility = if (item.isValidAdditionals()) View.VISIBLE else View.GONE

                itemView.additionalPriceRecyclerView.visibility = if (item.isValidAdditionals()) View.VISIBLE else View.GONE
                itemView.additionalNextPriceRecyclerView.visibility = if (item.isValidAdditionals()) View.VISIBLE else View.GONE
                if (item.isValidAdditionals()) {
                    // The cast throws ClassCastException if additionals is not an ArrayList at
                    // runtime. Two adapter instances are built because one adapter cannot serve
                    // two RecyclerViews at once, though both read the same list.
                    val mAdapter = BookingAdditionalPaymentAdapter(context, item.additionals as ArrayList<TenantAdditionalPriceModel>)
                    itemView.additionalPriceRecyclerView.layoutManager = LinearLayoutManager(context)
                    itemView.additionalPriceRecyclerView.adapter = mAdapter

                    val mNextAdapter = BookingAdditionalPaymentAdapter(context, item.additionals as ArrayList<TenantAdditionalPriceModel>)
                    itemView.additionalNextPriceRecyclerView.layoutManager = LinearLayoutManager(context)
                    itemView.additionalNextPriceRecyclerView.adapter = mNextAdapter
                }

                itemView.adminPriceTextView.visibility = if (item.adminFee!= 0) View.VISIBLE else View.GONE
                itemView.adminNextPriceTextView.visibility = if (item.adminFee!= 0) View.VISIBLE else View.GONE

                itemView.adminPriceValueTextView.visibility = if (item.adminFee!= 0) View.VISIBLE else View.GONE
                itemView.adminNextPriceValueTextView.visibility = if (item.adminFee!= 0) View.VISIBLE else View.GONE
                itemView.adminPriceValueTextView.text = item.adminFeeLabel
                // The next row takes its own admin fee label, so the two admin amounts can differ
                // while sharing one visibility test on adminFee.
                itemView.adminNextPriceValueTextView.text = item.nextPaymentAdminFeeLabel

                itemView.andalanKosTextView.visibility = if (item.isFlashSale) View.VISIBLE else View.GONE
                itemView.titleFlashSaleTextView.visibility = if (item.isFlashSale) View.VISIBLE else View.GONE
                itemView.valueAndalanKosTextView.visibility = if (item.isFlashSale) View.VISIBLE else View.GONE
                // For example, a flashSalePercentage of 20 gives the title "Promo Ngebut 20%".
                itemView.titleFlashSaleTextView.text = StringBuilder().append("Promo Ngebut ").append(item.flashSalePercentage).append("%").toString()
                itemView.valueAndalanKosTextView.text = item.flashSaleDiscountLabel

                itemView.titleTotalPaymentTextView.visibility = if (item.totalOffFirstPayment != 0) View.VISIBLE else View.GONE
                itemView.valueTotalPaymentTextView.visibility = if (item.totalOffFirstPayment != 0) View.VISIBLE else View.GONE
                itemView.valueTotalPaymentTextView.text = item.totalOffFirstPaymentLabel

                // The down payment row shows for any non-zero value, while the remaining payment
                // rows below need a positive one. A value of -1 shows the first row but not the
                // second.
                itemView.downPaymentTextView.visibility = if (item.downPayment != 0) View.VISIBLE else View.GONE
                itemView.priceDownPaymentTextView.visibility = if (item.downPayment != 0) View.VISIBLE else View.GONE
                itemView.priceDownPaymentTextView.text = item.downPaymentLabel

                itemView.remainingPaymentTextView.visibility = if (item.downPayment > 0) View.VISIBLE else View.GONE
                itemView.remainingPaymentIcon.visibility = if (item.downPayment > 0) View.VISIBLE else View.GONE
                itemView.priceRemainingPaymentTextView.visibility = if (item.downPayment > 0) View.VISIBLE else View.GONE
                itemView.priceRemainingPaymentTextView.text = item.remainingPaymentLabel

                itemView.valueTotalNextPaymentTextView.text = item.totalOffNextPaymentLabel

                itemView.remainingPaymentIcon.setOnClickListener { showMessageListener.invoke(context.getString(R.string.msg_remaining_payment)) }
                itemView.nextPriceIcon.setOnClickListener { showMessageListener.invoke(context.getString(R.string.msg_next_payment)) }

                // This check must stay after the admin and additional visibility lines, because
                // hideNextPaymentViews overrides those next-payment views. The else branch does
                // not touch them, so they keep the state set earlier.
                if (item.isNeedHideNextPayment) {
                    hideNextPaymentViews()
                } else {
                    itemView.paymentTypeTextView.visibility = View.VISIBLE
                    itemView.nextPriceTextView.visibility = View.VISIBLE
                    itemView.nextPriceIcon.visibility = View.VISIBLE
                    itemView.nextPriceTypeTextView.visibility = View.VISIBLE
                    itemView.nextPriceValueTypeTextView.visibility = View.VISIBLE
                    itemView.valueTotalNextPaymentTextView.visibility = View.VISIBLE
                    itemView.titleTotalNextPaymentTextView.visibility = View.VISIBLE
                    itemView.dashNextLineView.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Calls gone() on every view of the next payment section, including the admin and
         * additional next rows that their own conditions may have made visible earlier in bind.
         */
        private fun hideNextPaymentViews() {
            itemView.paymentTypeTextView.gone()
            itemView.nextPriceTextView.gone()
            itemView.nextPriceIcon.gone()
            itemView.nextPriceTypeTextView.gone()
            itemView.nextPriceValueTypeTextView.gone()
            itemView.valueTotalNextPaymentTextView.gone()
            itemView.titleTotalNextPaymentTextView.gone()
            itemView.dashNextLineView.gone()
            itemView.adminNextPriceValueTextView.gone()
            itemView.adminNextPriceTextView.gone()
            itemView.additionalNextPriceRecyclerView.gone()
            itemView.titleAdditionalNextPriceTextView.gone()
        }
    }

}
