/*
 * Builds the user and interface properties sent with the voucher list events in the companion: the
 * page visit, the used and expired tabs, and the other-promo click.
 */
package com.weldelin.dabang.models

class MyVoucherModel(
        val userId: Int? = 0,
        val interfaceData: String? = "",
) {

    companion object {

        var CLICK_ACTIVE_VOUCHER = "[User] Voucherku Page Visited"
        var CLICK_USED_VOUCHER = "[User] Terpakai Tab Viewed"
        var CLICK_EXPIRED_VOUCHER = "[User] Kedaluwarsa Tab Viewed"
        var CLICK_OTHER_VOUCHER = "[User] Promo Lainnya Clicked"
    }

    @JvmName("generateParams")
    fun generateParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        params["user_id"] = userId
        params["interface"] = interfaceData
        return params
    }

}
