/*
 * Shows notification rows in a list and reports taps on them. The base RecyclerAdapter holds the
 * items, and onBindViewHolder sends each row to NotificationItem.bind with its position. That bind
 * fills the texts, picks the background from the read flag, and on tap calls itemClickListener,
 * marks the row read and asks for a rebind. loadMore hands paging to the loadData lambda supplied
 * by the caller.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.lib.core.ui.R
import com.dormelor.pay.databinding.ItemNotificationBinding
import com.dormelor.pay.models.NotificationModel
import unnamed.NotificationItemBinder

class NotificationAdapter(
        context: Context,
        items: ArrayList<NotificationModel>,
        val loadData : () -> Unit,
        val itemClickListener : (NotificationModel) -> Unit
) : RecyclerAdapter<NotificationModel,NotificationAdapter.NotificationItem>(context,items){
    internal lateinit var binding: ItemNotificationBinding

    companion object {
        const val KEY_BOOKING_USER = "booking_user"
    }
    override fun loadMore() {
        loadData()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItem {
        // inflate is the generated binding's static method, so invoke gets a null receiver;
        // attachToParent is false because the RecyclerView attaches the row itself.
        binding = ItemNotificationBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null,LayoutInflater.from(context),parent,false) as ItemNotificationBinding

        return NotificationItem(binding)
    }

    override fun onBindViewHolder(holder: NotificationItem, position: Int) {
        // Uses the two-argument bind so the position reaches the click handler; the one-argument
        // override is left empty.
        holder.bind(items[position],position)
    }

    inner class NotificationItem(val binding : ItemNotificationBinding): BaseViewHolder(binding.root) {

        fun bind(item: NotificationModel, itemPosition: Int) {
            binding.run {
                iconImageView.bind { }
                textLabel.bind { }
                // Each text view gets its own binder, built from the same item with a different
                // index.
                titleTextView.bind(NotificationItemBinder(item, 0))
                descriptionTextView.bind(NotificationItemBinder(item, 1))
                timeTextView.bind(NotificationItemBinder(item, 2))
                dividerCV.bind { }

                if (item.isRead) {
                    notificationItemView.setBackgroundResource(R.color.white)
                } else {
                    notificationItemView.setBackgroundResource(com.dormelor.pay.R.color.narvik)
                }
                notificationItemView.setOnClickListener {
                    itemClickListener(item)
                    // The row is marked read in the backing list before notifyItemChanged, so the
                    // rebind picks the white background.
                    if (!item.isRead) items[itemPosition].isRead = true
                    notifyItemChanged(itemPosition)
                }
            }
        }

        override fun bind(item: NotificationModel) {}
    }
}
