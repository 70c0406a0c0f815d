/*
 * Holds the text fields and facility lists for a facility detail screen. Each list starts empty
 * and each string starts null until a caller assigns it.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.base.entities.FacDetailEntity

class KosFacilityDetailViewModel : MamiViewModel() {
    var otherRoomFacility: String? = null
    var otherBathroomFacility: String? = null
    var otherDescription: String? = null
    var minimumPayment: String? = null
    var otherCostDescription: String? = null

    var roomFacilities: List<FacDetailEntity> = arrayListOf()
    var bathroomFacilities: List<FacDetailEntity> = arrayListOf()
    var publicFacilities: List<FacDetailEntity> = arrayListOf()
    var parkingFacilities: List<FacDetailEntity> = arrayListOf()
    var environmentFacilities: List<FacDetailEntity> = arrayListOf()
}
