/*
 * Exposes the owner's approval status through three exact-match checks.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class AuthOwnerVerifiedResponse(
        val approvalStatus: String) : StatusResponse() {
    /**
     * The comparison is case-sensitive, and any other value makes all three checks false.
     */
    fun isStatusApproved(): Boolean {
        return approvalStatus == "approved"
    }

    fun isStatusPending(): Boolean {
        return approvalStatus == "pending"
    }

    fun isStatusRejected(): Boolean {
        return approvalStatus == "rejected"
    }

}
