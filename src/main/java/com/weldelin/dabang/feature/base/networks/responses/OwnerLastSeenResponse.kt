/*
 * Carries the owner's last-seen entity alongside the inherited BaseResponse fields, and lastSeen
 * defaults to null.
 */
package com.weldelin.dabang.feature.base.networks.responses

import com.weldelin.dabang.feature.base.networks.entities.LastSeenEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class OwnerLastSeenResponse(
    val lastSeen: LastSeenEntity? = null,
) : BaseResponse()
