/*
 * Lists checklist entries as checkboxes, each showing an item's name and selected flag. A tick
 * change is not written into the model; it goes to the onChecked callback with the holder's
 * adapter position. updateChecklistItems writes a state into the item at a position, and
 * getItemsChecklist hands back the item list so the selections can be read.
 */
package com.weldelin.dabang.adapters.createkos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemChecklistBinding
import com.weldelin.dabang.models.createkos.ChecklistModel

class ChecklistAdapter(
    context: Context,
    val resources: MutableList<ChecklistModel>,
    private val onChecked: (position: Int, isCheked: Boolean) -> Unit
) : RecyclerAdapter<ChecklistModel, ChecklistAdapter.OwnerRoomListViewHolder>(context, resources) {

    override fun loadMore() {

    }

    fun getItemsChecklist() = items

    fun updateChecklistItems(position: Int, isCheked: Boolean) {
        // Positions at or past the list size are ignored, so position 3 with 3 items leaves the
        // list unchanged; no notify call follows, so only the model changes.
        if (items.size > position) {
            items[position].isSelected = isCheked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerRoomListViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemChecklistBinding.inflate(inflater, parent, false)
        return OwnerRoomListViewHolder(binding)
    }

    inner class OwnerRoomListViewHolder(val binding: ItemChecklistBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: ChecklistModel) {
            // Shows the item's state and reports changes with the holder's position
            binding.checkboxCV.bind {
                isChecked = item.isSelected
                checkBoxDescription = item.name
                onCheckChangedListener = { isChecked ->
                    onChecked(adapterPosition, isChecked)
                }
            }
        }
    }
}
