/*
 * Records a manage-property tab view once. On the first profile and membership pair it detaches
 * from the mediator, then sends the owner's name, phone number, Gold Plus status key and the given
 * redirection source to OwnerDashboardTracker.
 */
package com.weldelin.dabang.ui.activities

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.trackers.OwnerDashboardTracker

class DashboardOwnerActivityManagePropertyTrackingObserver(
    private val liveData: MediatorLiveData<Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>>,
    private val activity: DashboardOwnerActivity,
    private val redirectionSource: String
) : Observer<Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>> {
    override fun onChanged(it: Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>) {
        // Detaching first keeps one tracking event per registration; a missing profile, user or
        // membership reaches the tracker as nulls.
        liveData.removeObserver(this)
        val (ownerInfo, goldPlusEntity) = it
        OwnerDashboardTracker.trackManagePropertyTabViewed(
            activity,
            ownerInfo?.user?.name,
            ownerInfo?.user?.phoneNumber,
            goldPlusEntity?.key,
            redirectionSource
        )
    }

}
