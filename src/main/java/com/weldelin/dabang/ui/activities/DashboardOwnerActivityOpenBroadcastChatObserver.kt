/*
 * Opens the broadcast chat flow from a deep link once profile and membership data arrive. The pair
 * itself is ignored, because its first emission only signals readiness. The observer then
 * detaches, switches to the manage tab and publishes the redirection source, possibly null, to the
 * view model.
 */
package com.weldelin.dabang.ui.activities

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.views.BottomNavigationOwnerView

class DashboardOwnerActivityOpenBroadcastChatObserver(
    private val liveData: MediatorLiveData<Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>>,
    private val activity: DashboardOwnerActivity,
    private val redirectionSource: String?
) : Observer<Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>> {
    override fun onChanged(it: Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>) {
        liveData.removeObserver(this)
        activity.selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
        activity.viewModel.deepLinkBCRedirectionSource.value = redirectionSource
    }
}
