/*
 * Wraps a tenant status model, null by default, with the inherited StatusResponse fields.
 */
package com.weldelin.dabang.networks.responses.pots

import com.weldelin.template.network.responses.StatusResponse

class POTSTenantStatusResponse(
        val data: POTSTenantStatusModel? = null
) : StatusResponse()
