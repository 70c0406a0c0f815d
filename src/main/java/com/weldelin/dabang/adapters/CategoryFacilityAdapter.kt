/*
 * Fills a grid with one cell per SubCategoriesEntity, showing its subCategoryName and an image
 * loaded through GlideImageLoader. setCategories swaps the whole list and triggers a redraw.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.SubCategoriesEntity
import com.weldelin.dabang.helper.GlideImageLoader
import kotlinx.android.synthetic.main.grid_room_facilities.view.*

class CategoryFacilityAdapter(context: Context, categories: ArrayList<SubCategoriesEntity>) :
    BaseAdapter() {
    // Holds the list reference passed in; setCategories replaces it rather than merging.
    private var categories = categories
    private var imageLoader: GlideImageLoader? = null

    init {
        imageLoader = GlideImageLoader(context)
    }

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Any = categories[position]

    fun setCategories(categories: ArrayList<SubCategoriesEntity>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Throws IndexOutOfBoundsException if position is outside the current list.
        val mCategory = categories[position]
        // A new view is inflated on every call; convertView is not reused.
        val mContentView =
            LayoutInflater.from(parent?.context).inflate(R.layout.grid_room_facilities, null)

        val roomFacilityTextView = mContentView.roomFacilityTextView

        roomFacilityTextView.text = mCategory.subCategoryName

        if (imageLoader != null)
            // Every cell passes the same literal value to loadImageUrl, not a value taken from
            // mCategory.
            imageLoader!!.loadImageUrl(mContentView.roomFacilityImageView, "photo_url")
        return mContentView
    }

    // The id is simply the position, so ids shift when the list changes.
    override fun getItemId(position: Int): Long = position.toLong()
}
