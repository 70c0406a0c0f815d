/*
 * Wraps a membership entity, which may be null, together with whatever status fields
 * StatusResponse supplies.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.networks.entities.GPMembershipEntity
import com.weldelin.template.network.responses.StatusResponse

data class GPMembershipResponse(
  val data: GPMembershipEntity? = null
):StatusResponse()
