/*
 * A plain class, not a data class, so it has no generated equals or copy; it carries optional
 * termination data plus inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.PostTerminateContractEntity
import com.weldelin.template.network.responses.StatusResponse

class PostTerminateContractResponse(
        val data: PostTerminateContractEntity? = null
) : StatusResponse()
