/*
 * Shows tenant notifications as rows with a title, message and time, tinting unread rows and
 * reporting each tap to onItemClick. onBindViewHolder passes the position into a two-argument
 * bind, and a tap on the last row also calls loadData to fetch more; loadMore calls the same
 * loadData.
 */
package com.weldelin.dabang.ui.adapters

import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemTenantNotificationBinding
import com.weldelin.dabang.models.TenantNotificationModel
import unnamed.TenantNotificationTextBinder

class TenantNotificationAdapter(
    context: Context,
    items: List<TenantNotificationModel>,
    val loadData: () -> Unit,
    val onItemClick: (item: TenantNotificationModel) -> Unit,
    ): RecyclerAdapter<TenantNotificationModel, TenantNotificationAdapter.NotificationItem>(context, items) {


    /** The last row of the list, whose tap also asks for the next page. */
    private val lastPositionVisible: Int
        get() = itemCount - 1

    inner class NotificationItem(val binding: ItemTenantNotificationBinding): BaseViewHolder(binding.root) {
        /**
         * Left empty because onBindViewHolder calls the two-argument bind below, which also needs
         * the position.
         */
        override fun bind(item: TenantNotificationModel) {}

        fun bind(item: TenantNotificationModel, itemPosition: Int) {
            binding.apply {
                iconImageView.bind { }
                textLabel.bind { }

                // Hides the title when it is null or empty, so no blank line is shown.
                if (!item.title.isNullOrEmpty()) {
                    titleTextView.visibility = View.VISIBLE
                    // The title, message and time views each get a TenantNotificationTextBinder
                    // built from the same item, differing only in the number passed with it.
                    titleTextView.bind(TenantNotificationTextBinder(item, 0))
                } else {
                    titleTextView.visibility = View.GONE
                }

                messageTextView.bind(TenantNotificationTextBinder(item, 1))

                timeTextView.bind(TenantNotificationTextBinder(item, 2))

                dividerCV.bind { }

                // Read rows are transparent and unread rows use the narvik colour; both branches
                // set a background, so a recycled row never keeps an old one.
                if(item.isRead){
                    mainItemView.setBackgroundResource(R.color.transparent)
                }else{
                    mainItemView.setBackgroundResource(R.color.narvik)
                }

                mainItemView.setOnClickListener {
                    onItemClick(item)
                    // itemCount is read at tap time while itemPosition was fixed at bind time, so
                    // if the list has grown since binding, a row bound as the last one no longer
                    // triggers loadData.
                    if (lastPositionVisible == itemPosition){
                        loadData()
                    }


                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItem {
        val item = ItemTenantNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
        return NotificationItem(item)
    }

    override fun onBindViewHolder(holder: NotificationItem, position: Int) {
        holder.bind(items[position],position)
    }

    override fun loadMore() {
        loadData()
    }
}
