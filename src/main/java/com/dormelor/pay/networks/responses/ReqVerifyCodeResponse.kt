/*
 * Data class status response with a verification code and an isRegistered flag, based on the
 * template StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class ReqVerifyCodeResponse(
    val verificationCode: String,
    val isRegistered: Boolean
): StatusResponse()
