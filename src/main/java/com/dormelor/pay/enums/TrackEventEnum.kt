/*
 * Holds owner analytics event names, grouped by flow; each constant carries the exact event
 * string, so a constant can be renamed without changing what is recorded, while editing its string
 * yields a different event name.
 */
package com.dormelor.pay.enums

enum class TrackEventEnum(val event: String) {

    /* Activation BBK */
    OWNER_ON_BOARDING_BOOKING_VIEWED("[Owner] Activation BBK - Onboarding Booking Screen Viewed"),
    OWNER_ACTIVATE_BBK_FORM_VISITED("[Owner] Activation BBK - Form Request Visited"),
    OWNER_TERM_CONDITION_MAMIPAY_CLICKED("[Owner] Activation BBK - TnC Mamipay Clicked"),
    OWNER_TERM_CONDITION_BOOKING_CLICKED("[Owner] Activation BBK - TnC Booking Clicked"),
    OWNER_PERSONAL_IDENTITY_SUBMITTED("[Owner] Activation BBK - Personal Identity Submitted"),
    OWNER_ACTIVATE_BBK_MANAGE_BILL_AND_BOOKING_VISITED("[Owner] Activation BBK - Kelola Tagihan dan Booking Langsung Visited"),

    /* Manage Bill and Booking menu */
    OWNER_MANAGE_BILL_AND_BOOKING_VISITED("[Owner] Kelola Tagihan dan Booking Langsung Page Visited"),

    OWNER_REGISTER_BOOKING_ACTIVATION_BUTTON_CLICKED("[Owner] Daftar Booking Langsung button clicked"),

    /**
     * Unlike the other entries, this event name is lowercase after the owner prefix.
     */
    OWNER_ACTIVATE_BOOKING_APP("[Owner] activate booking app"),
}
