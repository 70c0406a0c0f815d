/*
 * Handles the first emitted pair of owner profile and GoldPlus membership values. It detaches
 * itself, marks profile and status as loaded in the fragment's view model and refreshes the
 * dashboard; the pair's contents are never read.
 */
package com.weldelin.dabang.ui.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.network.responses.OwnerProfileResponse

class OwnerDashboardFragmentObserveProfileAndGpStatus1(val liveData: MediatorLiveData<out Pair<OwnerProfileResponse, GoldPlusMembershipEntity?>>, val fragment: OwnerDashboardFragment) : Observer<Pair<OwnerProfileResponse, GoldPlusMembershipEntity?>> {
    override fun onChanged(value: Pair<OwnerProfileResponse, GoldPlusMembershipEntity?>) {
        // Only the first emission is handled
        liveData.removeObserver(this)
        with(fragment) {
            // The flag is set before refreshDashboard() runs, so that call starts with the loaded
            // state already true.
            viewModel.setHasBeenLoadedProfileAndGPStatus(true)
            refreshDashboard()
        }
    }
}
