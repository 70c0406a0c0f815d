/*
 * Holds the details of a document sent in a chat room: tenant, owner, file, property and flag
 * values. generateParams turns them into a string-keyed map. It also adds a fixed interface tag
 * and an owner flag read from DormeLorSession when it is called.
 */
package com.weldelin.dabang.feature.chat.models

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class SendDocumentTrackerModel (
    var paramTenantId: Long? = 0,
    var paramOwnerId: Int? = 0,
    var paramChatRoomId: String? = "",
    var paramTenantName: String? = "",
    var paramFileName: String? = "",
    var paramFileSize: Int? = 0,
    var paramPropertyId: Int? = 0,
    var paramPropertyName: String? = "",
    var paramPropertyCity: String? = "",
    var paramPropertyArea: String? = "",
    var paramLevelName: String? = "",
    var paramIsPremium: Boolean? = false,
    var paramIsPromoted: Boolean? = false,
) {

    fun generateParams(): HashMap<String, Any?> {
        // The map starts with the "interface" key, so that key is present even when every field is
        // null. Null fields are still stored as null values, not left out.
        val params: HashMap<String, Any?> = hashMapOf("interface" to "mobile-android")
        params["tenant_id"] = paramTenantId
        params["owner_id"] = paramOwnerId
        params["chatroom_id"] = paramChatRoomId
        params["tenant_name"] = paramTenantName
        params["file_name"] = paramFileName
        params["file_size"] = paramFileSize
        params["property_id"] = paramPropertyId
        params["property_name"] = paramPropertyName
        params["property_city"] = paramPropertyCity
        params["property_area"] = paramPropertyArea
        params["level_name"] = paramLevelName
        params["is_premium"] = paramIsPremium
        params["is_promoted"] = paramIsPromoted
        // This is read on each call, so the result can change if the session changes between
        // calls.
        params["is_owner"] = DormeLorSession.isLoggedInOwner
        return params
    }
}
