/*
 * Pairs each date unit with its key and its local word.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class DateTypeEnum(val key: String, val value: String) {
    DAY("day", "hari"),
    WEEK("week", "minggu"),
    MONTH("month", "bulan"),
    YEAR("year", "tahun")
}
