/*
 * Pairs each booking help question with the help article it opens.
 */
package com.weldelin.dabang.feature.booking.enums

enum class BookingFaqEnum(private val title: String, private val url: String) {
    BOOKING("Bagaimana cara ajukan sewa?", "https://help.rentalapp.example/post/bagaimana-cara-ajukan-sewa"),
    SUCCESS_BOOKING("Bagaimana agar pengajuan sewa lancar?", "https://help.rentalapp.example/post/apa-saja-tips-agar-proses-booking-lancar"),
    REFUND("Apakah saya bisa refund?", "https://help.rentalapp.example/post/saya-ingin-melakukan-refund-pengembalian-dana-bagaimana-caranya-2");

    /**
     * The title and url fields are private, so these getters are the way to read them.
     */
    fun getTitle() = title

    fun getUrl() = url
}
