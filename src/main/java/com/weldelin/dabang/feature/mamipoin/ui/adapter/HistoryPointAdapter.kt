/*
 * Lists point-history rows, each with a title, a signed point amount and a date. Paging is left to
 * the owner: loadMore simply calls the loadData callback given at construction.
 */
package com.weldelin.dabang.feature.mamipoin.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ItemHistoryMamipointBinding
import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel

class HistoryPointAdapter(
    context: Context,
    items: List<HistoryPointModel>,
    val loadData: () -> Unit,
) : RecyclerAdapter<HistoryPointModel, HistoryPointAdapter.RewardItem>(context, items) {

    /**
     * Forwards the adapter's load-more hook to the owner's callback.
     */
    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItem {
        val view = ItemHistoryMamipointBinding.inflate(LayoutInflater.from(context), parent, false)
        return RewardItem(view)
    }

    inner class RewardItem(internal var binding: ItemHistoryMamipointBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: HistoryPointModel) = with(binding) {
            titleHistoryPointTextView.text = item.title
            // The value is truncated to an integer; a null value clears the label, so nothing from
            // the recycled row's previous value remains.
            item.value?.toInt()?.let {
                // The sign comes from the truncated integer. 25.7 becomes 25 and gets the plus
                // prefix; only values that truncate to a positive number take the plus branch, and
                // all others, zero included, take the minus branch.
                if (it > 0) {
                    pointLabelCV.bind {
                        labelText = context.getString(R.string.text_plus) + String.format(context.getString(R.string.title_value_mamipoint), item.value?.toInt()?.toStringWithPoint())
                    }
                } else {
                    pointLabelCV.bind {
                        labelText = context.getString(R.string.text_minus) + String.format(context.getString(R.string.title_value_mamipoint), item.value?.toInt()?.toStringWithPoint())
                    }
                }
            } ?: pointLabelCV.bind { labelText = null }
            // The date is shown with the day, short month and four-digit year pattern through
            // DateHelper.
            dateHistoryPointTextView.text = DateHelper.convertDateText(item.date, "dd MMM yyyy")
        }
    }
}
