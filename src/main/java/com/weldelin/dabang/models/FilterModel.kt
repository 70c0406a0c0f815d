/*
 * One selectable key-value filter option; the enums list the booking status filters and sort
 * orders with their display labels.
 */
package com.weldelin.dabang.models

data class FilterModel (
    val key: String,
    val value: String,
    var isSelected: Boolean = false
) {
    enum class Filter (val key: String, val value: String) {
        /**
         * The empty key pairs with the show-all label.
         */
        SHOW_ALL("", "Tampilkan Semua"),
        CONFIRMED("confirmed", "Butuh Pembayaran"),
        BOOKED("booked", "Tunggu Konfirmasi"),
        VERIFIED("verified", "Terbayar"),
        CANCELLED("cancelled", "Dibatalkan"),
        REJECTED("rejected", "Pemilik Menolak"),
        TERMINATED("terminated", "Sewa Berakhir"),
        EXPIRED("expired", "Kedaluwarsa");
    }

    /**
     * Keys repeat ("asc", "desc"), so a key alone does not identify a constant; viewed is empty
     * except for ASCENDING and DESCENDING.
     */
    enum class Sorting (val key: String, val value: String, val viewed: String) {
        NEW_BOOKING("", "Booking Terbaru", ""),
        OLD_BOOKING("first_checkin", "Booking Terlama", ""),
        LATEST_VIEWED("desc", "Terbaru", ""),
        OLDEST_VIEWED("asc", "Terlama", ""),
        ASCENDING("asc", "Tanggal Masuk Terdekat", "Terbaru"),
        DESCENDING("desc", "Tanggal Masuk Terjauh", "Terlama")
    }
}
