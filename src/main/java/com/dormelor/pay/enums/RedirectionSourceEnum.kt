/*
 * Lists entry points such as popups, menus, dashboards and pages, each with a display source
 * label.
 */
package com.dormelor.pay.enums

enum class RedirectionSourceEnum(val source: String) {
    /**
     * Both popup entries end in BBK in their labels; only the intercept versus auto wording
     * separates them.
     */
    POPUP_INTERCEPT_BBK("Pop Up intercept BBK"),
    POPUP_AUTO_BBK("Pop Up Auto BBK"),
    HOMEPAGE("Homepage"),
    MANAGE_BOOKING("Kelola Booking"),
    SPLASH_SCREEN("Splash Screen"),
    BOOKING_MENU("Booking Menu"),
    STEP_TWO_BOOKING_ACTIVATION("Step 2 Activation BBK"),
    MANAGE_BILL_AND_BOOKING("Kelola Tagihan dan Booking page"),
    OWNER_DASHBOARD("Owner Dashboard"),
    ADS_PROMOTION("Promo Iklan"),
    CHECK_PROPERTY_AROUND("Cek Properti Sekitar")
}
