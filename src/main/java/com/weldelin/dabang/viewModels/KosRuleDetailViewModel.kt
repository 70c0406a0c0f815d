/*
 * Holds facility details and their photos for a rule detail screen; both are null until assigned.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.entities.FacilityDetailEntity

class KosRuleDetailViewModel : MamiViewModel() {
    var facilites: List<FacilityDetailEntity>? = null
    var facilityImages: List<PhotoUrlEntity>? = null
}
