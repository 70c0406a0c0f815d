/*
 * Feeds a RecyclerView with owner rooms, keeping them in a mutable list that both the adapter and
 * its creator hold. setRoomList empties that list on page 1 and appends on later pages, then
 * redraws every row. When the base adapter calls loadMore, it lowers the needToLoadMore flag and
 * then runs the caller's Runnable. Each row shows the room's photo and title, and passes taps to
 * onClickItem.
 */
package com.weldelin.dabang.adapters.roomowner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.databinding.ItemOwnerUpdatePriceRoomBinding
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity

class OwnerRoomListAdapter(
    context: Context,
    val resources: MutableList<OwnerNumberUpdateEntity>,
    private val onClickItem: (OwnerNumberUpdateEntity) -> Unit,
    val loadMore: Runnable
) : RecyclerAdapter<OwnerNumberUpdateEntity, OwnerRoomListAdapter.OwnerRoomListViewHolder>(context, resources) {

    override fun loadMore() {
        needToLoadMore = false
        loadMore.run()
    }

    /**
     * page defaults to 1, so a call without a page replaces the list, while page 2 with 10 items
     * adds them after the rows already shown.
     */
    fun setRoomList(items: List<OwnerNumberUpdateEntity>, page: Int = 1) {
        if (page == 1) {
            resources.clear()
        }

        resources.addAll(items)
        // The whole list is redrawn because clearing and appending both shift row positions.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerRoomListViewHolder {
        val binding =
            ItemOwnerUpdatePriceRoomBinding.inflate(LayoutInflater.from(context), parent, false)

        return OwnerRoomListViewHolder(binding)
    }

    inner class OwnerRoomListViewHolder(val binding: ItemOwnerUpdatePriceRoomBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(item: OwnerNumberUpdateEntity) {
            // With no photo URL the image view is cleared, so a recycled row does not keep the
            // previous item's picture.
            item.photoUrl?.let {
                // Only the medium-size URL of the photo is loaded into the row.
                binding.photoKostImageView.loadImageUrlWithPlaceHolder(it.medium)
            }
            if (item.photoUrl == null) binding.photoKostImageView.setImageDrawable(null)

            binding.kostNameTextView.text = item.roomTitle
            binding.root.setOnClickListener {
                onClickItem.invoke(item)
            }
        }
    }
}
