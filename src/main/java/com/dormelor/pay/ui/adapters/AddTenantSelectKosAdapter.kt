/*
 * Lists rooms of type RoomModel for selection on the add-tenant flow, built on RecyclerAdapter.
 * loadMore delegates to the loadData callback. Each row inflates ItemKosListBinding into a
 * KosItem, shows the room title and a location line, and reports taps through onItemClick.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ItemKosListBinding

class AddTenantSelectKosAdapter(
    context: Context,
    items: ArrayList<RoomModel> = arrayListOf(),
    val loadData: () -> Unit,
    val onItemClick: (RoomModel) -> Unit
) :
    RecyclerAdapter<RoomModel, AddTenantSelectKosAdapter.KosItem>(context, items){

    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KosItem {
        // Passing false leaves attaching the row to the RecyclerView.
        val binding = ItemKosListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return KosItem(binding)
    }

    /**
     * Declared inner so it can use the adapter's context and onItemClick.
     */
    inner class KosItem(val binding: ItemKosListBinding) : RecyclerAdapter<RoomModel, KosItem>.BaseViewHolder(
        binding.root
    ){
        override fun bind(item: RoomModel) {
            binding.kosName.text = item.roomTitle
            // The spread passes areaCity and areaSubdistrict, in that order, as separate arguments
            // to the title_separated_by_comma pattern. A null value is printed as "null".
            binding.location.text = context.getString(R.string.title_separated_by_comma).format(*arrayOf(
                item.areaCity,
                item.areaSubdistrict
            ))

            // The listener is replaced on every bind, so a recycled row reports its current item.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

}
