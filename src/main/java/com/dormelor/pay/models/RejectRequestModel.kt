/*
 * Wraps a nullable id and serializes itself to a JSON request body through GSONManager.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class RejectRequestModel(

    val id: Int? = null

) {

    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }

}
