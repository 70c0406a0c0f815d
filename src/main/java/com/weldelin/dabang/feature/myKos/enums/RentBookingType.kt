/*
 * Describes each rent booking period by key, Indonesian label, tracker code and type code. The
 * tracker matches the key except for QUARTERLY and SEMIANNUALLY, which use 3_month and 6_month for
 * both tracker and type.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class RentBookingType(val key:String, val localText: String, val tracker:String,val type:String) {
    DAILY("daily", "Harian", "daily", "day"),
    WEEKLY("weekly", "Mingguan", "weekly", "week"),
    MONTHLY("monthly", "Bulanan", "monthly", "month"),
    QUARTERLY("quarterly", "Per 3 Bulan", "3_month", "3_month"),
    SEMIANNUALLY("semiannually", "Per 6 Bulan", "6_month", "6_month"),
    YEARLY("yearly", "Tahunan", "yearly", "year"),
}
