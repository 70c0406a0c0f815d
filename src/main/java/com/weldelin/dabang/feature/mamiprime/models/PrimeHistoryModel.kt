/*
 * Holds one purchase history entry and derives display text from its timestamp strings, passing
 * each through one private helper that reformats "yyyy-MM-dd HH:mm:ss" into "d MMM yyyy".
 */
package com.weldelin.dabang.feature.mamiprime.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

data class PrimeHistoryModel(
    val id: Int? = null,
    val invoiceUrl: String? = null,
    val periodStartAt: String? = null,
    val periodEndAt: String? = null,
    val createdAt: String? = null,
    val roomType: RoomTypeModel? = null
) {
    private fun convertDateFormat(dateValue: String?): String {
        return DateHelper.convertDateFormat(
            dateValue,
            "yyyy-MM-dd HH:mm:ss",
            "d MMM yyyy"
        )
    }

    val dateText: String
        get() = convertDateFormat(createdAt)

    fun getPeriodText(stringFormat: String): String? {
        val isPeriodStartEmpty = periodStartAt.isNullOrBlank()
        val isPeriodEndEmpty = periodEndAt.isNullOrBlank()

        // Returns null only when both period ends are null or blank; if just one is set, both are
        // still formatted, so stringFormat must take two arguments, such as "%s - %s".
        return if (isPeriodStartEmpty && isPeriodEndEmpty)
            null
        else
            stringFormat.format(
                convertDateFormat(periodStartAt), convertDateFormat(periodEndAt)
            )
    }
}
