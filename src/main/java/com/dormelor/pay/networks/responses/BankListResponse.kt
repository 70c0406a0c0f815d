/*
 * Adds a non-null list of bank models to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.BankModel

class BankListResponse(
    val data: List<BankModel>
) : StatusResponse()
