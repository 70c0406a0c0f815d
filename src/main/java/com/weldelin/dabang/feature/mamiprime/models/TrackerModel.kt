/*
 * Immutable listing and payment details on top of the four mutable properties overridden from
 * OwnerPrimeTrackerModel; only ownerBalance, activeAds and gpStatus must be passed.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class TrackerModel(
    override var redirectionSource: String? = "",
    override var ownerBalance: Int,
    override var activeAds: Int,
    override var gpStatus: String,
    val periodDuration: Int = 0,
    val listingName: String = "",
    val listingId: Int = 0,
    val listingSubdistrict: String = "",
    val totalPayment: Int = 0,
    val primeType: String = ""
): OwnerPrimeTrackerModel()
