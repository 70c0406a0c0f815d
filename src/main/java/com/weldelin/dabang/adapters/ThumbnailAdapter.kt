/*
 * Shows a row of card thumbnails, one per CardEntity, and marks one of them as selected. Callers
 * fill the list with setPhotoItems, mark a card with selectItem, and receive taps through
 * onClickItem, which gets the tapped holder's position. Selection is stored in each entity's
 * isSelected flag. That flag in the mutable resources list is the state shared between the adapter
 * and its view holders, and bind reads it to choose a white or a black border.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.databinding.ItemThumbnailBinding
import com.weldelin.dabang.lib.ui.asset.R

class ThumbnailAdapter(
    context: Context,
    val resources: MutableList<CardEntity> = mutableListOf(),
    internal var onClickItem: ((Int) -> Unit)? = null
) : RecyclerAdapter<CardEntity, ThumbnailAdapter.ThumbnailViewHolder>(context, resources) {

    override fun loadMore() { }

    fun setOnClickItem(onClickItem: (Int) -> Unit) {
        this.onClickItem = onClickItem
    }

    /**
     * Replaces the contents of the same list instance instead of assigning a new list, then
     * redraws everything.
     */
    fun setPhotoItems(items: List<CardEntity>) {
        resources.clear()
        resources.addAll(items)
        notifyDataSetChanged()
    }

    @VisibleForTesting
    fun resetSelectedItem() {
        resources.forEach {
            it.isSelected = false
        }
    }

    fun selectItem(index: Int) {
        // An index outside the list, such as 5 on a three-item list, leaves both the selection and
        // the display unchanged.
        if (resources.getOrNull(index) != null) {
            resetSelectedItem()
            resources[index].isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemThumbnailBinding.inflate(inflater, parent, false)
        return ThumbnailViewHolder(binding)
    }

    inner class ThumbnailViewHolder(val binding: ItemThumbnailBinding) : BaseViewHolder(binding.root) {

        val glideImageLoader = GlideImageLoader(context).also {
            it.setPlaceholder(R.drawable.ic_image_loading)
        }

        override fun bind(item: CardEntity) {
            glideImageLoader.loadImageUrl(binding.thumbnailImageView, item.photoUrl.medium)
            // A null isSelected counts as not selected.
            if (item.isSelected == true) {
                binding.thumbnailBorderView.setBackgroundResource(com.weldelin.dabang.R.drawable.bg_border_white_2)
            } else {
                binding.thumbnailBorderView.setBackgroundResource(com.weldelin.dabang.R.drawable.bg_border_black_1)
            }
            binding.root.setOnClickListener {
                onClickItem?.invoke(adapterPosition)
            }
        }
    }
}
