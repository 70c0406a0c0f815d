/*
 * Shows a facility type's photo slots: a slot that has a URL shows the photo, and one without a
 * URL shows a placeholder background. Tapping the photo sends the item to deleteEventListener, and
 * tapping the placeholder sends it to openGalleryEventListener. Each bind also hands the item a
 * reference to this adapter. setPhotos replaces the list, with null giving an empty list.
 */
package com.weldelin.dabang.adapters.formkos

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.TypeFacilityPhotoEntities
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.interfaces.EventListener
import com.dormelor.pay.helpers.loadUrl
import kotlinx.android.synthetic.main.item_type_facility_photo.view.*

class TypeFacilityPhotoAdapter(currentContext: Context, items: MutableList<TypeFacilityPhotoEntities>)
    : RecyclerAdapter<TypeFacilityPhotoEntities, TypeFacilityPhotoAdapter.FacilityPhotoItem>(currentContext, items) {

    inner class FacilityPhotoItem(view: View): BaseViewHolder(view) {

        private val rootView = view

        override fun bind(item: TypeFacilityPhotoEntities) = with(rootView) {
            // Gives the item a reference to the adapter that is currently displaying it.
            item.setTypeFacilityPhotoAdapter(thisAdapter)
            loadPhoto(item.photoUrl)
            photoFacilityImageView.setOnClickListener {
                deleteEventListener?.onEvent(item)
            }
            // With a null or empty URL, the photo is hidden and the placeholder is shown. With a
            // real URL, the photo is shown and the placeholder is hidden.
            photoFacilityImageView.visibility = if (item.photoUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE
            backgroundView.visibility = if (item.photoUrl?.isBlank() != false) View.VISIBLE else View.GONE
            backgroundView.setOnClickListener {
                openGalleryEventListener?.onEvent(item)
            }
        }

        private fun loadPhoto(photoUrl: String?) {
            if (!photoUrl.isNullOrBlank()) {
                rootView.photoFacilityImageView.loadUrl(photoUrl)
            } else {
                // Clearing the image keeps a recycled view from showing the previous slot's photo.
                rootView.photoFacilityImageView.setImageResource(0)
            }
        }

    }

    var openGalleryEventListener: EventListener<TypeFacilityPhotoEntities>? = null
    var deleteEventListener: EventListener<TypeFacilityPhotoEntities>? = null
    private val adapterContext = currentContext
    // Holds the adapter so bind can pass it from inside with(rootView), where this refers to the
    // view.
    private val thisAdapter = this

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityPhotoItem {
        return FacilityPhotoItem(adapterContext.inflate(R.layout.item_type_facility_photo, parent))
    }

    override fun loadMore() {
    }

    fun setPhotos(facilityPhoto: ArrayList<TypeFacilityPhotoEntities>?) {
        items = facilityPhoto ?: arrayListOf()
        notifyDataSetChanged()
    }

}
