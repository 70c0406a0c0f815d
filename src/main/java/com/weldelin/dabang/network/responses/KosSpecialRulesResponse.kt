/*
 * Response wrapping a nullable list of kos special rules, based on the v3 BaseResponse rather than
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.KosSpecialRulesModel

data class KosSpecialRulesResponse(
    val specialRules: List<KosSpecialRulesModel>?
) : BaseResponse()
