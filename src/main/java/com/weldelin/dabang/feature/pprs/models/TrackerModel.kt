/*
 * Carries one owner's listing figures, with booking, chat and click totals and their growth, plus
 * a recommendation. Every property has a default, so callers can build it from any subset of named
 * arguments.
 */
package com.weldelin.dabang.feature.pprs.models

/**
 * Only recommendationList defaults to non-null: each instance gets a fresh empty list.
 */
data class TrackerModel(
    val ownerId: Int? = null,
    val phoneNumber: String? = null,
    val ownerBalance: Long? = null,
    val activeAds: Int? = null,
    val gpStatus: String? = null,
    val gpPeriod: String? = null,
    val listingName: String? = null,
    val designerId: Long? = null,
    val totalBooking: Int? = null,
    val totalChat: Int? = null,
    val totalClick: Int? = null,
    val growthBooking: Float? = null,
    val growthChat: Float? = null,
    val growthClick: Float? = null,
    val periodData: String? = null,
    val recommendationList: ArrayList<String> = arrayListOf(),
    val recommendationType: String? = null,
    val redirectionSource: String? = null,
    val recommendationResult: String? = null,
    val recommendationOrder: Int? = null
)
