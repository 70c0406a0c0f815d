/*
 * Adds an optional tenant profile found by phone lookup to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class CheckPhoneResponse(
        val tenant: TenantProfileModel?
) : StatusResponse()
