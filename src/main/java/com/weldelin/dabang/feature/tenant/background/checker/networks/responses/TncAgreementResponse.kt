/*
 * Extends BaseResponse with an optional timestamp string.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class TncAgreementResponse(
    val timestamp: String? = null
) : BaseResponse()
