/*
 * Six rent periods with a local unit word, an English unit key equal to the RentContractType key,
 * and a tracker name equal to the RentBookingType tracker.
 */
package com.dormelor.pay.enums

enum class RentTypeCountContract(val localText: String, val englishText: String, val trackerText: String) {
    DAILY("Hari", "day", "daily"),
    WEEKLY("Minggu", "week", "weekly"),
    MONTHLY("Bulan", "month", "monthly"),
    QUARTERLY("3 Bulan", "3_month", "3_month"),
    SEMIANNUALLY("6 Bulan", "6_month", "6_month"),
    YEARLY("Tahun", "year", "yearly")
}
