/*
 * Names the page a booking form was opened from, as a readable page string.
 */
package com.weldelin.dabang.feature.base.enums

enum class SourcePageBookingFormEnum(
    val page: String
) {
    PROPERTY_DETAIL_PAGE(
        page = "property detail page"
    ),

    PRICE_PROPERTY_DETAIL_PAGE(
        page = "price property detail page"
    ),

    CHAT_PAGE(
        page = "chat page"
    ),

    PRETEXT_PAGE(
        page = "pretext page"
    ),

    /**
     * The page string is "booking form", not a flash sale name, so it does not follow the pattern
     * of the other entries.
     */
    FLASH_SALE_PAGE(
        page = "booking form"
    ),

    DRAFT_BOOKING_PAGE(
        page = "draft booking"
    ),

    VIEWED_BOOKING_PAGE(
        page = "viewed booking"
    ),

    /**
     * Its string "detail page" is distinct from the "property detail page" of
     * PROPERTY_DETAIL_PAGE, so the two are not interchangeable.
     */
    KEY_DETAIL_PAGE(
        page = "detail page"
    ),

    RIWAYAT_KOS_PAGE(
        page = "riwayat kos"
    )
}
