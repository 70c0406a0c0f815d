/*
 * Forwards the first emitted list of dashboard popups to the fragment's view model queue and then
 * stops observing.
 */
package com.weldelin.dabang.ui.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum

class OwnerDashboardFragmentObserveQueuePopupDashboard2(val liveData: MediatorLiveData<ArrayList<OwnerDashboardPopupEnum>>, val fragment: OwnerDashboardFragment) : Observer<ArrayList<OwnerDashboardPopupEnum>> {
    override fun onChanged(queuePopupList: ArrayList<OwnerDashboardPopupEnum>) {
        // Only the first emission is handled
        liveData.removeObserver(this)
        // An empty list is skipped, but the observer is already gone by then, so any later
        // non-empty list is never queued.
        queuePopupList.takeIf {
            it.isNotEmpty()
        }?.let {
            fragment.viewModel.addQueueShowingDashboardPopup(queuePopupList = it)
        }
    }
}
