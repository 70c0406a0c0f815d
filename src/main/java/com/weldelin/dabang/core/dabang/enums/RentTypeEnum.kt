/*
 * Each rent period has a key, display text, type code and prefix; prefix is 3 and 6 for QUARTERLY
 * and SEMIANNUALLY, matching their text, and 1 elsewhere.
 */
package com.weldelin.dabang.core.dabang.enums

enum class RentTypeEnum(val key: String, val text: String, val type: String, val prefix: Int) {
    DAILY("daily", "hari", "day", 1),
    WEEKLY("weekly", "minggu", "week", 1),
    MONTHLY("monthly", "bulan", "month", 1),
    QUARTERLY("quarterly", "3 bulan", "3_month", 3),
    SEMIANNUALLY("semiannually", "6 bulan", "6_month", 6),
    YEARLY("yearly", "tahun", "year", 1)
}
