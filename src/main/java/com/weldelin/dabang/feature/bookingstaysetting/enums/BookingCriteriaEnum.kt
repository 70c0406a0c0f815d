/*
 * Maps each booking requirement to the server key it is sent under and the sentence shown for it.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class BookingCriteriaEnum(val key: String, val value: String) {
    KTP("required_identity_booking", "Calon penyewa wajib sertakan KTP."),
    MARRIAGE("required_marriage_book", "Calon penyewa pasutri wajib sertakan buku nikah."),
    FAMILY("required_family_card", "Calon penyewa bawa anak wajib sertakan kartu keluarga."),
    /**
     * The two literals join into one sentence; the space before PCR keeps the words apart.
     */
    SWAB("required_swab_result", "Calon penyewa wajib sertakan bukti tes Swab " +
            "PCR atau antigen saat pertama masuk kos.")
}
