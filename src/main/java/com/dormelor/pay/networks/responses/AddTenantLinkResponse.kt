/*
 * Adds an optional shareable add-tenant link model to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.AddTenantLinkModel

class AddTenantLinkResponse(
    val data: AddTenantLinkModel? = null
) : StatusResponse()
