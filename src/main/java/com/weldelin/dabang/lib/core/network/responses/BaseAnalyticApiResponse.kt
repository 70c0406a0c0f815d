/*
 * Holds one analytics request state and the Fuel result behind it, exposing the result's value and
 * error separately.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Custom data state of BaseAnalyticApiResponse
 * BaseAnalyticApiResponse has 3 states SUCCESS, LOADING, ERROR
 *
 * SUCCESS - data(Response?, Result<BaseAnalyticResponse, FuelError>?)
 * LOADING - nothing
 * ERROR - error(Throwable?)
 */
open class BaseAnalyticApiResponse(
    val status: StatusApiResponse,
    val data: Pair<Response?, Result<BaseAnalyticResponse, FuelError>?>?,
    val error: Throwable?,
) {

    /**
     * Factories set data only for SUCCESS and error only for ERROR; LOADING carries neither.
     */
    companion object {

        fun loading(): BaseAnalyticApiResponse {
            return BaseAnalyticApiResponse(
                StatusApiResponse.LOADING,
                data = null,
                error = null,
            )
        }

        fun success(data: Pair<Response?, Result<BaseAnalyticResponse, FuelError>?>): BaseAnalyticApiResponse {
            return BaseAnalyticApiResponse(
                StatusApiResponse.SUCCESS,
                data,
                error = null
            )
        }

        fun error(error: Throwable?): BaseAnalyticApiResponse {
            return BaseAnalyticApiResponse(
                StatusApiResponse.ERROR,
                data = null,
                error = error
            )
        }
    }

    /**
     * Result.component2 gives the error side and component1 the value side, so for a given Result
     * at most one of fuelError and baseResponse is non-null. LOADING and ERROR instances from the
     * factories have null data, so both are null.
     */
    val fuelError: FuelError? get() = data?.second?.component2()
    val baseResponse: BaseAnalyticResponse? get() = data?.second?.component1()
}
