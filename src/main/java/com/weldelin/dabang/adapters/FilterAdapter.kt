/*
 * Shows each FilterModel as a tappable row, filling the title, check icon and background from the
 * model's value and isSelected flag. Taps are handed to onItemSelected, and selection state is
 * read from the model rather than kept in the adapter.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemSelectionBinding
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.models.FilterModel
import com.dormelor.pay.R

class FilterAdapter(
    context: Context, filters: ArrayList<FilterModel>
) : RecyclerAdapter<FilterModel, FilterAdapter.FilterViewHolder>(context, filters) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(ItemSelectionBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Left empty, so a loadMore request from the base adapter fetches nothing more.
     */
    override fun loadMore() {
        // do nothing
    }

    /**
     * Must be assigned before any row is tapped, because the click lambda reads it then and an
     * unassigned lateinit throws.
     */
    lateinit var onItemSelected: (FilterModel) -> Unit
    inner class FilterViewHolder(val binding: ItemSelectionBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: FilterModel) {
            val color =
                if (item.isSelected) context.getColorId(R.color.green_emphasis) else context.getColorId(
                    com.weldelin.dabang.R.color.white
                )
            binding.apply {
                titleSelectionTextView.text = item.value
                checkSelectionImageView.isVisible = item.isSelected
                rootSelectionView.setBackgroundColor(color)
                // The bound item is passed as is. This adapter never flips isSelected, so the
                // callback owner must update the model and rebind before the check icon and color
                // change.
                rootSelectionView.setOnClickListener { onItemSelected(item) }
            }
        }
    }
}
