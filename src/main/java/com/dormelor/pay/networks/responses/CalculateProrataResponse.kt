/*
 * Adds a non-null prorata calculation model to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.ProrataModel

class CalculateProrataResponse(val data: ProrataModel) : StatusResponse()
