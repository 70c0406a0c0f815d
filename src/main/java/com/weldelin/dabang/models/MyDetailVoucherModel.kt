/*
 * Holds one voucher's identifiers and turns them into a map of tracking properties. The companion
 * strings name the detail-page visit and code-copy events.
 */
package com.weldelin.dabang.models

class MyDetailVoucherModel(
        val userId: Int? = 0,
        val voucherId: Int? = 0,
        val voucherCode: String? = "",
        val sourcePage : String? = null,
        val interfaceData: String? = null,
) {

    companion object {

        var CLICK_DETAIL_PAGE = "[User] Voucherku Detail Page Visited"
        var CLICK_COPY_VOUCHER = "[User] Voucher Code Copied"
    }

    /**
     * Fixes the name Java callers see as generateParams.
     */
    @JvmName("generateParams")
    fun generateParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        // Defaults are 0 and an empty string, but a caller who passes null explicitly gets null
        // values in the map.
        params["user_id"] = userId
        params["voucher_id"] = voucherId
        params["voucher_code"] = voucherCode
        params["source_page"] = sourcePage
        params["interface"] = interfaceData
        return params
    }
}
