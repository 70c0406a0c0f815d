/*
 * Pairs a user id with interface data and exposes both as a two-key parameter map.
 */
package com.weldelin.dabang.feature.myVoucher.models

class MyVoucherModel(
    val userId: Int? = 0,
    val interfaceData: String? = ""
) {
    fun generateParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("user_id", userId)
            put("interface", interfaceData)
        }
    }
}
