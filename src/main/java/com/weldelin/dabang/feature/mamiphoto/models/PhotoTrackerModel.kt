/*
 * Nullable holder for tracking values such as owner, balance, active ads, status, source and
 * package.
 */
package com.weldelin.dabang.feature.mamiphoto.models

data class PhotoTrackerModel(
    val ownerId : Int? = null,
    val phoneNumber : Long? = null,
    val ownerBalance : Long? = null,
    val activeAds : Int? = null,
    val gpStatus : String? = null,
    val redirectionSource : String? = null,
    val packageName : String? = null
)
