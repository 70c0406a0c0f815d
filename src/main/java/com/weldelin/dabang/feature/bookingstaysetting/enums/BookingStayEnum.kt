/*
 * Describes each rental period: its type key, a display label, a unit word, a minimum booking
 * duration and a counter limit. QUARTERLY shares the unit bulan with MONTHLY but starts at 3.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class BookingStayEnum(val type: String, val value: String, val unit: String, val minBookingDuration: Int, val maxCounter: Int) {
    DAILY("daily", "Hari", "hari", 1, 30),
    WEEKLY("weekly", "Minggu", "minggu", 1, 12),
    MONTHLY("monthly", "Bulan", "bulan", 1, 12),
    QUARTERLY("quarterly", "3 Bulan", "bulan", 3, 12),
    SEMIANNUALLY("semiannually", "6 Bulan", "bulan", 6, 12),
    YEARLY("yearly", "Tahun", "tahun", 1, 3);
}
