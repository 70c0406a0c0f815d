/*
 * Open status response whose mutable message defaults to empty text rather than null.
 */
package com.weldelin.dabang.feature.managecontract.networks

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

open class OwnerExtendContractResponse(
  var message: String? = ""
): StatusResponse()
