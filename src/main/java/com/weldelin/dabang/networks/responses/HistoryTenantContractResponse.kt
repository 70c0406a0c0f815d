/*
 * Status response whose ListTenantContractModel is declared non-null with no default, unlike the
 * other responses here.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.ListTenantContractModel
import com.weldelin.template.network.responses.StatusResponse

data class HistoryTenantContractResponse (
        val data: ListTenantContractModel
) : StatusResponse()
