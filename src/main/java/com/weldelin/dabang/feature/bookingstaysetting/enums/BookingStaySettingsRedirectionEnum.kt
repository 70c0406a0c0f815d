/*
 * Maps each entry point into booking stay settings to the value sent to tracking; the value does
 * not follow the entry name.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class BookingStaySettingsRedirectionEnum(val trackerValue: String) {
    OWNER_DASHBOARD("owner_dashboard"),
    OWNER_BOOKING_LIST("pengajuan_booking"),
    MOENGAGE_PN("push_notif"),
    OWNER_REJECT_BOOKING("popup_reject_booking")
}
