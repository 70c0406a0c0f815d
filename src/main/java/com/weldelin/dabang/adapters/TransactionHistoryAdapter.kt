/*
 * Lists payment transactions as cards showing status, paid date, invoice name, kost name and a
 * rupiah amount. When the base adapter calls loadMore, it requests the next page through loadData.
 * New pages go through addItemsWithCheck, so entries already shown are not added twice. Tapping a
 * card passes its TransactionModel to onClick.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ItemTransactionsHistoryBinding
import com.weldelin.dabang.models.transactions.TransactionModel
import com.dormelor.pay.helpers.setPriceRupiah

class TransactionHistoryAdapter(
    context: Context,
    items: List<TransactionModel>,
    private val onClick: (TransactionModel) -> Unit,
    private val loadData: () -> Unit
) : RecyclerAdapter<TransactionModel, TransactionHistoryAdapter.Transaction>(context, items) {

    override fun loadMore() {
        loadData.invoke()
    }

    fun addItemsWithCheck(newItems: List<TransactionModel>) {
        // Keeps only models not already in the adapter's items, compared with equals through
        // indexOf. With current items [A, B] and new items [B, C], only C is added. Repeats inside
        // newItems are not checked against each other.
        val result = mutableListOf<TransactionModel>()

        newItems.forEach { model ->
            val exists = items.indexOf(model)
            if (exists == -1) result.add(model)
        }

        addItems(result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Transaction {
        val inflater = LayoutInflater.from(context)
        // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // and invokes it with a null receiver, as a static call requires. Passing false leaves
        // attaching the view to its parent to the caller.
        val method = ItemTransactionsHistoryBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return Transaction(method.invoke(null, inflater, parent, false) as ItemTransactionsHistoryBinding)
    }

    inner class Transaction(val binding: ItemTransactionsHistoryBinding) : BaseViewHolder(binding.root) {


        override fun bind(item: TransactionModel) {
            binding.statusTextView.text = item.paidStatus
            binding.paidDateTextView.text = item.getFormattedPaidDate()
            binding.invoiceNameTextView.text = item.getFormattedInvoiceName()
            binding.kostNameTextView.text = item.kostName

            // A missing amount is shown as zero.
            val amount = item.paidAmount ?: 0
            binding.paidAmountTextView.setPriceRupiah(amount)

            //handle top margin of the first item
            val cvPattern = binding.itemCardView.layoutParams
            // Reusing the current params keeps the card's width, height and parent-specific settings
            // while only the margins change.
            val params = (cvPattern as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(cvPattern)
            // Other positions are set to 0 explicitly, so a holder that earlier showed the first
            // item does not keep its 12dp margin after being rebound.
            val topMargin = if (adapterPosition == 0) context.dimen(R.dimen.dabang_12dp) else 0
            params.setMargins(0, topMargin, 0, 0)
            binding.itemCardView.layoutParams = params

            binding.root.setOnClickListener { onClick.invoke(item) }
        }
    }

}
