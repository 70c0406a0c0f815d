/*
 * Status response carrying an optional owner tenant contract model, null by default.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.OwnerTenantContractModel

class OwnerTenantContractResponse(
    val data: OwnerTenantContractModel? = null
): StatusResponse()
