/*
 * Carries the outcome of an owner's package purchase and turns it into a map of eleven snake_case
 * event parameters. The companion object holds the event name and a balance key.
 */
package com.weldelin.dabang.models

class BuyPackageModel(
    val packageType: String?,
    val membershipExpired: String?,
    val ownerBalance: String?,
    val buyResult: Boolean?,
    val bankId: Int? = null,
    val packageId: Int? = null,
    val balanceId: Int? = null,
    val isExpired : Boolean? = null,
    val expiredDate : String? = null,
    val totalBalance : Int? = null,
    val isPromoted : Boolean? = null
) {
    companion object {
        const val KEY_BALANCE = "Saldo"
        const val KEY_EVENT_NAME = "[Owner] Buy Package"
    }

    /**
     * A new map is built on each call, and every key is written even when its field is null.
     */
    fun generateParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also {
            it["package_type"] = packageType
            it["package_id"] = packageId
            it["balance_id"] = balanceId
            it["bank_id"] = bankId
            it["membership_expired"] = membershipExpired
            it["owner_balance"] = ownerBalance
            it["buy_result"] = buyResult

            it["is_expired"] = isExpired
            it["expired_date"] = expiredDate
            it["total_balance"] = totalBalance
            it["is_promoted"] = isPromoted
        }
    }
}
