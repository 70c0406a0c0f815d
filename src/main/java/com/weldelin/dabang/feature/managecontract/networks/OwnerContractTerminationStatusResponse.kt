/*
 * Status response wrapping one OwnerContractTerminationStatusModel in data, which is nullable and
 * defaults to null.
 */
package com.weldelin.dabang.feature.managecontract.networks

import com.weldelin.dabang.feature.managecontract.models.OwnerContractTerminationStatusModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class OwnerContractTerminationStatusResponse(
  val data: OwnerContractTerminationStatusModel? = null
) : StatusResponse()
