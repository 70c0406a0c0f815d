/*
 * Holds a room's available count and its daily, weekly, monthly, yearly, three-month and six-month
 * prices, and serializes itself to JSON for posting; Parcelable lets it pass between Android
 * components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateRoomEntity(
    @SerializedName("_id")
    var id: Int = 0,
    var roomAvailable: Int = 0,
    var priceDaily: Int = 0,
    var priceWeekly: Int = 0,
    var priceMonthly: Int = 0,
    var priceYearly: Int = 0,
    var priceDailyTime: Int = 0,
    var priceWeeklyTime: Int? = null,
    var priceMonthlyTime: Int? = null,
    var priceYearlyTime: Int? = null,
    var priceTitleTime: String? = null,
    @SerializedName("3_month")
    var price3Month: Int = 0,
    @SerializedName("6_month")
    var price6Month: Int = 0,
    var priceType: String? = null
) : Parcelable {

    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }

}
