package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable

import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.core.utils.dataTypes.or0

import java.util.concurrent.TimeUnit

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashSaleRunningEntity(
    var id: Int?,

    val start: String?,

    val end: String?,

    val isRunning: Boolean?,

    val remaining: RemainingEntity?,

    val areas: List<AreasEntity>?
) : Parcelable {
    /**
     * Carousel slot at which the search list's USP carousel opens on this running sale (Gson
     * fills it from "position").
     */
    @IgnoredOnParcel
    var position: Int? = null

    /**
     * Absolute end time is now plus what remains, e.g. now + 90000 ms for 1 minute 30 seconds;
     * null when nothing remains.
     */
    fun getEndTimeInMillis(): Long? {
        val currentTimeMillis = TimerHelper.getSystemCurrentTimeMillis()

        return this@FlashSaleRunningEntity.getRemainingInMillis()?.let {
            currentTimeMillis + it
        }
    }

    // Total remaining time in milliseconds, or null when nothing is left.
    fun getRemainingInMillis(): Long? {
        // Missing parts count as zero, so 1 day and 2 hours with no minutes or seconds gives
        // 93600000 ms.
        return (TimeUnit.DAYS.toMillis((this@FlashSaleRunningEntity?.remaining?.day).or0().toLong()) + TimeUnit.HOURS.toMillis((this@FlashSaleRunningEntity?.remaining?.hour).or0().toLong()) +
            TimeUnit.MINUTES.toMillis((this@FlashSaleRunningEntity?.remaining?.minute).or0().toLong()) + TimeUnit.SECONDS.toMillis((this@FlashSaleRunningEntity?.remaining?.second).or0().toLong())).takeIf { it > 0 }
    }
}
