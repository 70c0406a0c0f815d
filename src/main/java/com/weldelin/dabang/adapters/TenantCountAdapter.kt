/*
 * Shows tenant counts as tappable chips. A chip whose entity is selected gets a rounded selector
 * background and canvasOneColor text, and any other chip gets no background and darkTwoColor text.
 * A tap only hands the bound entity to onClick. This adapter never changes isSelected itself, so
 * the caller must update the flags and refresh the list for the styling to change.
 */
package com.weldelin.dabang.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.TenantCountEntity
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr

class TenantCountAdapter(val activity: Activity, items: ArrayList<TenantCountEntity>, var onClick: (item: TenantCountEntity) -> Unit) : RecyclerAdapter<TenantCountEntity, TenantCountAdapter.TenantCountDataItem>(activity, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantCountDataItem {
        val tenantCountDataItem = TenantCountDataItem(activity.inflate(R.layout.item_tenant_count, parent))
        return tenantCountDataItem
    }

    inner class TenantCountDataItem(private val itemTenantCount: View)
        : RecyclerAdapter<TenantCountEntity, TenantCountDataItem>.BaseViewHolder(itemTenantCount) {
        override fun bind(item: TenantCountEntity) {
            // Comparing with true treats a null isSelected as unselected.
            if (item.isSelected == true) {
                itemTenantCount.findViewById<LinearLayout>(R.id.tenantCountView).setBackgroundResource(R.drawable.btn_one_color_selector_round_3)
                itemTenantCount.findViewById<TextView>(R.id.tenantCountTextView).setTextColorFromAttr(attrColor = R.attr.canvasOneColor)
            } else {
                // Resource 0 clears the background, so a recycled chip loses the selected look.
                itemTenantCount.findViewById<LinearLayout>(R.id.tenantCountView).setBackgroundResource(0)
                itemTenantCount.findViewById<TextView>(R.id.tenantCountTextView).setTextColorFromAttr(attrColor = R.attr.darkTwoColor)
            }
            itemTenantCount.findViewById<TextView>(R.id.tenantCountTextView).text = item.tenantCount.toString()
            // The listener is set again on each bind so it always reports the entity now shown in
            // this row.
            itemTenantCount.findViewById<LinearLayout>(R.id.tenantCountView).setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun loadMore() {

    }
}
