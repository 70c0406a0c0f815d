/*
 * Shows photo URLs in rounded image views and reports the tapped position through
 * onItemClickListener. The photos list is the same object that is passed to RecyclerAdapter, so
 * addPhotos changes the data the base adapter holds.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.helper.GlideImageLoader
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.ui.views.RoundedImageView

class PhotoFacilityAdapter(
    context: Context,
    private val photos: ArrayList<String> = ArrayList()
) : RecyclerAdapter<String, PhotoFacilityAdapter.PhotoFacilityViewHolder>(context, photos) {

    /**
     * This must be set before any photo is tapped. A tap on an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: (Int) -> Unit

    override fun loadMore() {}

    fun addPhotos(photos: ArrayList<String>) {
        // The list is emptied and refilled in place, not replaced, because the base adapter keeps
        // a reference to this same list.
        this.photos.clear()
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoFacilityViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val convertView = inflater.inflate(R.layout.item_photo_facility, parent, false)
        return PhotoFacilityViewHolder(convertView)
    }

    inner class PhotoFacilityViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var glideImageLoader: GlideImageLoader? = GlideImageLoader(itemView.context)

        init {
            glideImageLoader?.setPlaceholder(R.drawable.ic_photo_facility_placeholder)
        }

        override fun bind(item: String) {
            itemView.findViewById<RoundedImageView>(R.id.photoFacilityImageView).loadImageUrlWithPlaceHolder(item)
            itemView.findViewById<RoundedImageView>(R.id.photoFacilityImageView).setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the holder's current
                // position, which can be NO_POSITION (-1) while the row is being removed.
                onItemClickListener(adapterPosition)
            }
        }
    }
}
