/*
 * Shows a list of kos expenses using the same row layout as the income list. Each row shows a
 * photo, a name, a rupiah amount, the expense type and a formatted date. The room-number field,
 * which only income rows need, is hidden.
 */
package com.weldelin.dabang.feature.financialreport.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.inflate
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.mamipay.helpers.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.network.entities.ExpenseKosEntity
import kotlinx.android.synthetic.main.item_income_kos.view.*

class ExpenseKosListAdapter(
    private val currentContext: Context,
    items: MutableList<ExpenseKosEntity>
) : RecyclerAdapter<ExpenseKosEntity, ExpenseKosListAdapter.MyIncomeKosItem>(currentContext, items) {

    // Inflates the income row layout for expense rows as well, so bind works with the same view
    // ids as the income adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyIncomeKosItem {
        return MyIncomeKosItem(currentContext.inflate(R.layout.item_income_kos, parent))
    }

    override fun loadMore() {
        // No load more
    }

    inner class MyIncomeKosItem(private var view: View) : BaseViewHolder(view) {
        override fun bind(item: ExpenseKosEntity) {
            // With no image URL an empty one is loaded, so a recycled row drops the previous
            // expense's picture.
            view.imageKosUser.loadImageUrlWithPlaceHolder(item.image ?: "")
            view.textUserName.text = item.name
            // INVISIBLE, unlike GONE, keeps the field's space in the row layout.
            view.textKosNumber.visibility = View.INVISIBLE

            // A null expense sets null text, so the amount field shows empty.
            view.textValueIncome.text = item.expense?.toStringRupiahNoSpaces()
            view.textPaymentType.text = item.type
            // The pattern gives a two-digit day, the full month name and a four-digit year.
            view.textTitlePayment.text = DateHelper.convertDateText(item.date, "dd MMMM yyyy")
        }
    }
}
