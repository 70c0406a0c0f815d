/*
 * Collects owner details in mutable fields that callers may set after construction. generateParams
 * then copies them into a string-keyed map.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class TrackerExitGPModel(
    var redirectionSource: String? = null,
    var ownerName: String? = "",
    var ownerPhoneNumber: String? = "",
    var ownerEmail: String? = "",
    var ownerPremiumStatus: Boolean? = false,
    var goldplusStatus: String? = ""
) {

    fun generateParams(): HashMap<String, Any?> {
        // The interface key is fixed to "mobile-android" here, rather than taken from a field.
        val hashMap = hashMapOf<String, Any?>("interface" to "mobile-android")
        hashMap["redirection_source"] = redirectionSource
        hashMap["owner_name"] = ownerName
        hashMap["owner_phone_number"] = ownerPhoneNumber
        hashMap["owner_email"] = ownerEmail
        hashMap["owner_premium_status"] = ownerPremiumStatus
        // A null goldplusStatus becomes an empty string before conversion. A new ExitGPModel is
        // created on each call just to run convertPackageGP.
        hashMap["goldplus_status"] = ExitGPModel().convertPackageGP(goldplusStatus?:"")
        return hashMap
    }
}
