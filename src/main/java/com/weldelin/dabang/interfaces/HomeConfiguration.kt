/*
 * Holds only string constants, grouped by prefix into deeplink, exclude, landing and scheme keys.
 * They are literal path or scheme segments for comparing against incoming links.
 */
package com.weldelin.dabang.interfaces

object HomeConfiguration {
    const val DEEPLINK_REVIEW = "kost-review"
    const val DEEPLINK_VOUCHERKU = "voucherku"
    const val DEEPLINK_VOUCHER_PARTNER = "voucher-partner"

    /**
     * The exclude group is kept separate from the landing group below, so the same check can tell
     * the two kinds of segment apart.
     */
    const val KEY_EXCLUDE_POST = "post"
    const val KEY_EXCLUDE_LIST = "list"
    const val KEY_EXCLUDE_JOB = "pekerjaan"
    const val KEY_EXCLUDE_AGENT = "daftar-agen"

    const val KEY_LANDING_KOS = "kos"
    const val KEY_LANDING_KOST = "kost"
    const val KEY_LANDING_SEARCH = "cari"
    const val KEY_LANDING_BOOKING = "booking"
    const val KEY_LANDING_APARTMENT_LIST_PROJECT = "apartemen"
    const val KEY_LANDING_APARTMENT_MAP = "daftar"
    const val KEY_LANDING_JOB_GENERAL = "loker"
    /**
     * Unlike the other values, this one includes its surrounding slashes, so it matches only as a
     * delimited segment within a longer path.
     */
    const val KEY_LANDING_JOB_NICHE = "/1/"

    /**
     * The scheme keys are single tokens with no slashes.
     */
    const val KEY_SCHEME_TENANT_BOOKING = "list_booking"
    const val KEY_SCHEME_TAGIHAN_KOST_SAYA = "tenant-billing"
    const val KEY_SCHEME_MY_KOS = "kost-saya"
    const val KEY_SCHEME_TENANT_BOOKING_LIST = "tebook"
    const val KEY_SCHEME_TENANT_CHAT = "chatte"
}
