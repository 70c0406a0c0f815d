/*
 * Shows a single-choice list of rent types whose state lives in each entity's isChecked flag. A
 * tap clears every flag, checks the first entry with the tapped id, redraws the list, and reports
 * the choice to the context if it implements ListFilterListener. dataItems gives callers a
 * read-only view of the current list.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemRentTypeBinding
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.interfaces.ListFilterListener

class RentTypeAdapter(
    context: Context,
    items: MutableList<RentTypeEntity>,
) : RecyclerAdapter<RentTypeEntity, RentTypeAdapter.RentTypeViewHolder>(context, items) {

    val dataItems: List<RentTypeEntity>
        get() = items

    /**
     * Only resets the flags, with no redraw.
     */
    fun unCheckedAllItem() {
        items.forEach { it.isChecked = false }
    }
    /**
     * Does not clear other entries, so single choice depends on calling unCheckedAllItem first. An
     * unmatched id only triggers the redraw, and with duplicate ids only the first match is
     * checked.
     */
    fun checkItem(id: Int?) {
        val item = items.find { it.id == id }
        item?.isChecked = true
        notifyDataSetChanged()
    }

    override fun loadMore() = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentTypeViewHolder {
        val binding = ItemRentTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = RentTypeViewHolder(binding)
        return viewHolder
    }

    inner class RentTypeViewHolder(
        val binding: ItemRentTypeBinding,
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: RentTypeEntity) {
            binding.rentTypeRadioButton.setTitleText(item.rentName ?: "")
            binding.rentTypeRadioButton.keyText = item.id.toString()
            // A null isChecked is shown as unchecked.
            binding.rentTypeRadioButton.setCheckedState(item.isChecked ?: false)
            binding.rentTypeRadioButton.setOnClickListener {
                onRentTypeSelected(item)
            }
            binding.rentTypeRadioButton.setRadioButtonListener {
                onRentTypeSelected(item)
            }
        }

        /**
         * If the adapter's context is not a ListFilterListener, the safe cast yields null and the
         * selection changes only the list, with nothing reported.
         */
        fun onRentTypeSelected(entity: RentTypeEntity) {
            unCheckedAllItem()
            checkItem(entity.id)
            (context as? ListFilterListener)?.onSelectedRentType(entity)
        }
    }
}
