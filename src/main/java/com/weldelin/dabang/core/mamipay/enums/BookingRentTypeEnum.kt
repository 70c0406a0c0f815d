/*
 * Describes rent periods: counter times unit gives the period length, so QUARTERLY is 3 of
 * "Bulan". id and type are separate keys, and value is a display label.
 */
package com.weldelin.dabang.core.mamipay.enums

enum class BookingRentTypeEnum(
  val counter: Int,
  val id: String,
  val type: String,
  val unit: String,
  val value: String
) {
  DAILY(1, "day", "daily", "Hari", "Per Hari"),
  WEEKLY(1, "week", "weekly", "Minggu", "Per Minggu"),
  MONTHLY(1, "month", "monthly", "Bulan", "Per Bulan"),
  QUARTERLY(3, "3_month", "quarterly", "Bulan", "Per 3 Bulan"),
  SEMIANNUALLY(6, "6_month", "semiannually", "Bulan", "Per 6 Bulan"),
  YEARLY(1, "year", "yearly", "Tahun", "Per Tahun"),
}
