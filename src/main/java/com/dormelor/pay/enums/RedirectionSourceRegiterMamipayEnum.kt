/*
 * Lists origins for the registration flow, four popup or dashboard sections plus a normal flow,
 * each with a display label.
 */
package com.dormelor.pay.enums

enum class RedirectionSourceRegiterMamipayEnum(val value: String) {
    DASHBOARD_INFO_SECTION("Info Untuk Anda"),
    MANAGE_POPUP_INTERCEPT("Kelola Navbar Pop Up"),
    BOOKING_POPUP_INTERCEPT("Kelola Booking Pop Up"),
    DASHBOARD_POPUP_INTERCEPT("Dashboard Pop Up"),
    NORMAL_FLOW("Normal Flow")
}
