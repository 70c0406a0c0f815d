/*
 * Fetches onboarding items for tenants or owners and turns the resulting ApiResponse into LiveData
 * for the screen. Both loaders publish into the shared onBoardingApiResponse.
 * handleOnBoardingResponse takes such a response, switches loading on or off and parses the body
 * through getRealOnBoardingResponse. It then fills either onBoardings or the empty-state flag
 * together with an error message.
 */
package com.weldelin.dabang.viewModels.pots

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.POTSDataSource
import com.weldelin.dabang.networks.responses.pots.POTSOnBoardingModel
import com.weldelin.dabang.networks.responses.pots.POTSOnBoardingResponse
import org.json.JSONObject

class POTSOnBoardingTenantViewModel : MamiViewModel() {

    val onBoardingApiResponse = mutableLiveDataOf<ApiResponse>()
    val onBoardings = mutableLiveDataOf<ArrayList<POTSOnBoardingModel>>()
    val isEmptyView = mutableLiveDataOf<Boolean>()

    @VisibleForTesting
    fun getRealOnBoardingResponse(response: ApiResponse): POTSOnBoardingResponse {
        // A non-blank dataResponse is used as is, and only otherwise is baseResponse.data decoded.
        // The request URL path is passed to GSONManager along with the parsed JSON.
        val data = response.baseResponse?.data
        val apiResponseBody = if (data != null) {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }

        val jsonResponse = JSONObject(apiResponseBody)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonResponse, POTSOnBoardingResponse::class.java, path)
    }

    fun handleOnBoardingResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val tenantResponse = getRealOnBoardingResponse(response)
                // A response with isStatus true but a null or empty list still counts as empty, so
                // the empty state shows meta's message or the default.
                if (tenantResponse.isStatus && !tenantResponse.data.isNullOrEmpty()) {
                    isEmptyView.value = false
                    onBoardings.value = tenantResponse.data
                } else {
                    isEmptyView.value = true
                    message.value = tenantResponse.meta?.message ?: DEFAULT_ERR_MESSAGE
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isEmptyView.value = true
                message.value = response.errorMessage ?: DEFAULT_ERR_MESSAGE
            }
        }
    }

    fun loadOnBoardingAPI() {
        // The subscription goes into the disposables inherited from MamiViewModel, together with
        // every other request this ViewModel starts.
        disposables.add(POTSDataSource().onBoardingTenant(onBoardingApiResponse))
    }

    fun loadOnBoardingOwnerAPI() {
        // Owner onboarding writes to the same onBoardingApiResponse as the tenant loader, so one
        // handler serves both, and whichever request finishes last decides what is shown.
        disposables.add(POTSDataSource().onBoardingOwner(onBoardingApiResponse))
    }

    companion object {
        const val DEFAULT_ERR_MESSAGE = "Gagal memuat data"
    }
}
