/*
 * Groups photos under a required facility name and optional category; photos start as an empty
 * list.
 */
package com.weldelin.dabang.models

data class BasePhotoFacilityModel(
    var categoryName: String? = null,
    var facilityName: String,
    var photos: ArrayList<PhotoFacilityModel>? = ArrayList(),
)
