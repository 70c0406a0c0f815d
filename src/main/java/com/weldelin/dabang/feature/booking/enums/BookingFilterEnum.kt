/*
 * Lists booking status filters, each pairing a status key string with the Indonesian label shown
 * for it.
 */
package com.weldelin.dabang.feature.booking.enums

enum class BookingFilterEnum(val key: String, val value: String) {
    /**
     * Unlike every other entry, this key is blank.
     */
    SHOW_ALL("", "Tampilkan Semua"),
    CONFIRMED("confirmed", "Butuh Pembayaran"),
    BOOKED("booked", "Tunggu Konfirmasi"),
    VERIFIED("verified", "Terbayar"),
    CANCELLED("cancelled", "Dibatalkan"),
    REJECTED("rejected", "Pemilik Menolak"),
    TERMINATED("terminated", "Sewa Berakhir"),
    EXPIRED("expired", "Kedaluwarsa")
}
