package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.dormelor.pay.databinding.ItemHorizontalFilterBinding
import com.dormelor.pay.helpers.setTextColorResource
import com.dormelor.pay.ui.views.HorizontalFilterView
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class HorizontalFilterAdapter(
    context: Context,
    items: List<FilterModel>,
    private val state: HorizontalFilterView.HorizontalFilterState?
) : RecyclerAdapter<FilterModel, HorizontalFilterAdapter.HorizontalFilterViewHolder>(context, items) {

    var onSelectFilterListener: (item: FilterModel) -> Unit = {  }

    /**
     * custom public function, to set selected item
     * and notify the recycler view
     *
     * @param filterModel
     */
    fun notifyFilterData(filterModel: FilterModel) {
        items.forEach {
            it.isSelected = false
            if (it == filterModel) it.isSelected = true
        }
        // The whole list is redrawn because both the newly selected row and the old one change.
        notifyDataSetChanged()
    }

    override fun loadMore() { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalFilterViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemHorizontalFilterBinding.inflate(layoutInflater, parent, false)
        return HorizontalFilterViewHolder(binding)
    }

    //region inner class sub adapter

    /**
     * inner view sub class
     * for handling the view holder
     * on this item only
     *
     * @property binding
     */
    inner class HorizontalFilterViewHolder(
        val binding: ItemHorizontalFilterBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: FilterModel) {
            binding.titleFilterTextView.text = item.value

            val state = this@HorizontalFilterAdapter.state
            // When isNewBadgeVisible is null the badge is hidden, so a recycled row does not
            // show the badge of an earlier item.
            binding.newLabelCV.visibility = View.GONE
            item.isNewBadgeVisible?.let { visible ->
                binding.newLabelCV.visibility = if (visible) View.VISIBLE else View.GONE
                binding.newLabelCV.bind {
                    labelText = context.getString(com.dormelor.pay.R.string.msg_label_new)
                    labelStyle = LabelCV.LabelStyle.PILL_YELLOW
                }
            }


            // With a null state the colour call gets null and no background is set, so the row
            // keeps its layout defaults.
            if(item.isSelected){
                binding.titleFilterTextView.setTextColorResource(state?.activeTextColor)
                state?.activeBackground?.let {
                    binding.itemFilterView.setBackgroundResource(it)
                }
            } else {
                binding.titleFilterTextView.setTextColorResource(state?.inactiveTextColor)
                state?.inactiveBackground?.let {
                    binding.itemFilterView.setBackgroundResource(it)
                }
            }

            // Tapping a filter that is already selected does nothing, so the listener only fires
            // when the selection changes.
            binding.itemFilterView.setOnClickListener {
                if (!item.isSelected) onSelectFilterListener.invoke(item)
            }
        }

    }

    //endregion inner class sub adapter
}
