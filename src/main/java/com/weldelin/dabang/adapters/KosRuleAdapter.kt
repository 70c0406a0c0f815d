/*
 * Shows a checklist of kos rules, each a FacilityEntity with a name and a nullable selected flag,
 * and toggles that flag on tap. A tap on either the checkbox or the label goes through selectItem.
 * That writes the new flag into the shared item list, redraws every row, then tells the hosting
 * Context through ListFilterListener if it implements that interface. The entities are changed in
 * place, so the caller's list sees the same selections.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemKosRuleFilterBinding
import com.weldelin.dabang.entities.FacilityEntity
import com.weldelin.dabang.interfaces.ListFilterListener

class KosRuleAdapter(context: Context, items: List<FacilityEntity>): RecyclerAdapter<FacilityEntity, KosRuleAdapter.ServiceViewHolder>(context, items) {

    /**
     * position must be a valid index into the items, or the lookup throws. The whole list is
     * redrawn, not just the one row.
     */
    fun setSelectedItem(position: Int, isSelected: Boolean) {
        getDataItems()[position].isSelected = isSelected
        notifyDataSetChanged()
    }

    override fun loadMore() {}

    /**
     * Clears every selection but does not notify ListFilterListener, so a host tracking checked
     * ids must reset its own state.
     */
    fun unCheckedAllItem() {
        items.forEach { facilityEntity ->
            facilityEntity.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so callers read the live selection flags.
     */
    public fun getDataItems() : List<FacilityEntity> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KosRuleAdapter.ServiceViewHolder {
        return ServiceViewHolder(ItemKosRuleFilterBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class ServiceViewHolder(val binding: ItemKosRuleFilterBinding): RecyclerAdapter<FacilityEntity, KosRuleAdapter.ServiceViewHolder>.BaseViewHolder(binding.root) {


        @VisibleForTesting
        fun selectItem(item: FacilityEntity) {
            // A null flag counts as unselected, so the first tap on such an item selects it.
            val selected = !(item.isSelected?:false)
            // The flag is updated before the listener runs, so the host receives the new value.
            // With a host that does not implement ListFilterListener, only the checkbox changes.
            setSelectedItem(layoutPosition, selected)
            (context as? ListFilterListener)?.onCheckFacilityItem(item.facId, selected)
        }

        override fun bind(item: FacilityEntity) {
            binding.apply {
                kosRuleTextView.text = item.facName
                kosRuleCheckBox.isChecked = item.isSelected?:false
                kosRuleCheckBox.setOnClickListener {
                    selectItem(item)
                }
                kosRuleTextView.setOnClickListener {
                    selectItem(item)
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
