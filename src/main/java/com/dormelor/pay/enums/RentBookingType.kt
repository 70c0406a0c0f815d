/*
 * Six rent periods, each with a key, a local label and a tracker name; the tracker name differs
 * from the key only for the 3- and 6-month entries.
 */
package com.dormelor.pay.enums

enum class RentBookingType(val key: String, val localText: String, val tracker: String) {
    DAILY("daily", "Harian", "daily"),
    WEEKLY("weekly", "Mingguan", "weekly"),
    MONTHLY("monthly", "Bulanan", "monthly"),
    QUARTERLY("quarterly", "Per 3 Bulan", "3_month"),
    SEMIANNUALLY("semiannually", "Per 6 Bulan", "6_month"),
    YEARLY("yearly", "Tahunan", "yearly")
}
