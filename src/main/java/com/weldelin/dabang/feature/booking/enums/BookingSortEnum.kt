/*
 * Defines booking sort options, each with a key, display label and viewed label; keys repeat, for
 * example asc in OLDEST_VIEWED and ASCENDING.
 */
package com.weldelin.dabang.feature.booking.enums

enum class BookingSortEnum(val key: String, val value: String, val viewed: String) {
    NEW_BOOKING("", "Booking Terbaru", ""),
    OLD_BOOKING("first_checkin", "Booking Terlama", ""),
    LATEST_VIEWED("desc", "Terbaru", ""),
    OLDEST_VIEWED("asc", "Terlama", ""),
    ASCENDING("asc", "Tanggal Masuk Terdekat", "Terbaru"),
    DESCENDING("desc", "Tanggal Masuk Terjauh", "Terlama")
}
