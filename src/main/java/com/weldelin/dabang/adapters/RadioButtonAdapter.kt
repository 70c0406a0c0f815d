/*
 * Shows a single-choice list of RadioData entries whose selection lives in each entry's mutable
 * isSelected flag. Both selectItem, called from outside, and onItemSelected, triggered by a tap,
 * clear every flag, set one, and redraw the whole list. Only the tap path also fires
 * onSelectedItem.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemRadioButtonBinding

class RadioButtonAdapter(
    context: Context,
    items: MutableList<RadioData>,
    private val onSelectedItem: ((RadioData) -> Unit)? = null,
) : RecyclerAdapter<RadioButtonAdapter.RadioData, RadioButtonAdapter.RadioButtonViewHolder>(context, items) {

    override fun loadMore() = Unit

    /**
     * Only resets the flags and does not notify, so callers must redraw the list themselves.
     */
    fun clearAllItem() {
        items.forEach {
            it.isSelected = false
        }
    }

    /**
     * A null argument is ignored. An unknown key leaves every row unselected, and with duplicate
     * keys only the first match is selected.
     */
    fun selectItem(radioData: RadioData?) {
        radioData?.let {
            clearAllItem()
            items.find { i -> i.key == radioData.key }?.isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
        val binding = ItemRadioButtonBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = RadioButtonViewHolder(binding)
        return viewHolder
    }

    inner class RadioButtonViewHolder(
        val binding: ItemRadioButtonBinding,
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: RadioData) {
            binding.radioButtonView.apply {
                keyText = item.key
                setVisibleBody2Title(true)
                setBody2TitleText(item.text)
                setCheckedState(item.isSelected)
            }
            // The row and its inner radio button both go to the same handler, so either one
            // selects the row.
            binding.radioButtonView.setOnClickListener {
                onItemSelected(item)
            }
            binding.radioButtonView.setRadioButtonListener {
                onItemSelected(item)
            }
        }

        fun onItemSelected(item: RadioData) {
            clearAllItem()
            // The holder's current layout position picks the entry, and the full redraw clears the
            // check from all other rows.
            items[layoutPosition].isSelected = true
            notifyDataSetChanged()
            onSelectedItem?.invoke(item)
        }
    }

    /**
     * The adapter mutates isSelected in place, and because it is part of this data class's
     * equality, two entries compare unequal once their selection differs.
     */
    data class RadioData(
        val key: String,
        val text: String,
        var isSelected: Boolean,
    )
}
