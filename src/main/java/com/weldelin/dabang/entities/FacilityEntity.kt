/*
 * Holds nullable facility fields plus a mutable isSelected flag that defaults to false.
 */
package com.weldelin.dabang.entities

data class FacilityEntity(
    val facId: Int?,
    val facName: String?,
    val facIconUrl: String?,
    val facEvent: String?,

    var isSelected: Boolean? = false
)
