/*
 * Waiting-list visit parameters: the constructor overrides the parent's balance, ads and status
 * values, and generateParams flattens them into a map together with inherited owner fields.
 */
package com.weldelin.dabang.models

import java.util.HashMap

data class TrackerVisitWaitingListModel(
        override val ownerBalance: Int,
        override val activeAds: Int,
        override val gpStatus: String,
        override var redirectionSource: String?,
        val propertySelected: String = "",
        val totalWaitingList: Int = 0
) : TrackerWaitingListModel() {

    fun generateParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        // ownerId, phoneNumber and interface are not constructor values; they come from the
        // inherited tracker base.
        params.put("owner_id", ownerId)
        params.put("phone_number", phoneNumber)
        params.put("owner_balance", ownerBalance)
        params.put("active_ads", activeAds)
        params.put("gp_status", gpStatus)
        params.put("redirection_source", redirectionSource)
        // The empty string and zero defaults are sent as they are, not left out.
        params.put("property_selected", propertySelected)
        params.put("total_waiting_list", totalWaitingList)
        params.put("interface", `interface`)
        return params
    }
}
