/*
 * Carries a device token and a refresh token, each a TokenModel, on top of StatusResponse.
 */
package com.weldelin.template.network.responses

import com.weldelin.template.entities.TokenModel

data class RefreshTokenResponse(val deviceToken: TokenModel, val refreshToken: TokenModel) :
    StatusResponse()
