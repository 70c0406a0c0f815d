/*
 * Shows kos rule photos, loading each item's medium URL with a placeholder. A tap on a photo
 * reports its position through the optional onClickItem callback. The photo list and callback both
 * have defaults, so the adapter can be built with just a Context.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.databinding.ItemKosRuleImageBinding
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class KosRuleImageAdapter(context: Context, val resources: MutableList<PhotoUrlEntity> = mutableListOf(), internal val onClickItem: ((position: Int) -> Unit)? = null) : RecyclerAdapter<PhotoUrlEntity, KosRuleImageAdapter.KosRuleViewHolder>(context, resources) {

    override fun loadMore() {

    }

    inner class KosRuleViewHolder(val binding: ItemKosRuleImageBinding) : RecyclerAdapter<PhotoUrlEntity, KosRuleImageAdapter.KosRuleViewHolder>.BaseViewHolder(binding.root) {
        override fun bind(item: PhotoUrlEntity) {
            // A null medium URL is turned into an empty string, so the loader always gets a
            // non-null value.
            binding.kosRuleImageView.loadImageUrlWithPlaceHolder(item.medium.orEmpty())

            binding.root.setOnClickListener {
                // Without an onClickItem, taps on photos do nothing.
                onClickItem?.invoke(layoutPosition)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KosRuleViewHolder {
        return KosRuleViewHolder(ItemKosRuleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    companion object {
        const val VIEW_TYPE = 0
    }
}
