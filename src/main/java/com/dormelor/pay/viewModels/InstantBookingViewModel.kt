/*
 * Parcelable holder for instant-booking settings that can be serialised to JSON for posting.
 */
package com.dormelor.pay.viewModels

import android.os.Parcelable
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import kotlinx.parcelize.Parcelize

@Parcelize
open class InstantBookingViewModel(
    var isActive: Boolean? = null,
    var availableRentCounts: List<String>? = arrayListOf(),
    var rentCounts: List<String>? = arrayListOf(),
    var additionalPrices: List<AdditionalPriceModel>? = arrayListOf(),
    var isInstantBooking: Boolean? = false,
    var isBooking: Boolean? = false,
) : Parcelable {

    /**
     * Maps each additional price to its otherPriceTracking value. A null list gives an empty list.
     */
    fun getAdditionalPriceTracking() = additionalPrices?.map { it.otherPriceTracking } ?: listOf()
    /**
     * Serialises the whole object, with all of its properties, through GSONManager.
     */
    fun toPostParam() = GSONManager.toJson(this)
}
