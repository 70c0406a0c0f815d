/*
 * Binds payment-report rows to a RecyclerView. Each row has a header with tenant, rupiah amount,
 * due date and status, and an expandable area with three cost lists. The expanded flag is stored
 * on each PaymentReportModel, so bind and the header click both run showCosts to draw the row from
 * that flag.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemPaymentReportBinding
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.PaymentReportModel

/**
 * Rows of the payment report: tenant, amount, due date and status; a tap on the header opens or
 * closes the cost breakdown of the row. isPaid marks the list of paid reports.
 */
class PaymentReportAdapter(
    context: Context,
    items: List<PaymentReportModel>,
    val isPaid: Boolean = false
) : RecyclerAdapter<PaymentReportModel, PaymentReportAdapter.PaymentReportItem>(context, items) {

    /**
     * Empty because the whole list arrives at construction, so no further pages are ever
     * requested.
     */
    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentReportItem =
        PaymentReportItem(ItemPaymentReportBinding.inflate(LayoutInflater.from(context), parent, false))

    inner class PaymentReportItem(val binding: ItemPaymentReportBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: PaymentReportModel) {
            with(binding) {
                nameTenantTextView.text = item.tenantName
                amountTextView.text = item.amount.toStringRupiah()
                dateTempoTextView.text = item.scheduledDate
                statusPaymentHeaderTextView.text = item.paymentStatusFormatted
                showCosts(item)
                paymentReportHeaderView.setOnClickListener {
                    // The flag is toggled on the model, not the holder, so a recycled view takes
                    // each row's own open or closed state.
                    item.isExpandView = !item.isExpandView
                    showCosts(item)
                }
            }
        }

        private fun showCosts(item: PaymentReportModel) {
            with(binding) {
                // The arrow turns 180 degrees while the row is open. A closed row stops after
                // this, so no cost adapters are built for it.
                paymentReportExpandView.visibility = if (item.isExpandView) View.VISIBLE else View.GONE
                collapseArrowImageView.rotation = if (item.isExpandView) 180f else 0f
                if (!item.isExpandView) return
                val components = item.totalComponents
                // Each expand builds three new CostPaymentReportAdapter instances from
                // totalComponents. mainCosts is used as it is, while null fixed or other cost
                // lists fall back to empty.
                mainCostRecyclerView.layoutManager = LinearLayoutManager(context)
                mainCostRecyclerView.adapter = CostPaymentReportAdapter(context, components.mainCosts)
                fixedCostRecyclerView.layoutManager = LinearLayoutManager(context)
                fixedCostRecyclerView.adapter = CostPaymentReportAdapter(context, components.fixedCosts.orEmpty())
                val otherCosts = components.otherCosts.orEmpty()
                otherCostRecyclerView.layoutManager = LinearLayoutManager(context)
                otherCostRecyclerView.adapter = CostPaymentReportAdapter(context, otherCosts)
                // An empty other-cost list shows the placeholder text instead of rows.
                emptyOtherCostTextView.visibility = if (otherCosts.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
