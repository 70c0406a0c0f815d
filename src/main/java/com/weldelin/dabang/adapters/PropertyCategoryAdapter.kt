/*
 * Shows property categories as icon and title rows, and a tap hands the row's entity to
 * onItemClickListener.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.PropertyCategoryEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.lib.core.ui.extension.inflate

class PropertyCategoryAdapter(context: Context, resources: List<PropertyCategoryEntity>) : RecyclerAdapter<PropertyCategoryEntity, PropertyCategoryAdapter.PropertyCategoryViewHolder>(context, resources) {

    /**
     * The default is an empty lambda, so taps that happen before a listener is set do nothing.
     */
    var onItemClickListener: (PropertyCategoryEntity) -> Unit = {}

    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyCategoryViewHolder {
        return PropertyCategoryViewHolder(parent.inflate(R.layout.item_property_category))
    }

    inner class PropertyCategoryViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val glideImageLoader: GlideImageLoader = GlideImageLoader(context).apply {
            setPlaceholder(R.drawable.image_placeholder)
        }

        override fun bind(item: PropertyCategoryEntity) {
            // icon is used as a drawable resource id and set straight on the view.
            itemView.findViewById<ImageView>(R.id.propertyCategoryImageView).setImageResource(item.icon)
            itemView.findViewById<TextView>(R.id.propertyCategoryTitleTextView).text = item.title
            // The listener captures the entity bound here, and a rebind replaces it, so a recycled
            // row reports its current item.
            itemView.setOnClickListener {
                onItemClickListener.invoke(item)
            }
        }
    }
}
