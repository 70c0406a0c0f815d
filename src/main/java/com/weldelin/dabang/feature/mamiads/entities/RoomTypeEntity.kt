/*
 * Holds one room type's id, name, photo, click count and server period dates, renders the period
 * as a display range, and maps the room type to a PropertyTypeModel.
 */
package com.weldelin.dabang.feature.mamiads.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import java.util.Calendar

data class RoomTypeEntity(
    val id: Long? = null,

    val songId: Long? = null,

    val name: String? = null,

    val unitType: String? = null,

    val photoUrl: PhotoUrlEntity? = null,

    val totalClick: Long? = null,

    val periodStart: String? = null,

    val periodEnd: String? = null,
) {

    val formattedPeriod: String
        get() {
            val calStart = DateHelper.getCalendarDateServer(periodStart)
            val calEnd = DateHelper.getCalendarDateServer(periodEnd)
            // Only the YEAR fields are compared, so different months in the same year still take
            // the shorter start form.
            val isSameYear = calStart[Calendar.YEAR] == calEnd[Calendar.YEAR]
            // The start date omits its year when both dates fall in the same year
            return if (isSameYear) {
                // Both dates are read as yyyy-MM-dd; here the year is printed once, at the end of
                // the range, giving day-month to day-month-year.
                val start = DateHelper.convertDateFormat(periodStart, "yyyy-MM-dd", "dd MMM")
                val end = DateHelper.convertDateFormat(periodEnd, "yyyy-MM-dd", "dd MMM yyyy")
                "$start - $end"
            } else {
                // Across a year boundary each side keeps its own year so the range reads
                // unambiguously.
                val start = DateHelper.convertDateFormat(periodStart, "yyyy-MM-dd", "dd MMM yyyy")
                val end = DateHelper.convertDateFormat(periodEnd, "yyyy-MM-dd", "dd MMM yyyy")
                "$start - $end"
            }
        }

    /**
     * photoUrl is passed on as the model's photoUrl; the period and click fields are not carried
     * over.
     */
    fun parseToPropertySelected() = PropertyTypeModel(
        id = id,
        songId = songId,
        name = name,
        unitType = unitType,
        photoUrl = photoUrl
    )
}
