/*
 * Handles a tap on a nearby property by sending a tracking event and then opening that property's
 * detail screen. The event is built from the owner id in the session and the profile loaded in the
 * PropertyPeekActivity it holds, so its profile fields stay null until that profile response has
 * arrived.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.trackers.OwnerPremiumTracker

class PropertyAroundListener(val activity: PropertyPeekActivity) : EventListener<PropertyEntity> {

    override fun onEvent(value: PropertyEntity?) {
        val mamiAdsTrackerModel = MamiAdsTrackerModel(
            ownerId = activity.dabangApp.sessionManager.ownerId,
            totalBalance = activity.viewModel.profileResponse.value?.profile?.totalBalance?.toInt(),
            activeAds = activity.viewModel.profileResponse.value?.profile?.activeAds,
            premiumPackage = activity.viewModel.profileResponse.value?.profile?.gpLevel,
            consultantType = activity.viewModel.profileResponse.value?.profile?.activeRoom,
            roomIdClicked = value?.roomName,
        )
        OwnerPremiumTracker.trackPropertyPeekClicked(activity, mamiAdsTrackerModel)
        // The id is a string, so a null value or an id that is not numeric opens no screen,
        // although the tracking event above has already been sent.
        value?.id?.toIntOrNull()?.let {
            // An apartmentProjectId of 0 opens the room detail; any other value, null included,
            // opens the apartment detail with the room id and the promoted flag passed as extras.
            if (value.apartmentProjectId == 0) {
                activity.startActivity(RoomDetailActivity.newIntent(activity, it))
            } else {
                val apartmentDetailActivityIntent = Intent(activity, ApartmentDetailActivity::class.java)
                apartmentDetailActivityIntent.putExtra("room_id", it)
                apartmentDetailActivityIntent.putExtra("room_detail_from_ads", value.isPromoted)
                activity.startActivity(apartmentDetailActivityIntent)
            }

        }
    }
}
