/*
 * Pairs a photo URL with a facility name, both nullable and mutable.
 */
package com.weldelin.dabang.models

data class PhotoFacilityModel (
    var url :String? = null,
    var facilityName : String? = null
)
