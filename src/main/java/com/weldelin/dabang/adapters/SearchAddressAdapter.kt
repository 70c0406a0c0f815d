/*
 * Lists location suggestions, each row showing a title and an area line, and passes the tapped
 * row's LocationAreaEntity to onClickItem. New search results come in through
 * setItemSearchAddress, which refills the list given to the constructor.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemListSearchLocationBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity.LocationAreaEntity

class SearchAddressAdapter(context: Context, val resources: MutableList<LocationAreaEntity>,
                           private val onClickItem : (location: LocationAreaEntity) -> Unit) : RecyclerAdapter<LocationAreaEntity, SearchAddressAdapter.SearchAddressHolder>(context, resources) {


    override fun loadMore() {}

    /**
     * Clears and refills the constructor's list in place rather than replacing it, then redraws
     * every row; an empty input leaves the list empty.
     */
    fun setItemSearchAddress(items : List<LocationAreaEntity>){
        resources.clear()
        resources.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAddressHolder {
        val inflate = ItemListSearchLocationBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchAddressHolder(inflate)
    }

    inner class SearchAddressHolder(val binding : ItemListSearchLocationBinding) : BaseViewHolder(binding.root){
        override fun bind(item: LocationAreaEntity) {
            // A null title or area shows as blank text.
            binding.titleLocationTextView.text = item.title.orEmpty()
            binding.descriptionLocationTextView.text = item.area.orEmpty()
            binding.root.setOnClickListener { onClickItem(item) }
        }

    }

    companion object {
        const val defaultType = 0
    }
}
