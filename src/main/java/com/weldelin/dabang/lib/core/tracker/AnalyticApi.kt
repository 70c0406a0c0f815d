package com.weldelin.dabang.lib.core.tracker

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.BaseAnalyticApi
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseAnalyticResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Base of the tracker data sources: each send posts LOADING, then SUCCESS or ERROR as an
 * AnalyticApiResponse to the LiveData it was given.
 *
 * isTrackerSource marks the event logger, whose sends get the simulated error while the analytic
 * API simulation is on (see BaseConfiguration). isNeedReturnResponse keeps the reply in the
 * SUCCESS value for sources whose callers read it.
 */
open class AnalyticApi(method: ApiMethod) : BaseAnalyticApi<AnalyticApiResponse>(method) {

    open var isTrackerSource: Boolean = false

    open var isNeedReturnResponse: Boolean = false

    override fun doOnSubscribe(liveData: MutableLiveData<AnalyticApiResponse>) {
        super.doOnSubscribe(liveData)
        liveData.postValue(AnalyticApiResponse.loading())
    }

    override fun subscribeAnalyticRx(
        liveData: MutableLiveData<AnalyticApiResponse>,
        result: Pair<Response, Result<BaseAnalyticResponse, FuelError>?>?,
        throwable: Throwable?
    ) {
        if (isTrackerSource && BaseConfiguration.isActiveSimulateAnalyticApi) {
            val message = StatusNetwork.getErrorMessageBasedOnStatusCode(BaseConfiguration.codeSimulateAnalyticApi)
            liveData.postValue(AnalyticApiResponse.error(Throwable(message)))
            return
        }
        if (throwable != null) {
            liveData.postValue(AnalyticApiResponse.error(throwable))
            return
        }
        val data: Pair<Response?, Result<BaseAnalyticResponse, FuelError>?>? = result
        if (result?.second?.component2() != null) {
            // The Fuel error stays in the data, where getErrorMessage finds its status code.
            liveData.postValue(AnalyticApiResponse(StatusApiResponse.ERROR, data, null))
        } else {
            liveData.postValue(AnalyticApiResponse.success(if (isNeedReturnResponse) data else null))
        }
    }
}
