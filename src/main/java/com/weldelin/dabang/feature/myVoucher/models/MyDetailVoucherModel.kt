/*
 * Carries a user's voucher detail fields and turns them into a snake_case parameter map.
 */
package com.weldelin.dabang.feature.myVoucher.models

class MyDetailVoucherModel(
    val userId: Int? = 0,
    val userName: String? = null,
    val voucherId: Int? = null,
    val voucherCode: String? = null,
    val sourcePage: String? = null,
    val redirectionSource: String? = null,
    val interfaceData: String? = null
) {
    /**
     * Returns a new map on each call with all seven keys present; null fields stay as null values
     * instead of being left out, and interfaceData goes under the key interface.
     */
    fun generateParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("user_id", userId)
            put("user_name", userName)
            put("voucher_id", voucherId)
            put("voucher_code", voucherCode)
            put("redirection_source", redirectionSource)
            put("source_page", sourcePage)
            put("interface", interfaceData)
        }
    }
}
