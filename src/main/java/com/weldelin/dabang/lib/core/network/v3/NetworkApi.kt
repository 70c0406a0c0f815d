/*
 * Base for v3 endpoints that signs each request's headers and turns Fuel results into ApiResponse
 * values posted to LiveData. Reading headers rebuilds them through generateAuthHeader, which
 * HMAC-signs the method, path and current second with the client API key and appends the device
 * token. doOnSubscribe posts an initial loading or offline state, then subscribeRx or
 * subscribeStringRx posts one error or success per result. A simulation switch in
 * BaseConfiguration can replace the real outcome with a forced status or a timeout.
 */
package com.weldelin.dabang.lib.core.network.v3

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.application.UserAgent
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex

abstract class NetworkApi(
        method: ApiMethod,
        typeSubDomain: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : BaseApi<ApiResponse>(method, typeSubDomain) {

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val X_GIT_TIME = "X-GIT-Time"
    }

    var partUrl = "api/v3"
    var formDataParam: List<Pair<String, Any?>> = listOf()

    /**
     * Decodes the error body with the platform default charset; any exception gives null.
     */
    private fun generateErrorBody(error: FuelError): String? {
        return try {
            String(error.errorData)
        } catch (exception: Exception) {
            null
        }
    }

    private fun isFuelErrorValid(error: FuelError?): Boolean {
        return error != null
    }

    /**
     * Case-insensitive match on the message, which also catches the simulated
     * SocketTimeoutException("timeout"); a null message is not a timeout.
     */
    private fun isTimeOutException(fuelException: Throwable): Boolean {
        return fuelException.message?.contains("timeout", true) ?: false
    }

    /**
     * Posts loading when connected, otherwise an error with the fixed offline message.
     */
    override fun doOnSubscribe(liveData: MutableLiveData<ApiResponse>) {
        liveData.postValue(
                if (NetworkUtils.isConnected()) {
                    ApiResponse.loading()
                } else {
                    ApiResponse.error(Throwable("Tidak ada internet"))
                }
        )
    }

    /**
     * HMAC-SHA256 of data keyed by key, as lowercase hex, so the result is always 64 characters.
     */
    @Throws(Exception::class)
    fun encodeHeader(key: String, data: String): String {
        val sha256hmac = Mac.getInstance("HmacSHA256")
        val secretKey: SecretKey = SecretKeySpec(key.toByteArray(), "HmacSHA256")
        sha256hmac.init(secretKey)
        return String(Hex.encodeHex(sha256hmac.doFinal(data.toByteArray())))
    }

    /**
     * For example, a=1 and b=x give "?a=1&b=x"; values are not URL-encoded and an empty map gives
     * "?".
     */
    open fun extract(queryParams: Map<String, Any>): String {
        return queryParams.entries.joinToString(prefix = "?", separator = "&") { (key, value) ->
            "$key=$value"
        }
    }

    fun generateAuthHeader(): MutableMap<String, String> {
        val path = path
        // With partUrl "api/v3" and path "/rooms" this becomes "api/v3/rooms"; a path already
        // containing "api" in any case is signed as given.
        var requestUrl = "$partUrl/$path"
        requestUrl = requestUrl.replace("//", "/")
        val requestPublicPath = if (path.contains("api", true)) path else requestUrl

        var sigUrl = requestPublicPath
        // Drops the query so only the path is signed; a "?" at index 0 is kept.
        if (sigUrl.indexOf("?") > 0) {
            sigUrl = sigUrl.substring(0, sigUrl.indexOf("?"))
        }
        val timestamp = System.currentTimeMillis() / 1000

        // Names carry a trailing space; UPLOAD is signed as POST and other methods add nothing.
        val methodHeader = when (method) {
            ApiMethod.POST, ApiMethod.UPLOAD -> "POST "
            ApiMethod.PUT -> "PUT "
            ApiMethod.GET -> "GET "
            ApiMethod.DELETE -> "DELETE "
            ApiMethod.PATCH -> "PATCH "
            else -> ""
        }

        // Signed as "<METHOD> <path> <timestamp>" with the client API key
        val sigString = "$methodHeader$sigUrl $timestamp"
        // If signing throws, encoded stays empty and that empty value is what gets used as
        // Authorization.
        var encoded = ""
        val token = AuthenticationClass().currentDeviceToken
        try {
            // For example, POST to api/v3/rooms at timestamp 100 signs "POST api/v3/rooms 100",
            // giving "GIT <hex>:<token>".
            encoded = "GIT " + encodeHeader(Constants.CLIENT_API_KEY, sigString) + ":" + token
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val headers = HashMap<String, String>()
        headers[X_GIT_TIME] = timestamp.toString() + ""
        headers["X-GIT-PF"] = "app"
        headers["User-Agent"] = UserAgent.getInstance()

        // Authorization is left out only when the device token has expired and no refresh has been
        // initiated.
        if (AuthenticationClass().isExpiredTimeDeviceToken() && !AuthenticationClass.isInitiateRefreshToken) {
        } else {
            headers[AUTHORIZATION] = encoded
        }
        return headers
    }

    /**
     * Each read gives a fresh timestamp and signature; assignments are ignored.
     */
    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}

    override fun sendSignInRequired(liveData: MutableLiveData<ApiResponse>): Unit? {
        liveData.postValue(ApiResponse.error(Throwable("sign-in is required.")))

        return super.sendSignInRequired(liveData)
    }

    override fun subscribeRx(
            liveData: MutableLiveData<ApiResponse>,
            result: Pair<Response, Result<String, FuelError>>,
            error: Throwable?
    ) {
        error?.let {
            liveData.postValue(ApiResponse.error(it))
            return
        }

        var fuelError = result.second.component2()

        // With 408 the Fuel error becomes a timeout handled below; any other code posts a forced
        // error, except a 200 logout reply while isNeedToLogout is set, which passes as success.
        if (BaseConfiguration.isActiveSimulateDormelorApi) {
            if (BaseConfiguration.codeSimulateDormelorApi != 408) {
                if ((BaseConfiguration.isNeedToLogout && result.first.statusCode == HttpURLConnection.HTTP_OK) && result.first.url.path.contains("auth/logout", true)) {
                    liveData.postValue(ApiResponse.success(result))
                    return
                }

                if (BaseConfiguration.isErrorMetaCode) {
                    val errorMessage = StatusNetwork.getErrorMessageBasedOnMetaCode(BaseConfiguration.codeSimulateDormelorApi)
                    liveData.postValue(ApiResponse.error(Throwable(errorMessage)))
                    return
                } else {
                    val errorMessage = StatusNetwork.getErrorMessageBasedOnStatusCode(BaseConfiguration.codeSimulateDormelorApi)
                    liveData.postValue(ApiResponse.error(Throwable(errorMessage)))
                    return
                }
            } else {
                fuelError = FuelError.wrap(SocketTimeoutException("timeout"))
            }
        }

        if (!isFuelErrorValid(fuelError)) {
            fuelError = null
        }

        fuelError?.let {
            // Timeouts get a fixed retry message; other failures map their HTTP status through
            // StatusNetwork.
            val errorMessage: String? = if (isTimeOutException(it.exception)) {
                "Mohon maaf, sepertinya sedang ada kendala. Silahkan coba lagi."
            } else {
                StatusNetwork.getErrorMessageBasedOnStatusCode(it.response.statusCode)
            }

            val throwable = Throwable(errorMessage)
            // Connectivity is checked again, so a failure while offline posts the offline message
            // without an error body.
            liveData.postValue(if (NetworkUtils.isConnected()) {
                ApiResponse.error(throwable, ApiResponse.generateErrorBody(it))
            } else {
                ApiResponse.error(Throwable("Tidak ada internet"))
            })
            // Logs the original Fuel error, not the simulated one, so a simulated timeout over a
            // clean reply logs "null" there.
            val message = "Path: " + result.first.url.toString() + " \nResponse: " + result.first.toString().replace("<-- ", "") + " \nException: " + result.second.component2()?.toString()
            FirebaseApplication.recordException(Throwable(message))
            return
        }

        // Reached only with no throwable, no Fuel error and no active simulation.
        liveData.postValue(ApiResponse.success(result))
    }

    /**
     * Same order without simulation or logging: a Fuel failure maps its status code, a non-blank
     * body goes to successV1, and a null or whitespace-only body posts a generic error.
     */
    override fun subscribeStringRx(
            liveData: MutableLiveData<ApiResponse>,
            result: Pair<Response, Result<String, FuelError>>,
            error: Throwable?
    ) {
        error?.let {
            liveData.postValue(ApiResponse.error(it))
            return
        }

        result.second.component2()?.let { fuelError ->
            val errorMessage = StatusNetwork.getErrorMessageBasedOnStatusCode(fuelError.response.statusCode)
            val emptyResponseThrowable = Throwable(errorMessage)
            liveData.postValue(ApiResponse.error(emptyResponseThrowable))
            return
        }

        result.second.component1()?.let {
            if (it.trim().isNotEmpty()) {
                liveData.postValue(ApiResponse.successV1(result.second.component1() ?: ""))
                return
            }
        }

        val emptyResponseThrowable = Throwable("Whoops ada masalah, coba beberapa saat lagi")
        liveData.postValue(ApiResponse.error(emptyResponseThrowable))
    }
}
