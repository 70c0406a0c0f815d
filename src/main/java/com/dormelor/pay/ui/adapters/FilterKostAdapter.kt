/*
 * Lists rooms with a checkbox each and keeps the ids of checked rooms in the filters list the
 * caller passes in, editing that list in place. Single checkbox changes go through addFilter and
 * removeFilter and are reported through onCheckChange. selectAll and unSelectAll rewrite the list
 * and redraw without calling onCheckChange.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.weldelin.dabang.core.mamipay.models.RoomModel
import kotlinx.android.synthetic.main.item_kost_filter.view.*

class FilterKostAdapter(
    context: Context,
    items: ArrayList<RoomModel>, val filters: ArrayList<Int>, val onCheckChange: () -> Unit
) : RecyclerAdapter<RoomModel, FilterKostAdapter.ItemViewHolder>(context, items){

    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ItemViewHolder(inflater.inflate(R.layout.item_kost_filter, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView){
        override fun bind(data: RoomModel) {
            itemView.apply {
                kostNameTextView.text = data.roomTitle
                // Detaches the old listener first. Otherwise, setting isChecked on a recycled row
                // would fire the previous row's listener and add or remove the wrong id.
                selectCheckbox.setOnCheckedChangeListener(null)
                selectCheckbox.isChecked = filters.contains(data.id)
                selectCheckbox.setOnCheckedChangeListener { btn, isChecked ->
                    if(isChecked)
                        addFilter(data.id)
                    else if(!isChecked)
                        removeFilter(data.id)
                }
            }
        }
    }

    private fun addFilter(id: Int){
        // Skips ids already present, so filters holds no duplicates and onCheckChange fires only
        // on real changes.
        if(filters.indexOf(id) == -1){
            filters.add(id)
            onCheckChange()
        }
    }

    private fun removeFilter(id: Int){
        if(filters.indexOf(id) != -1){
            filters.remove(id)
            onCheckChange()
        }
    }

    fun selectAll(){
        // Example: items with ids 3 and 7 and filters [7] end up as [3, 7].
        filters.clear()
        items.forEach {
            filters.add(it.id)
        }
        notifyDataSetChanged()
    }

    fun unSelectAll(){
        filters.clear()
        notifyDataSetChanged()
    }
}
