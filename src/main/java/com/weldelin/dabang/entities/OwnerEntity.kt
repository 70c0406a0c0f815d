/*
 * Holds an owner's password, email, name and phone as request data.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class OwnerEntity(
    var password: String? = null,
    var email: String? = null,
    var name: String? = null,
    var phone: String? = null
) {

    /**
     * Serializes this object's fields into a JSON string through GSONManager.
     */
    fun asPostParams(): String = GSONManager.toJson(this)
}
