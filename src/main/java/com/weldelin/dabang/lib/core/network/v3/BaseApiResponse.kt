/*
 * Wraps a request's outcome as success, error or loading, built through the companion factories so
 * only the fields for that state are set. A success carries the raw Fuel response and result, an
 * error carries a throwable, and loading carries neither. getErrorMessage prefers a status-code
 * message from a Fuel failure inside the data pair and falls back to the throwable's localized
 * message.
 */
package com.weldelin.dabang.lib.core.network.v3

import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

open class BaseApiResponse(
        val status: StatusApiResponse,
        val data: Pair<Response, Result<String, FuelError>>?,
        val error: Throwable?,
) {

    /**
     * Failure side of the stored Result; null when data is null, as in error and loading
     * instances, or when the Result succeeded.
     */
    private val fuelError: FuelError?
        get() = data?.second?.component2()

    fun getErrorMessage(): String? {
        // For example, a Fuel failure with status 404 yields StatusNetwork's message for 404;
        // without a Fuel failure the throwable is used.
        val errorMessage = fuelError?.response?.statusCode?.let {
            StatusNetwork.getErrorMessageBasedOnStatusCode(it)
        }
        return errorMessage ?: error?.localizedMessage
    }

    fun getThrowableError(): String? {
        return error?.message
    }

    companion object {

        fun success(data: Pair<Response, Result<String, FuelError>>): BaseApiResponse {
            return BaseApiResponse(
                    status = StatusApiResponse.SUCCESS,
                    data = data,
                    error = null
            )
        }

        fun error(error: Throwable?): BaseApiResponse {
            return BaseApiResponse(
                    status = StatusApiResponse.ERROR,
                    data = null,
                    error = error
            )
        }

        fun loading(): BaseApiResponse {
            return BaseApiResponse(
                    status = StatusApiResponse.LOADING,
                    data = null,
                    error = null
            )
        }
    }
}
