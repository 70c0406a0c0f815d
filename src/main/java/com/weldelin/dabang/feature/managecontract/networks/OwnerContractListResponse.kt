/*
 * Status response with a list of OwnerContractModel entries plus total and hasMore; all three are
 * nullable and null by default.
 */
package com.weldelin.dabang.feature.managecontract.networks

import com.weldelin.dabang.feature.managecontract.models.OwnerContractModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class OwnerContractListResponse(
  val data: List<OwnerContractModel>? = null,

  val total: Int? = null,

  val hasMore: Boolean? = null
) : StatusResponse()
