/*
 * Names the screens from which a user can reach the booking flow, each with a human-readable
 * source label, mostly in Indonesian.
 */
package com.dormelor.pay.enums

enum class RedirectionSourceBookingEnum(val source: String) {
    DASHBOARD("Dashboard"),
    MANAGE_BOOKING("Kelola Booking"),
    MANAGE_DIRECT_BOOKING("Kelola Booking Langsung"),
    POPUP_INTERCEPT_MY_ADS("Pop Up Intercept Iklan Saya"),
    POPUP_INTERCEPT_MANAGE_DIRECT_BOOKING("Pop Up Intercept Kelola Booking Langsung"),
    CREATE_KOST("Create Kos"),
    MY_ADS("Iklan Saya"),
    REGISTER_MAMIPAY_FORM("Lengkapi Data Pribadi page"),
    ONBOARDIG_BOOKING_LANGSUNG("Manfaat Booking Langsung page"),
    /**
     * ELSE is the catch-all entry for any source not listed above.
     */
    ELSE("Else")
}
