/*
 * Lists RoomModel entries by title and area and reports a tapped room through itemClickListener.
 * Fetching more items is delegated to the loadData callback. Each holder inflates its own
 * ItemPropertyDialogBinding, and the adapter-level binding field only keeps the latest one.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.databinding.ItemPropertyDialogBinding
import java.util.ArrayList

class PropertyBottomAdapter(context: Context,
                            propertyList: ArrayList<RoomModel>,
                            val loadData: () -> Unit,
                            val itemClickListener: (room: RoomModel) -> Unit)
    : RecyclerAdapter<RoomModel, PropertyBottomAdapter.PropertyItem>(context, propertyList) {

    internal lateinit var binding: ItemPropertyDialogBinding

    /**
     * Forwards to the caller's loadData lambda, so fetching and appending more rooms is the
     * caller's job.
     */
    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyItem {
        binding = ItemPropertyDialogBinding.inflate(LayoutInflater.from(context), parent, false)
        return PropertyItem(binding)
    }

    inner class PropertyItem(val binding: ItemPropertyDialogBinding) : BaseViewHolder(binding.root) {

        override fun bind(data: RoomModel) {
            binding.apply {
                propertyNameTextView.text = data.roomTitle
                // An empty areaFormatted shows "-" instead of a blank address line.
                if (data.areaFormatted.isEmpty()) {
                    propertyAddressTextView.text = "-"
                } else {
                    propertyAddressTextView.text = data.areaFormatted
                }

                // Set again on every bind so that a recycled row reports the room it currently
                // shows, not the one it was created for.
                propertyItemView.setOnClickListener {
                    itemClickListener(data)
                }
            }
        }
    }

    companion object {
        const val defaultViewType: Int = 0
    }
}
