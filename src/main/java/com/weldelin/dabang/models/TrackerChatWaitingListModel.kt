/*
 * Gathers chat waiting-list tracking values into a string-keyed map for event reporting. Three
 * members of TrackerWaitingListModel are overridden by constructor parameters, while ownerId,
 * phoneNumber and `interface` are read from that base class.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class TrackerChatWaitingListModel(
    override val ownerBalance: Int,
    override val activeAds: Int,
    override val gpStatus: String,
    val tenantName: String = "",
    val waitingListStatus: String = "",
    val entryDate: String? = null,
    val listingName: String = "",
    val tenantOccupation: String? = null,
    val tenantOrigin: String? = null,
) : TrackerWaitingListModel() {

    /**
     * Builds a fresh map on every call. Nullable fields such as entryDate are still stored as keys
     * with null values rather than left out, so the map always holds the same twelve keys.
     */
    fun generateParams(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["owner_id"] = ownerId
        hashMap["phone_number"] = phoneNumber
        hashMap["owner_balance"] = ownerBalance
        hashMap["active_ads"] = activeAds
        hashMap["gp_status"] = gpStatus
        hashMap["tenant_name"] = tenantName
        hashMap["waiting_list_status"] = waitingListStatus
        hashMap["entry_date"] = entryDate
        hashMap["listing_name"] = listingName
        hashMap["tenant_occupation"] = tenantOccupation
        hashMap["tenant_origin"] = tenantOrigin
        hashMap["interface"] = `interface`
        return hashMap
    }
}
