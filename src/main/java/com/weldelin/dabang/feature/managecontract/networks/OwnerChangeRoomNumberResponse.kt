/*
 * Status response wrapping a single OwnerChangeRoomNumberModel in data, which is nullable and null
 * by default.
 */
package com.weldelin.dabang.feature.managecontract.networks

import com.weldelin.dabang.feature.managecontract.models.OwnerChangeRoomNumberModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class OwnerChangeRoomNumberResponse(
  val data: OwnerChangeRoomNumberModel? = null
): StatusResponse()
