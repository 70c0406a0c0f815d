/*
 * Adds a nullable list of termination reason entities, null by default, to the fields of the v3
 * BaseResponse.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.networks.entities.TerminateReasonEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class TerminateReasonResponse(
    val reason: List<TerminateReasonEntity>? = null

): BaseResponse()
