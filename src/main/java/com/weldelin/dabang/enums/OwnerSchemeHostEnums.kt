/*
 * Holds the host or path strings for owner deep links. Leading slashes are not uniform, and
 * several targets appear more than once, as an original form and as a CUSTOM or DEEP_LINK form
 * with different spelling.
 */
package com.weldelin.dabang.enums

enum class OwnerSchemeHostEnums(val host: String) {
    MANAGE_BOOKING_ACTIVATE("ownerpage/manage/activate"),
    MANAGE_BOOKING_ACTIVATE_CUSTOM("manage_booking_activate"),
    GOLD_PLUS_SUBMISSION("goldplus/submission"),
    GOLD_PLUS_SUBMISSION_CUSTOM("goldplus_submission"),
    GOLD_PLUS_SUBMISSION_DEEP_LINK("/goldplus_submission"),
    GOLD_PLUS_SUBMISSION_PACKAGES_CUSTOM("/s/goldplus-package"),
    GOLD_PLUS_SUBMISSION_PACKAGES_DEEP_LINK("/goldplus/submission/packages"),
    /**
     * This value is a prefix of GOLD_PLUS_SUBMISSION and GOLD_PLUS_PAYMENT, so a prefix match on
     * it would also accept those hosts.
     */
    GOLD_PLUS_DASHBOARD("goldplus"),
    GOLD_PLUS_PAYMENT("goldplus/payment"),
    MANAGE_PROPERTY("/manage-kos"),
    MANAGE_PROPERTY_PROMO("/premium-dashboard/kelola-iklan"),
    CHECK_PROPERTY_AROUND("/cek-properti-sekitar"),
    TENANT_LIST("owlistpenyewa"),
    BROADCAST_CHAT("/broadcast-chat"),
    BROADCAST_CHAT_CUSTOM("/broadcast_chat"),
    UPGRADE_GP_CUSTOM("/goldplus/upgrade"),
    GOLD_PLUS_SUBMISSION_PERIOD("/goldplus/submission/periode"),
    SUBMISSION_PERIOD("/submission/periode"),
    /**
     * It is the same path as CHECK_PROPERTY_AROUND without the leading slash, so both spellings
     * are listed.
     */
    CHECK_PROPERTY_AROUND_NO_SLASH("cek-properti-sekitar")
}
