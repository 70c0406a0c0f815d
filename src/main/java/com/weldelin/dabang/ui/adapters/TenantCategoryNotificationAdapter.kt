/*
 * Shows notification categories as tappable chips. bind styles each chip from the item's flags.
 * isSelected picks a main-color border and title color, or grey ones when false, and isUnread
 * shows the red dot. A tap passes the item to onItemClick. The adapter does not change isSelected,
 * so the caller updates the flags and has the rows rebound to restyle them. Paging is off because
 * loadMore does nothing.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.models.CategoryNotificationModel
import kotlinx.android.synthetic.main.item_category_notification.view.*

class TenantCategoryNotificationAdapter (
    context:Context,
    items: List<CategoryNotificationModel>,
    val onItemClick:(CategoryNotificationModel) -> Unit
    ) : RecyclerAdapter<CategoryNotificationModel,TenantCategoryNotificationAdapter.CategoryNotificationItem>(
    context,
    items
){
    var page : Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryNotificationItem {
        return CategoryNotificationItem(context.inflate(R.layout.item_category_notification, parent))
    }

    override fun loadMore() {
        //do nothing
    }

    inner class CategoryNotificationItem(itemView : View): BaseViewHolder(itemView){
        override fun bind(item: CategoryNotificationModel) {

            logIfDebug("Bind category Adapter ... ${item.name} ${item.isSelected}")

            // Both branches set the background and the text color, so a recycled view never keeps
            // the style of the item it showed before.
            if(item.isSelected){
                itemView.mainView.setBackgroundResource(R.drawable.bg_main_color_border_radius_20)
                itemView.titleTextView.setTextColor(context.getColorFromAttr(R.attr.mainOneColor))
            }else{
                itemView.mainView.setBackgroundResource(R.drawable.bg_alto_border_radius_20)
                itemView.titleTextView.setTextColor(context.getColorFromAttr(R.attr.greyFiveColor))
            }

            itemView.redImageView.visibility = if(item.isUnread) View.VISIBLE else View.GONE
            // When name is null the safe call skips capitalize and the title is left empty.
            itemView.titleTextView.text = item.name?.capitalize()

            itemView.mainView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

}
