/*
 * Holds the list of facilities handed to the screen through its launching intent.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.models.FacilityBookingModel

class FacilityBookingViewModel: MamiViewModel() {

    var facilityBookingModel = mutableLiveDataOf<ArrayList<FacilityBookingModel>>()

    fun processIntent(intent: Intent?) {
        // A null intent or a missing extra leaves the list value null.
        facilityBookingModel.value = intent?.getParcelableArrayListExtra(EXTRA_FACILITIES)
    }

    companion object {
        val EXTRA_FACILITIES = "facilities"
    }
}
