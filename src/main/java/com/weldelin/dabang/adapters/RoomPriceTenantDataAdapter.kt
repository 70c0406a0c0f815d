/*
 * Shows room price options as a single-choice list, each row a label, a price label and a radio
 * button drawn from the model's nullable isChecked flag. A tap clears every flag, reports
 * position, price, type and label to onClick, flags the tapped row and redraws the list so only it
 * stays checked.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemRoomPriceTenantDataBinding
import com.weldelin.dabang.models.RoomPriceModel

class RoomPriceTenantDataAdapter(
    context: Context,
    items: MutableList<RoomPriceModel>,
    var onClick: (position: Int, price: Int, type: String, priceLabel: String) -> Unit
) : RecyclerAdapter<RoomPriceModel, RoomPriceTenantDataAdapter.RoomPriceTenantDataViewHolder>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomPriceTenantDataViewHolder =
        RoomPriceTenantDataViewHolder(ItemRoomPriceTenantDataBinding.inflate(LayoutInflater.from(context), parent, false))

    inner class RoomPriceTenantDataViewHolder(val binding: ItemRoomPriceTenantDataBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: RoomPriceModel) {
            binding.labelTextView.text = item.label.orEmpty()
            binding.priceLabelTextView.text = item.priceLabel.orEmpty()
            // A null isChecked draws the row unchecked.
            binding.roomPriceRadioButton.setCheckedState(item.isChecked ?: false)
            binding.roomPriceRadioButton.setOnClickListener {
                onItemClick(item)
            }
            binding.roomPriceRadioButton.setRadioButtonListener {
                onItemClick(item)
            }
        }

        fun onItemClick(item: RoomPriceModel) {
            unCheckedAllItem()
            // A null price is reported as 0 and a null type or label as an empty string; the
            // position passed is the holder's adapter position.
            onClick(adapterPosition, item.price ?: 0, item.type.orEmpty(), item.label.orEmpty())
            items[layoutPosition].isChecked = true
            notifyDataSetChanged()
        }
    }

    override fun loadMore() {
    }

    fun unCheckedAllItem() {
        // Only clears the flags; callers must redraw afterwards, as onItemClick does.
        for (i in items.indices) items[i].isChecked = false
    }

    companion object {
        const val defaultType = 0
    }
}
