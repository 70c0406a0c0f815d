/*
 * Extends RoomDetailActivity with a binder that turns the property's other kos types into card
 * components for the kos type list. Each non-current KosTypeModel is reduced to room availability,
 * facilities, current price and promo text. These values are packed into a
 * KosTypeStateInitializer, which binds a KosTypeCardItemCV when its component attaches. A see-more
 * card may follow the cards. The recycler is configured before the adapter receives the list, and
 * scroll-based impression tracking is hooked up last.
 */
package com.weldelin.dabang

import android.content.Context
import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getDiscountText
import com.weldelin.dabang.feature.base.models.KosTypeModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.views.components.KosTypeCardItemCV
import com.weldelin.dabang.views.components.SeeMoreCardItemCV

import unnamed.KosTypeStateInitializer
import unnamed.UiBindingLambda2

fun RoomDetailActivity.bindAnotherKosTypeView(kosTypes: List<KosTypeModel>?) {

    // On a finishing or destroyed screen, or with no recycler, the adapter is cleared and no
    // components are built.
    if (isFinishing || isDestroyed || roomTagBinding?.kosTypeRecyclerView == null) {
        kosTypeAdapter?.clear()
        return
    }

    val components = mutableListOf<Component<*>>()

    // Only types whose isCurrentKos is not true pass, so null and false both count as other types.
    kosTypes?.filter { kosTypeModel -> kosTypeModel.isCurrentKos != true }
        ?.forEach { kosTypeModel ->
            val currentPriceItem = kosTypeModel.priceList?.getCurrentPriceEntity()
            // After the filter above, this is always false.
            val isCurrent = kosTypeModel.isCurrentKos ?: false
            // A missing availableRoom becomes -1 rather than 0.
            val room = kosTypeModel.availableRoom ?: -1
            val roomSize = kosTypeModel.roomSize ?: getString(R.string.msg_room_size_not_exist)

            // The room size rides in its own single-item list with the vacant room icon, apart
            // from the kos facilities.
            val facilities = listOf(
                KosTypeCardItemCV.FacilityItem(AdvanceIcon.VACANT_ROOM, name = roomSize)
            )
            val facilitiesItem =
                kosTypeModel.kosFacilities?.map { facility ->
                    KosTypeCardItemCV.FacilityItem(
                        iconUrl = facility.photoUrl,
                        name = facility.name
                    )
                } ?: emptyList()
            val promoText = getDiscountText(kosTypeModel, DiscountStyle.A)
            // The last argument, this screen, picks the bind block
            val stateInitializer = KosTypeStateInitializer(
                isCurrent,
                kosTypeModel,
                room,
                facilities,
                facilitiesItem,
                currentPriceItem,
                promoText,
                this
            )
            // Every card uses the view class hash as its type key, so all cards share one view
            // type and are bound on attach and unbound on detach.
            val frame = Component(KosTypeCardItemCV::class.java.hashCode()) { context: Context ->
                KosTypeCardItemCV(context)
            }
                .onAttached { container -> container.bind { stateInitializer(this) } }
                .onDetached { container -> container.unbind() }
            components.add(frame)
        }

    // Only properties with more than 9 types get the see-more card, and it receives the full
    // unfiltered kosTypes list.
    if (propertyEntity.property?.typeCount.or0() > 9) {
        val seeMoreState = UiBindingLambda2(6, this, kosTypes)
        val seeMoreFrame = Component(SeeMoreCardItemCV::class.java.hashCode()) { context: Context ->
            SeeMoreCardItemCV(context)
        }
            .onAttached { container -> container.bind { seeMoreState(this) } }
            .onDetached { container -> container.unbind() }
        components.add(seeMoreFrame)
    }

    // Item animations are turned off and up to 10 off-screen views are cached before the list is
    // handed over.
    roomTagBinding?.kosTypeRecyclerView?.itemAnimator = null
    roomTagBinding?.kosTypeRecyclerView?.setItemViewCacheSize(10)
    roomTagBinding?.kosTypeRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    kosTypeAdapter?.setNewList(components)

    // The scroll listener is set only when a tracking helper exists and its tracker is active.
    viewModel.kosTypeImpressionTrackingHelper?.let { kosTypeImpressionTrackingHelper ->
        if (kosTypeImpressionTrackingHelper.isKosImpressionTrackerActive) {
            setupKosTypeRecyclerViewOnScrollListener()
        }
    }
}
