/*
 * Pairs a nullable data list of OwnerKosReviewEntity with a nullable PaginationEntity on the
 * template StatusResponse, and both default to null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.entities.PaginationEntity
import com.weldelin.template.network.responses.StatusResponse

data class OwnerKosReviewResponse(
  val pagination: PaginationEntity? = null,
  val data: List<OwnerKosReviewEntity>? = null
) : StatusResponse()
