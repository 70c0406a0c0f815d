/*
 * Pairs a facility name with its photo URLs, and both may be null.
 */
package com.weldelin.dabang.entities

data class PhotoFacilityEntity(
    var facilityName: String? = null,
    var photoUrls: List<String>? = null
)
