/*
 * Shows owner notifications as rows of a RecyclerAdapter list, binding each row's title and time
 * through OwnerNotificationTextBinder and colouring its background by read state. Paging is left
 * to the host: loadMore only runs the loadData callback, and page and isNeedToLoadMore are public
 * state the host reads and writes. A tap hands the entity to onItemClick and then marks it read in
 * memory.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemOwnerNewsBinding
import com.weldelin.dabang.entities.OwnerNotificationEntity
import unnamed.OwnerNotificationTextBinder

class OwnerNotificationAdapter(
    context: Context,
    items: List<OwnerNotificationEntity>,
    val loadData: () -> Unit,
    val onItemClick: (OwnerNotificationEntity) -> Unit
) : RecyclerAdapter<OwnerNotificationEntity, OwnerNotificationAdapter.OwnerNotificationItem>(
    context,
    items
) {
    companion object {
        const val DEFAULT_TYPE = 0
        const val VALUE_DEFAULT_PAGE = 1
        const val VALUE_END_PAGE = -1
    }

    var page = 1

    /**
     * True for page 1 or higher; VALUE_END_PAGE (-1) or 0 gives false.
     */
    val isNeedToLoadMore
            get() = page >= 1

    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OwnerNotificationItem {
        return OwnerNotificationItem(
            ItemOwnerNewsBinding.inflate(
                LayoutInflater.from(
                    context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: OwnerNotificationItem,
        position: Int
    ) {
        // Passing the position routes every row through the two-argument bind, not the base
        // one-argument bind.
        holder.bind(items[position], position)
    }

    inner class OwnerNotificationItem(val binding: ItemOwnerNewsBinding) :
        RecyclerAdapter<OwnerNotificationEntity, OwnerNotificationItem>.BaseViewHolder(binding.root) {
        /**
         * onBindViewHolder above calls the two-argument overload instead, so row content is set
         * only there.
         */
        override fun bind(item: OwnerNotificationEntity) {
        }

        fun bind(item: OwnerNotificationEntity, itemPosition: Int) {
            binding.apply {
                // Same form as TenantNotificationAdapter: icon, label and divider keep their default
                // state; the title and time come from the notification.
                iconImageView.bind { }
                textLabel.bind { }
                titleTextView.bind(OwnerNotificationTextBinder(item, 0))
                timeTextView.bind(OwnerNotificationTextBinder(item, 1))
                dividerCV.bind { }

                // Read rows get white and unread rows get narvik, and this is the only place the
                // colour is set.
                if (item.isRead) {
                    newsMainItemView.setBackgroundResource(R.color.white)
                } else {
                    newsMainItemView.setBackgroundResource(R.color.narvik)
                }

                newsMainItemView.setOnClickListener {
                    onItemClick(item)
                    // Set after the callback, so onItemClick still sees isRead as false; the
                    // background keeps its unread colour until the row is bound again.
                    item.isRead = true
                }

            }

        }
    }
}
