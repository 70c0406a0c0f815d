/*
 * Lists nearby properties as KostItem views with the love image view hidden. Each view gets one
 * event listener when its holder is created. A tap turns the property's string id into an Int and
 * opens either the room detail screen or the apartment detail screen. bind fills the view and, for
 * apartment projects, shows a label in place of the gender text.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class OwnerPropertyNearbyAdapter(
    currentContext: Context,
    propertyEntity: List<PropertyEntity>,
    var nextMore: () -> Unit
) :
    RecyclerAdapter<PropertyEntity, OwnerPropertyNearbyAdapter.OwnerPropertyItem>(
        currentContext,
        propertyEntity
    ) {
    override fun loadMore() {
        needToLoadMore = false
        nextMore()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OwnerPropertyItem {
        val propertyView = KostItem(context)
        propertyView.showLoveImageView(false)
        // The listener uses the property passed with each event, not a captured item, so one
        // listener serves every item that a recycled view shows.
        propertyView.setEventListenerItem(object : EventListener<PropertyEntity> {
            override fun onEvent(value: PropertyEntity?) {
                // Nothing opens for a null property, or for an id that is null or not a whole
                // number such as "12a".
                value?.let { property ->
                    property.id?.toIntOrNull()?.let { id ->
                        if (property.apartmentProjectId == 0) {
                            context.startActivity(RoomDetailActivity.newIntent(context, id))
                        } else
                            context.startActivity(Intent(context, ApartmentDetailActivity::class.java).apply {
                                putExtra("room_id", id)
                                putExtra(
                                    "room_detail_from_ads",
                                    (property.isPromoted)
                                )
                            })
                    }
                }

            }

        })
        return OwnerPropertyItem(propertyView)
    }

    inner class OwnerPropertyItem(private val propertyView: KostItem) :
        RecyclerAdapter<PropertyEntity, OwnerPropertyItem>.BaseViewHolder(propertyView) {

        override fun bind(item: PropertyEntity) {
            propertyView.bind(item, "")
            // Only a positive apartmentProjectId adds the label and hides the gender text; other
            // items get no extra calls here.
            if (item.apartmentProjectId > 0) {
                propertyView.setPropertyLabelView("Apartemen")
                propertyView.showPropertyLabelView(true)
                propertyView.showGenderTextView(false)
            }


        }
    }

}
