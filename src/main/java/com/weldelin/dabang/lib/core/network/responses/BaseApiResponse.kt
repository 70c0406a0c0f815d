/*
 * Wraps one request's state as loading, success or error, each built through a companion factory.
 * Only success keeps the Fuel response paired with its result. Two getters split that result into
 * the parsed body or the Fuel error.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

open class BaseApiResponse(
    val status: StatusApiResponse,
    val data: Pair<Response, Result<BaseResponse, FuelError>>?,
    val error: Throwable?
) {
    val baseResponse: BaseResponse?
        get() {
            // Null in the error and loading states. Otherwise it is the success value, which is
            // null when the result failed.
            return data?.let {
                val (_, r) = data
                r.component1()
            }
        }

    val fuelError: FuelError?
        get() {
            // Null when there is no data, or when the result succeeded.
            return data?.let {
                val (_, r) = data
                r.component2()
            }
        }

    companion object {
        fun success(data: Pair<Response, Result<BaseResponse, FuelError>>): BaseApiResponse {
            return BaseApiResponse(StatusApiResponse.SUCCESS, data, null)
        }

        fun error(error: Throwable?): BaseApiResponse {
            return BaseApiResponse(StatusApiResponse.ERROR, null, error)
        }

        fun loading(): BaseApiResponse {
            return BaseApiResponse(StatusApiResponse.LOADING, null, null)
        }
    }
}
