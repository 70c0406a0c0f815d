package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemRoomRentalBinding
import com.dormelor.pay.models.RoomRentalModel

/**
 * Shows rental rows, with a divider under every row except the last.
 */
class RoomRentalAdapter(
    context: Context,
    items: ArrayList<RoomRentalModel>
) : RecyclerAdapter<RoomRentalModel, RoomRentalAdapter.RoomRentalItem>(context, items) {

    internal lateinit var binding: ItemRoomRentalBinding

    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomRentalItem {
        binding =
            ItemRoomRentalBinding.inflate(LayoutInflater.from(context), parent, false)
        return RoomRentalItem(binding)
    }

    inner class RoomRentalItem(val binding: ItemRoomRentalBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(item: RoomRentalModel) {
            binding.titleTextView.text = item.title
            binding.rentTextView.text = item.rental

            // The divider is hidden on the last row and shown on every other row, so a recycled
            // holder that was once last shows it again when rebound to another row.
            if (items.lastIndex == position) {
                binding.lineView.visibility = View.GONE
            } else {
                binding.lineView.visibility = View.VISIBLE
            }
        }
    }
}
