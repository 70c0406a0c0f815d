/*
 * Carries a device token and a refresh token model, extending the shared base response.
 */
package com.weldelin.dabang.lib.core.network.responses.token

import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.template.entities.TokenModel

data class RefreshTokenResponse (
        val deviceToken: TokenModel,
        val refreshToken: TokenModel
) : BaseResponse()
