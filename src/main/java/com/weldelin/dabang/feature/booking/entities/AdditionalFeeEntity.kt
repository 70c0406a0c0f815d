/*
 * Carries an additional fee's optional id and name.
 */
package com.weldelin.dabang.feature.booking.entities

import com.weldelin.dabang.feature.booking.models.AddFacilityModel

data class AdditionalFeeEntity(
    val id: Int? = null,
    val name: String? = null
) {
    /**
     * Passes false as the middle constructor argument, keeping id and name.
     */
    fun toAddFacilityModel(): AddFacilityModel = AddFacilityModel(id, false, name)

}
