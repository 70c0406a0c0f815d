/*
 * Optional message on top of StatusResponse; toString prints only message, leaving out anything it
 * inherits.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class BudgetAllocationResponse(
    val message: String? = null
) : StatusResponse() {
    override fun toString(): String {
        return "BudgetAllocationResponse(message=$message)"
    }
}
