/*
 * Builds a Volley POST to the device-token refresh endpoint. Its body carries the stored refresh
 * token and its headers come from GITVolleyRequest with the current device token. The reply
 * reaches a callback as a RefreshTokenResponse, or as null on error.
 */
package com.weldelin.template.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.entities.RefreshDeviceModel
import com.weldelin.template.network.responses.RefreshTokenResponse
import com.google.gson.Gson
import org.json.JSONObject

class AuthenticationRequest(val context: Context) {


    private val url: String =
        GITRequestBuilder.UrlBuilder(
            "${ListURLs.MAIN_BASE_URL}/${ListURLs.PART_V3_BASE_URL}"
        )
            .setUrl("device-token/refresh")
            .build()

    /**
     * This only builds the request, and nothing is sent until the caller adds it to a
     * RequestQueue. The body is built once here, so it holds the refresh token stored at the time
     * of this call.
     */
    fun authRequest(callBack: (RefreshTokenResponse?) -> Unit) = object : JsonObjectRequest(
        Request.Method.POST, url, generateBodyRefreshToken(),
        Response.Listener<JSONObject> { response ->
            callBack(Gson().fromJson(response.toString(), RefreshTokenResponse::class.java))
        },
        Response.ErrorListener {
            // Every Volley error, whatever its cause, reaches the caller as the same null.
            callBack(null)
        }
    ) {
        override fun getHeaders(): MutableMap<String, String> {
            val params = GITVolleyRequest<Any>(
                priority, method, this@AuthenticationRequest.url,
                AuthenticationClass().currentDeviceToken,
                null
            ).getHeaders()
            return params
        }
    }

    fun generateBodyRefreshToken(): JSONObject {
        val data: RefreshDeviceModel
        // When no refresh token is stored, the model's no-argument constructor is used instead.
        if (DormeLorSession.refreshTokenAuth.length > 0) {
            data = RefreshDeviceModel(DormeLorSession.refreshTokenAuth)
        } else {
            data = RefreshDeviceModel()
        }
        val body = GITRequestBuilder
            .PostBuilder<RefreshDeviceModel>()
            .setParams(data)
            .buildDecrypted()
        return body
    }
}
