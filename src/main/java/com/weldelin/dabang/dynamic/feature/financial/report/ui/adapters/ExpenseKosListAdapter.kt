/*
 * A RecyclerAdapter that shows expense entries in the shared income row layout. onCreateViewHolder
 * looks up the binding's static inflate method by reflection and calls it to build each row. bind
 * then fills the row from one entry and hides the room-number field. loadMore does nothing, so the
 * list shows only the items passed in.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ItemIncomeKosBinding
import com.weldelin.dabang.dynamic.feature.financial.report.network.entities.ExpenseKosEntity

class ExpenseKosListAdapter(
    currentContext: Context,
    items: List<ExpenseKosEntity>
) : RecyclerAdapter<ExpenseKosEntity, ExpenseKosListAdapter.MyIncomeKosItem>(
    currentContext,
    items
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyIncomeKosItem {
        val layoutInflater = LayoutInflater.from(context)
        // The third parameter type must be the primitive boolean, matching inflate's signature;
        // the boxed class would make getMethod throw NoSuchMethodException.
        val inflateMethod =
            ItemIncomeKosBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )

        // The receiver is null because inflate is static.
        val binding =
            inflateMethod.invoke(null, layoutInflater, parent, false) as ItemIncomeKosBinding
        return MyIncomeKosItem(binding)
    }

    override fun loadMore() {

    }

    inner class MyIncomeKosItem(
        var binding: ItemIncomeKosBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: ExpenseKosEntity) {
            binding.imageKosUser.loadImageUrlWithPlaceHolder(item.image ?: "")
            binding.textUserName.text = item.name
            // INVISIBLE rather than GONE keeps the field's space, so the row lines up with income
            // rows that use the same layout.
            binding.textKosNumber.visibility = View.INVISIBLE
            // A null expense leaves the amount text empty.
            binding.textValueIncome.text = item.expense?.toStringRupiahNoSpaces()
            binding.textPaymentType.text = item.type
            // The pattern asks for a two-digit day, the full month name and a four-digit year.
            binding.textTitlePayment.text =
                DateHelper.convertDateText(item.date, "dd MMMM yyyy")
        }
    }
}
