/*
 * Status response carrying an optional owner gold plus intercept model, null by default.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.OwnerGoldPlusInterceptModel

class OwnerGoldPlusInterceptResponse (
    val data: OwnerGoldPlusInterceptModel? = null
): StatusResponse()
