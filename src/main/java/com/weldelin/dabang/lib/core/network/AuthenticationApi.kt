/*
 * Refreshes the device token with a POST to a relative path, sending a body built from the stored
 * refresh token and headers recomputed on each read. postRefreshToken returns a fixed empty reply
 * in the test environment; otherwise it parses either the good reply or the error body and hands
 * the caller the result together with a message derived from the status code.
 */
package com.weldelin.dabang.lib.core.network

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.responses.token.RefreshTokenResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.getResponseString
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.lib.core.network.v3.NetworkApi
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.entities.RefreshDeviceModel
import com.weldelin.template.entities.TokenModel

class AuthenticationApi :
    NetworkApi(method = ApiMethod.POST) {

    override var path: String = "device-token/refresh"

    fun postRefreshToken(responseCallback: (RefreshTokenResponse?, String?) -> Unit) {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            // Both token models are empty, and no request is sent and no tokens are saved.
            val mockResponse = RefreshTokenResponse(TokenModel(), TokenModel())
            responseCallback(mockResponse, null)
        } else {
            // As the refresh handler of unnamed.DispatchingCallback (case 0): a failed reply is
            // parsed from its body and gets a message from its status code; a good one stores the
            // new tokens. The callback runs once either way.
            execute(RefreshTokenResponse::class.java) { response, error ->
                var result = response
                var message: String? = null
                if (error != null) {
                    // The error body is parsed as the same response type; if there is no body or
                    // parsing throws, the result becomes null.
                    result = error.getResponseString()?.let {
                        try {
                            GSONManager.fromJson(it, RefreshTokenResponse::class.java)
                        } catch (e: Exception) {
                            FirebaseApplication.log("postRefreshToken error with : ${e.message}")
                            null
                        }
                    }
                    // The message is set only on failure, so a good reply always reaches the
                    // caller with a null message.
                    message = StatusNetwork.getErrorMessageBasedOnStatusCode(error.statusCode)
                } else {
                    // This runs even if the parsed response is null, in which case both arguments
                    // passed in are null.
                    AuthenticationHelper.saveTokenResponse(result?.deviceToken, result?.refreshToken)
                }
                responseCallback(result, message)
            }
        }
    }

    fun generateBodyRefreshToken(): String {
        return DormeLorSession.run {
            // An empty stored refresh token yields a RefreshDeviceModel built with no token, not
            // one holding an empty string.
            val isValidRefreshToken = refreshTokenAuth.isNotEmpty()
            val dataRefresh =
                if (isValidRefreshToken) RefreshDeviceModel(refreshTokenAuth) else RefreshDeviceModel()
            return@run GSONManager.toJson(dataRefresh)
        }
    }

    /**
     * Every read calls generateAuthHeader again, and any value assigned is discarded.
     */
    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}

}
