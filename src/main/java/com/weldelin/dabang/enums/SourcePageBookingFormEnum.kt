/*
 * Maps each page a booking form can be opened from to its page string.
 */
package com.weldelin.dabang.enums

enum class SourcePageBookingFormEnum(val page: String) {
    PROPERTY_DETAIL_PAGE("property detail page"),
    PRICE_PROPERTY_DETAIL_PAGE("price property detail page"),
    CHAT_PAGE("chat page"),
    PRETEXT_PAGE("pretext page"),
    /**
     * The string is "booking form", which does not follow the constant's name.
     */
    FLASH_SALE_PAGE("booking form"),
    DRAFT_BOOKING_PAGE("draft booking"),
    VIEWED_BOOKING_PAGE("viewed booking"),
    KEY_DETAIL_PAGE("detail page"),
    RIWAYAT_KOS_PAGE("riwayat kos"),
}
