/*
 * Wraps an analytics request state with an extra plain-text field, and turns the wrapped result
 * into a caller's type or an error message. The factories build LOADING, SUCCESS or ERROR
 * instances; none of them passes plainResponseV1, so it starts null on them.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class AnalyticApiResponse(
    status: StatusApiResponse,
    data: Pair<Response?, Result<BaseAnalyticResponse,
            FuelError>?>?, error: Throwable?,
    plainResponseV1: String? = null
) : BaseAnalyticApiResponse(status, data, error) {


    var plainResponseV1: String? = null

    init {
        this.plainResponseV1 = plainResponseV1
    }

    companion object {

        fun loading(): AnalyticApiResponse {
            return AnalyticApiResponse(
                StatusApiResponse.LOADING,
                data = null,
                error = null,
            )
        }

        fun success(data: Pair<Response?,
                Result<BaseAnalyticResponse, FuelError>?>?): AnalyticApiResponse {
            return AnalyticApiResponse(
                StatusApiResponse.SUCCESS,
                data,
                error = null
            )
        }

        fun error(error: Throwable?): AnalyticApiResponse {
            return AnalyticApiResponse(
                StatusApiResponse.ERROR,
                data = null,
                error = error
            )
        }


    }

    /**
     * A FuelError inside the result takes precedence and is mapped from its HTTP status code.
     * Otherwise the thrown error's localized message is used, and with neither the result is null.
     */
    fun getErrorMessage(): String? {
        fuelError?.let { itFuelError ->
            return StatusNetwork.getErrorMessageBasedOnStatusCode(itFuelError.response.statusCode)
        }

        error?.let {
            return it.localizedMessage
        }

        return null
    }

    /**
     * Round-trips baseResponse through JSON to convert it into T, passing the request URL path
     * along. T::class.java is only usable because T is reified, so this must stay inline.
     */
    inline fun <reified T> getRealResponse(): T? {
        val realResponse = GSONManager.toJson(baseResponse)
        val urlPath: String? = data?.first?.url?.path
        return GSONManager.fromJson(realResponse, T::class.java, urlPath)
    }
}
