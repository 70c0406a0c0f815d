/*
 * Holds one user's loyalty details and builds display text from them; expiredDate is the only
 * nullable field those methods read.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.helper.DateHelper

data class DetailLoyaltyModel(
    val id: Int,
    val userId: Int,
    val userName: String,
    val userPhone: String,
    val totalListedRoom: Int,
    val previousTotalPoints: Int?,
    val totalPoints: Int,
    val nextTotalPoints: Int,
    val expiredDate: String?,
    val progress: ArrayList<ProgressLoyaltyModel>?,
    val statistics: ArrayList<StatisticLoyaltyModel>?
) {
    fun getGreetName() = "Hai, $userName !"

    /**
     * A null expiredDate gives "-" without calling DateHelper, but an empty or blank string is
     * still passed to it.
     */
    fun getExpiredDateInBahasa() = expiredDate?.let { DateHelper.getIndonesiaDateText(it) } ?: "-"

    fun isExpiredDateAvailable() = expiredDate.isNullOrBlank().not()

    fun getTotalLoyalty() = "$totalPoints Loyalty"
}
