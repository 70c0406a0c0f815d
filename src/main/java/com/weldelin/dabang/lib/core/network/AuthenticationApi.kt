package com.weldelin.dabang.lib.core.network

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.token.RefreshTokenResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.NetworkApi
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.entities.RefreshDeviceModel
import com.weldelin.template.entities.TokenModel

class AuthenticationApi :
    NetworkApi(method = ApiMethod.POST) {

    override var path: String = "device-token/refresh"

    fun postRefreshToken(responseCallback: (RefreshTokenResponse?, String?) -> Unit) {
        // In tests no request is sent; the callback gets two empty TokenModel instances and a null
        // message.
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            val mockResponse = RefreshTokenResponse(TokenModel(), TokenModel())
            responseCallback(mockResponse, null)
        } else {
            execute(RefreshTokenResponse::class.java, object : Callback<RefreshTokenResponse> {
                // The response can be null even on success.
                override fun onSuccess(response: RefreshTokenResponse?) {
                    responseCallback(response, null)
                }

                override fun onFailure(message: String?) {
                    // On failure the response is an empty object, not null, so callers must check
                    // the message to tell failure from success.
                    responseCallback(RefreshTokenResponse(), message)
                }
            })
        }
    }

    fun generateBodyRefreshToken(): String {
        return DormeLorSession.run {
            // An empty stored refresh token sends the no-argument RefreshDeviceModel body.
            val isValidRefreshToken = refreshTokenAuth.isNotEmpty()
            val dataRefresh =
                if (isValidRefreshToken) RefreshDeviceModel(refreshTokenAuth) else RefreshDeviceModel()
            return@run GSONManager.toJson(dataRefresh)
        }
    }

    /**
     * Read again on every access, so each request uses the current auth header.
     */
    override val headers: Map<String, String>
        get() = generateAuthHeader()

}
