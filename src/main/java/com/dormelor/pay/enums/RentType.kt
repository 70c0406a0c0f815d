/*
 * Five rent periods, weekly to yearly with no daily entry, each with local and English unit text.
 */
package com.dormelor.pay.enums

enum class RentType(val localText: String, val englishText: String) {
    WEEKLY("Minggu", "week"),
    MONTHLY("Bulan", "month"),
    QUARTERLY("3 Bulan", "3_month"),
    SEMIANNUALLY("6 Bulan", "6_month"),
    YEARLY("Tahun", "year")
}
