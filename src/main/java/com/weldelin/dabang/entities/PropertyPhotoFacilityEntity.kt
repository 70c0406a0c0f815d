/*
 * Groups a nullable, mutable list of photo entities under one category id and name.
 */
package com.weldelin.dabang.entities

data class PropertyPhotoFacilityEntity(
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var photos: MutableList<PhotoFacilityEntity>? = null
)
