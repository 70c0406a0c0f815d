/*
 * Posts a kos level upgrade approval for one room and reports the outcome. processIntent must run
 * before postKosLevelApprove, because roomId is empty until then. KosLevelDataSource, set up for
 * POST, pushes ApiResponse states into kosLevelApproveApiResponse. The screen passes each state to
 * handleApproveApiResponse, which publishes a StatusResponse or a message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.KosLevelDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class TermConditionKosLevelViewModel: MamiViewModel() {

    companion object{
        /**
         * Intent extra key that processIntent reads into roomId.
         */
        const val EXTRA_ROOM_ID = "room_id"
    }

    val kosLevelApproveApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosLevelApproveResponse = mutableLiveDataOf<StatusResponse>()
    /**
     * Sent unchanged by postKosLevelApprove.
     */
    var roomId = ""

    fun processIntent(intent: Intent){
        roomId = intent.getStringExtra(EXTRA_ROOM_ID)
    }

    fun postKosLevelApprove(){
        // The subscription returned here is stored in disposables.
        val callingApi = KosLevelDataSource(ApiMethod.POST).postApprovalUpgradeKos(
            roomId, kosLevelApproveApiResponse
        )
        disposables.add(callingApi)
    }

    fun handleApproveApiResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The server's error text is preferred over the fixed fallback.
                message.value = response.errorMessage ?: "Failed post approve kos level"
            }
            else -> Unit
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse?) {
        showLoading(false)
        // Reached only from the SUCCESS branch, which passes the same non-null response it matched
        // on.
        val response = getRealResponseStatusResponse(apiResponse!!)
        // Even a successful request can carry a false status flag; then the meta message is shown
        // and kosLevelApproveResponse is left unchanged.
        if(response.isStatus) kosLevelApproveResponse.value = response
        else message.value = response.meta?.message
    }

    fun getRealResponseStatusResponse(apiResponse: ApiResponse): StatusResponse {
        // A non-blank dataResponse is used as is; otherwise the raw base response data is decoded
        // through ApiResponse.decodeDataResponse.
        val data = if(apiResponse.baseResponse?.data != null){
            val dataResponse = apiResponse.dataResponse
            if(!dataResponse.isNullOrBlank()) dataResponse
            else ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
        }else ""
        return GSONManager.fromJson(JSONObject(data), StatusResponse::class.java,
            apiResponse.data?.first?.url?.path)
    }

}
