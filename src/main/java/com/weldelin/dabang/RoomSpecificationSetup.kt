/*
 * Builds the room specification list for the room detail screen and hands it to the activity's
 * adapter. Each facility group becomes a label component followed by one KosFacilityCV component
 * per item, bound with its initializer on attach and unbound on detach. The room size component is
 * inserted once, after the first group's label. With no facility groups but a known room size, a
 * fixed title label plus the room size component is shown instead.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.KosFacilitiesModel
import com.weldelin.dabang.views.components.KosFacilityCV
import unnamed.KosFacilityComponentInitializer

fun RoomDetailActivity.applyRoomSpecification(facilityAttributes: MutableList<KosFacilitiesModel>?) {
    // Returns early when the activity is closing or has no specification list, so nothing is built
    // for a screen that is going away.
    if ( isFinishing || isDestroyed || roomTagBinding?.roomSpecificationRecyclerView == null ) {
        return
    }

    val roomSize = propertyEntity.roomSize
    var roomSizeFacilityAdded = false
    var items: MutableList<Component<*>> = mutableListOf()

    // show selected room type, kost empty
    when {
        // A null room size also lands here, so null or empty facilities with no room size give an
        // empty list.
        !facilityAttributes.isNullOrEmpty() || roomSize == null -> {
            items = facilityAttributes?.fold(mutableListOf()) { acc, kosFacilitiesModel ->
                acc.add(buildFacilityLabelComponent(kosFacilitiesModel.label ?: ""))

                val tempList = mutableListOf<Component<*>>()

                // Example: groups A (a1, a2) and B (b1) with a room size give [label A, room size,
                // a1, a2, label B, b1].
                if (!roomSizeFacilityAdded && roomSize != null) {
                    tempList.add(roomSizeFacilityComponent)
                    roomSizeFacilityAdded = true
                }

                tempList.addAll(
                    kosFacilitiesModel.items?.map { facility ->
                        val initializer = KosFacilityComponentInitializer(
                            model = facility,
                            activity = this,
                            index = 0
                        )
                        Component(KosFacilityCV::class.java.hashCode()) { context ->
                            KosFacilityCV(context)
                        }.onAttached {
                            it.bind(initializer)
                        }.onDetached {
                            it.unbind()
                        }
                    } ?: mutableListOf()
                )

                acc.addAll(tempList)
                acc
            } ?: mutableListOf()
        }
        else -> {
            items = mutableListOf(
                buildFacilityLabelComponent(getString(R.string.title_room_type_specification)),
                roomSizeFacilityComponent
            )
        }
    }

    roomTagBinding
        ?.roomSpecificationRecyclerView
        ?.itemAnimator = null

    roomTagBinding
        ?.roomSpecificationRecyclerView
        ?.setItemViewCacheSize(5)

    roomTagBinding
        ?.roomSpecificationRecyclerView
        ?.overScrollMode = View.OVER_SCROLL_NEVER

    roomSpecificationAdapter?.setNewList(items)
}
