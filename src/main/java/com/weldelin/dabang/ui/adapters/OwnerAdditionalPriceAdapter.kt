/*
 * Lists an owner's additional price entries, each with a name, a price label and edit and delete
 * actions that hand the whole model back to the caller. Entries of type "dp" also get an info
 * line. That line reads whether the entry is mandatory or optional from the second meta entry. The
 * adapter shows the list it is given and does no paging.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemOwnerAdditionalPriceBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.dormelor.pay.models.OwnerAdditionalPriceModel

import java.util.ArrayList

class OwnerAdditionalPriceAdapter(
    context: Context,
    items: ArrayList<OwnerAdditionalPriceModel>,
    val editClickListener: (data: OwnerAdditionalPriceModel) -> Unit,
    val deleteClickListener: (data: OwnerAdditionalPriceModel) -> Unit
) : RecyclerAdapter<OwnerAdditionalPriceModel, OwnerAdditionalPriceAdapter.AdditionalPriceItem>(context, items) {

    /**
     * No paging: the rows are exactly the list passed to the constructor.
     */
    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPriceItem {
        val view = ItemOwnerAdditionalPriceBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdditionalPriceItem(view)
    }

    inner class AdditionalPriceItem(val binding: ItemOwnerAdditionalPriceBinding) : RecyclerAdapter<OwnerAdditionalPriceModel, AdditionalPriceItem>.BaseViewHolder(binding.root) {
        override fun bind(item: OwnerAdditionalPriceModel) {
            with(binding){
                nameAdditionalPriceTextView.text = item.name
                valueAdditionalPriceTextView.text = item.priceLabel

                // Both lambdas capture this bind's item, so a recycled row forwards its current
                // model and not an earlier one.
                editView.setOnClickListener { editClickListener.invoke(item) }
                deleteView.setOnClickListener { deleteClickListener.invoke(item) }

                // The info line is hidden first, so a row reused from a "dp" entry does not keep
                // its text when it now shows another type.
                infoAdditionalPriceTextView.gone()
                if (item.type == "dp") {
                    infoAdditionalPriceTextView.visible()
                    // The second meta entry carries the mandatory flag; if meta is null or has
                    // fewer than two entries, typePrice is null and the optional message is shown.
                    val typePrice = item.meta?.getOrNull(1)?.value

                    infoAdditionalPriceTextView.text = if (typePrice == "required") {
                        context.getString(R.string.msg_info_mandatory_dp)
                    } else {
                        context.getString(R.string.msg_info_optional_dp)
                    }
                }
            }
        }
    }
}
