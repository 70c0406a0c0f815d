/*
 * Maps each document upload to a type and a description string.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class UploadDocumentEnum(val type: String, val description: String) {
    /**
     * KTP and KTP_SELFIE share type e_ktp, so the type alone does not tell which was uploaded.
     */
    KTP(type = "e_ktp", description = "photo_identity"),
    KTP_SELFIE(type = "e_ktp", description = "selfie_identity"),
    KK(type = "kk", description = "family_card_identity"),
    MARRIAGE(type = "marriage_book", description = "marriage_book_identity")
}
