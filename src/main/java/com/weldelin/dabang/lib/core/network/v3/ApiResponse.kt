/*
 * Wraps the outcome of an API call in a loading, success or error status, built through companion
 * factory methods. The success factory stores the Fuel response and result pair. The successV1 and
 * error factories instead keep a raw string in dataResponse. getRealResponse parses the pair's
 * success value, and getErrorResponse parses dataResponse, both through GSONManager.
 */
package com.weldelin.dabang.lib.core.network.v3

import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlin.text.Charsets

class ApiResponse constructor(
    status: StatusApiResponse,
    data: Pair<Response, Result<String, FuelError>>?,
    error: Throwable?,
    val dataResponse: String? = null
)
 : BaseApiResponse(status, data, error)
{

    companion object {

        /**
         * Error results keep no response pair, and an optional raw error body travels in
         * dataResponse.
         */
        fun error(error: Throwable?, dataResponse: String? = null) = ApiResponse(
            StatusApiResponse.ERROR,
            null,
            error,
            dataResponse
        )

        fun generateErrorBody(error : FuelError) : String? {
            // Decodes the FuelError body bytes as UTF-8 and returns null if that throws.
            return try { error.errorData.toString(Charsets.UTF_8) } catch (e: Exception) {
                null
            }
        }

        fun loading() = ApiResponse(
            StatusApiResponse.LOADING,
            null,
            null
        )

        fun success(data: Pair<Response, Result<String, FuelError>>) = ApiResponse(
            StatusApiResponse.SUCCESS,
            data,
            null
        )

        fun successV1(response: String) = ApiResponse(
            StatusApiResponse.SUCCESS,
            null,
            null,
            response
        )

    }


    /**
     * Parses the success value of the stored Result. It throws when data is null or the Result
     * holds no value, as with instances built by successV1 or error.
     */
    inline fun <reified T : Any> getRealResponse(): T =
        GSONManager.fromJson(data?.second?.component1()!!, T::class.java)
    /**
     * Parses dataResponse into T and turns any parsing exception into null.
     */
    inline fun <reified T : Any> getErrorResponse(): T? =
        try { GSONManager.fromJson(dataResponse ?: "", T::class.java) } catch (e: Exception){ null }
}
