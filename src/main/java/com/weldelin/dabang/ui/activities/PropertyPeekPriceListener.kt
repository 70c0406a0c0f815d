/*
 * Applies a choice from the price-range dropdown. The label always takes the choice's name, and
 * the choice's id indexes the loaded comparison's dataPrice list to pick the prices that are
 * tracked and shown.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.trackers.OwnerPremiumTracker

class PropertyPeekPriceListener(val activity: PropertyPeekActivity) : EventListener<DropDownEntity> {

    override fun onEvent(value: DropDownEntity?) {
        value?.also {
            activity.binding.priceRentFilterTextView.text = it.name
            // A missing id falls back to index 0. An id past the end of the list, or a comparison
            // that has not loaded, gives null, so the label changes but no tracking happens and
            // the prices stay as they were. For example, id 2 with three entries picks the third.
            activity.viewModel.propertyCompareResponse.value?.result?.dataPrice?.getOrNull(it.id ?: 0)?.also { filtered ->
                val mamiAdsTrackerModel = MamiAdsTrackerModel(
                    ownerId = activity.dabangApp.sessionManager.ownerId,
                    totalBalance = activity.viewModel.profileResponse.value?.profile?.totalBalance?.toInt(),
                    activeAds = activity.viewModel.profileResponse.value?.profile?.activeAds,
                    premiumPackage = activity.viewModel.profileResponse.value?.profile?.gpLevel,
                    consultantType = activity.viewModel.profileResponse.value?.profile?.activeRoom,
                    averageRoomPrice = filtered.average?.toInt(),
                    priceRange = filtered.indonesiaPriceType()
                )
                // Tracking happens before the prices are bound, and only when a price entry was
                // found.
                OwnerPremiumTracker.trackPropertyPeekFilterChecked(activity, mamiAdsTrackerModel)
                activity.bindComparePrices(filtered)
            }

        }
    }
}
