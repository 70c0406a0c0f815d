/*
 * Six contract periods with short unit keys, such as day or 3_month, and local tracker labels.
 */
package com.dormelor.pay.enums

enum class RentContractType(val key: String, val trackerText: String) {
    DAILY("day", "Harian"),
    WEEKLY("week", "Mingguan"),
    MONTHLY("month", "Bulanan"),
    QUARTERLY("3_month", "3 Bulanan"),
    SEMIANNUALLY("6_month", "6 Bulanan"),
    YEARLY("year", "Tahunan")
}
