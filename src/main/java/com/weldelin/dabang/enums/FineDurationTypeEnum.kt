/*
 * Four duration units, including YEAR, each with a key and a lowercase local label.
 */
package com.weldelin.dabang.enums

enum class FineDurationTypeEnum(val key: String, val localText: String) {
    DAY("day", "hari"),
    WEEK("week", "minggu"),
    MONTH("month", "bulan"),
    YEAR("year", "tahun")
}
