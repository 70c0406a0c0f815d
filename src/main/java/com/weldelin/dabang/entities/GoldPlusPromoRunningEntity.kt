/*
 * Describes a promotion with title, subtitle, areas and start and end times kept as text in
 * yyyy-MM-dd HH:mm:ss form, and checks those times against now through DateHelper.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.entities.AreasEntity

data class GoldPlusPromoRunningEntity(
    val title: String? = null,
    val subTitle: String? = null,
    val start: String? = null,
    val end: String? = null,
    val areas: List<AreasEntity>? = null,
) {
    fun isRunningGPPromo(): Boolean = try {
        // A missing or blank bound means no promo is running.
        if(start.isNullOrBlank() || end.isNullOrBlank()) {
            false
        } else {
            // The current time is formatted and parsed back, so it has whole-second precision like
            // the bounds.
            val currentTimestamp = DateHelper.convertFormatToTimestamp(
                DateHelper.getTodayDate("yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm:ss"
            )
            val startTimestamp = DateHelper.convertFormatToTimestamp(
                start,
                "yyyy-MM-dd HH:mm:ss"
            )
            val endTimestamp = DateHelper.convertFormatToTimestamp(
                end,
                "yyyy-MM-dd HH:mm:ss"
            )
            // Both bounds are exclusive, so a promo whose start equals now is not yet running.
            startTimestamp < currentTimestamp && currentTimestamp < endTimestamp
        }
    } catch (_: Exception) {
        // Any conversion failure counts as not running.
        false
    }

    /**
     * @return Timestamp
     */
    fun getEndTimeInMillis() = try {
        DateHelper.convertFormatToTimestamp(
            end,
            "yyyy-MM-dd HH:mm:ss"
        )
    } catch (_: Exception) {
        // When conversion throws, 0L is returned instead.
        0L
    }
}
