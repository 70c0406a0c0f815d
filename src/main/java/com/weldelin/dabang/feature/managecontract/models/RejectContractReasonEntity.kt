/*
 * Wraps a contract rejection reason and serialises itself through GSONManager into a JSON string
 * for posting.
 */
package com.weldelin.dabang.feature.managecontract.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class RejectContractReasonEntity(var reason: String = "") {
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
