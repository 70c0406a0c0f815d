/*
 * Shows a list of FilterBookingModel chips, choosing each background from the item's isSelected.
 * Clicks go to onItemClick with the item and its current adapter position. Nothing here changes
 * isSelected, so a new selection appears only after the items are updated and the rows are
 * rebound.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ItemFilterBinding
import com.dormelor.pay.models.FilterBookingModel

class FilterBookingAdapter(
    context: Context,
    items: List<FilterBookingModel>,
    val onItemClick: (FilterBookingModel, Int) -> Unit
) : RecyclerAdapter<FilterBookingModel, FilterBookingAdapter.FilterItem>(context, items) {
    /**
     * Overwritten on every onCreateViewHolder; each FilterItem keeps its own binding.
     */
    private lateinit var binding: ItemFilterBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItem {
        val inflater = LayoutInflater.from(context)

        // the binding is inflated through its static inflate method looked up by reflection
        binding = ItemFilterBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemFilterBinding
        return FilterItem(binding)
    }

    inner class FilterItem(val binding: ItemFilterBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: FilterBookingModel) {
            binding.filterTextView.text = item.title
            if (item.isSelected) {
                binding.filterItemView.setBackgroundResource(R.drawable.bg_white_tundora_20)
            } else binding.filterItemView.setBackgroundResource(R.drawable.bg_transparent_line_grey_rounded)

            // The listener is reassigned on every bind, so a recycled row reports its current
            // item, and adapterPosition is read at click time.
            itemView.setOnClickListener {
                onItemClick(item, adapterPosition)
            }
        }
    }

    override fun loadMore() {}
}
