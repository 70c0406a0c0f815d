/*
 * Carries one request state (LOADING, SUCCESS or ERROR) plus two optional raw strings, and
 * converts the result into a caller's type. success keeps the Fuel pair and a dataResponse string,
 * successV1 keeps only a plain body in plainResponseV1, and error keeps the throwable with an
 * optional dataResponse. Callers read getRealResponse after success, getPlainResponse after
 * successV1, and errorMessage or isEmptyErrorMessage after error.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.application.DabangStringBuilder
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.entity.MetaEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.security.GeneralSecurityException
import org.json.JSONException
import org.json.JSONObject

/**
 * Custom data state of ApiResponse
 * ApiResponse has 3 states SUCCESS, LOADING, ERROR
 *
 * SUCCESS - data(Response?, Result<BaseResponse, FuelError>?)
 * LOADING - nothing
 * ERROR - error(Throwable?)
 */
class ApiResponse(
    status: StatusApiResponse,
    data: Pair<Response, Result<BaseResponse, FuelError>>?,
    error: Throwable?,
    plainResponseV1: String? = null,
    val dataResponse: String? = null,
) : BaseApiResponse(status, data, error) {

    var plainResponseV1: String? = null

    init {
        this.plainResponseV1 = plainResponseV1
    }

    companion object {

        fun loading(): ApiResponse {
            return ApiResponse(
                StatusApiResponse.LOADING,
                data = null,
                error = null,
            )
        }

        fun success(
            data: Pair<Response, Result<BaseResponse, FuelError>>,
            dataResponse: String?
        ): ApiResponse {
            return ApiResponse(
                StatusApiResponse.SUCCESS,
                data,
                error = null,
                dataResponse = dataResponse
            )
        }

        fun successV1(response: String): ApiResponse {
            return ApiResponse(
                StatusApiResponse.SUCCESS,
                data = null,
                error = null,
                plainResponseV1 = response
            )
        }

        fun error(error: Throwable?, dataResponse: String? = null): ApiResponse {
            return ApiResponse(
                StatusApiResponse.ERROR,
                data = null,
                error = error,
                dataResponse = dataResponse
            )
        }

        /**
         * Builds the fallback body used when decoding fails: a StatusResponse with status false
         * and a MetaEntity made from 400, a fixed message and null, serialised by GSONManager.
         */
        private fun getDefaultErrorResponse(): String {
            val defaultError = MetaEntity(
                400,
                "Whoops ada masalah, coba beberapa saat lagi",
                null
            )
            val statusResponse = StatusResponse()
            statusResponse.status = false
            statusResponse.meta = defaultError
            return GSONManager.toJson(statusResponse)
        }

        /**
         * Returns whatever DabangStringBuilder.de gives for data, with Constants.stringPhotUrl()
         * as url. A GeneralSecurityException or JSONException yields the fallback JSON instead,
         * and other exceptions propagate. This must stay public because the public inline
         * getRealResponse calls it.
         */
        fun decodeDataResponse(data: String): String {
            return try {
                val stringSecurity = DabangStringBuilder()
                stringSecurity.de(
                    url = Constants.stringPhotUrl(),
                    lakban = data
                )
            } catch (e: GeneralSecurityException) {
                getDefaultErrorResponse()
            } catch (e: JSONException) {
                getDefaultErrorResponse()
            }
        }
    }

    /**
     * Returns the same fallback JSON as the companion's private builder, exposed on the instance.
     */
    fun getDefaultErrorResponse(): String {
        val defaultError = MetaEntity(
            400,
            "Whoops ada masalah, coba beberapa saat lagi",
            null
        )
        val statusResponse = StatusResponse()
        statusResponse.status = false
        statusResponse.meta = defaultError
        return GSONManager.toJson(statusResponse)
    }

    /**
     * Precedence is a FuelError in the result (mapped from its HTTP status code), then the thrown
     * error's localized message, else null. As a result, successV1 and loading instances give
     * null.
     */
    val errorMessage: String?
        get() {
            fuelError?.let { itFuelError ->
                return StatusNetwork.getErrorMessageBasedOnStatusCode(itFuelError.response.statusCode)
            }

            error?.let {
                return it.localizedMessage
            }

            return null
        }

    /**
     * Parses dataResponse as a JSON object into StatusResponse; a null dataResponse is replaced by
     * an empty string before parsing.
     */
    fun getDataStatusResponse(): StatusResponse {
        return GSONManager.fromJson(
            json = JSONObject(
                dataResponse ?: ""
            ), kelas = StatusResponse::class.java
        )
    }

    /**
     * A non-blank dataResponse is used as is; otherwise the encoded data field is decoded. With no
     * data field null is returned.
     */
    inline fun <reified T> getRealResponse(): T? {
        val responseData = baseResponse?.data
        val realResponse = if (responseData != null) {
            // A blank but non-null dataResponse, such as "  ", also falls through to decoding. If
            // decoding fails, T is parsed from the fallback error JSON.
            dataResponse?.takeIf { !it.isBlank() } ?: decodeDataResponse(responseData)
        } else {
            return null
        }
        val jsonObject = JSONObject(realResponse.toString())
        val urlPath: String? = data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, T::class.java, urlPath)
    }

    /**
     * Reads the body stored by successV1; the URL path is null there because successV1 keeps no
     * Fuel pair.
     */
    inline fun <reified T> getPlainResponse(): T? {
        val jsonObject = JSONObject(plainResponseV1)
        val urlPath: String? = data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, T::class.java, urlPath)
    }

    /**
     * Returns true for both a null and an empty message.
     */
    fun isEmptyErrorMessage(): Boolean = errorMessage.isNullOrEmpty()
}
