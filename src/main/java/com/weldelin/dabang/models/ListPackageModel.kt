/*
 * Turns an owner's premium package state into ordered key/value pairs for a tracking event. Each
 * null is replaced with 0, false or an empty string, so no pair carries null.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

class ListPackageModel(
    private val userId: Int? = null,
    private val isOwnerStatusPremium: Boolean? = null,
    private val ownerPremiumPackageId: Int? = null,
    var ownerPremiumStartDate: String? = null,
    var ownerPremiumEndDate: String? = null,
    private val redirectionSource: String? = null,
    private val interfacePlatform: String? = null
) {
    companion object {
        var VISIT_PREMIUM_PACKAGE_LIST: String = "[Owner] Premium Package List Visited"
    }


    /**
     * Builds seven pairs in a fixed order. The two date fields are var, so the values they hold
     * when this is called are the ones sent.
     */
    fun generateTrackingParams(): ArrayList<Pair<String, Any>> {
        val params = arrayListOf<Pair<String, Any>>()
        params.add(Pair("owner_id", userId?:0))
        params.add(Pair("owner_premium_status", isOwnerStatusPremium?:false))
        params.add(Pair("owner_premium_package_id", ownerPremiumPackageId?:0))
        params.add(Pair("owner_premium_start_date", ownerPremiumStartDate ?: ""))
        params.add(Pair("owner_premium_end_date", ownerPremiumEndDate ?: ""))
        params.add(Pair("redirection_source", redirectionSource ?: ""))
        params.add(Pair("interface", interfacePlatform ?: ""))

        return params
    }
}
