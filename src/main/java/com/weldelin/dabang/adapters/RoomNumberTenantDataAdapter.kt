/*
 * Shows room numbers as a single-choice list, each row a name label plus a radio button drawn from
 * the model's isChecked flag. A tap clears every flag, reports the room's id and name to onClick,
 * flags the tapped row and redraws the list, so only that row stays checked.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.databinding.ItemRoomNumberTenantDataBinding

class RoomNumberTenantDataAdapter(
    context: Context,
    items: MutableList<RoomNumberModel>,
    var onClick: (roomNumberId: Int, roomName: String) -> Unit
) : RecyclerAdapter<RoomNumberModel, RoomNumberTenantDataAdapter.RoomNumberTenantDataViewHolder>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomNumberTenantDataViewHolder =
        RoomNumberTenantDataViewHolder(ItemRoomNumberTenantDataBinding.inflate(LayoutInflater.from(context), parent, false))

    inner class RoomNumberTenantDataViewHolder(val binding: ItemRoomNumberTenantDataBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: RoomNumberModel) {
            binding.labelTextView.text = item.name
            binding.roomPriceRadioButton.setCheckedState(item.isChecked)
            // Both the click listener and the radio listener go to one handler, so either kind of
            // tap acts the same.
            binding.roomPriceRadioButton.setOnClickListener {
                onItemClick(item)
            }
            binding.roomPriceRadioButton.setRadioButtonListener {
                onItemClick(item)
            }
        }

        fun onItemClick(item: RoomNumberModel) {
            unCheckedAllItem()
            onClick(item.id, item.name)
            items[layoutPosition].isChecked = true
            // The whole list is redrawn because the row that was checked before may be anywhere in
            // it.
            notifyDataSetChanged()
        }
    }

    override fun loadMore() {}

    fun unCheckedAllItem() {
        for (i in items.indices){
            items[i].isChecked = false
        }
    }

    companion object {
        const val defaultType = 0
    }
}
