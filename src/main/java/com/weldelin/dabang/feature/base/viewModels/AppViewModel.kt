/*
 * Checks the app version and turns the result into LiveData the UI can observe. callAppVersionApi
 * asks MainDataSource to post its result into checkVersionApiResponse and keeps the returned
 * subscription in disposables. handleVersionApiResponse routes a response by status. An error sets
 * isCheckVersionError and a message. A success decodes a VersionResponse and publishes it when its
 * status flag is true, otherwise it surfaces the response's meta message.
 */
package com.weldelin.dabang.feature.base.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.remoteDataSource.MainDataSource
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class AppViewModel : MamiViewModel() {

    val checkVersionApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val versionResponseLiveData = mutableLiveDataOf<VersionResponse>(this)
    val isCheckVersionError: MutableLiveData<Boolean> = mutableLiveDataOf(this)


    fun callAppVersionApi(version:String) {
        disposables.add(MainDataSource().loadCheckVersion(checkVersionApiResponse, version))
    }

    @VisibleForTesting
    fun getVersionResponse(apiResponse: ApiResponse): VersionResponse? {
        // Prefers the already decoded dataResponse and decodes the raw data only when that is null
        // or blank; with no base data null is returned.
        val data = apiResponse.baseResponse?.data?.let {
            apiResponse.takeIf{!it.dataResponse.isNullOrBlank()}?.dataResponse ?: ApiResponse.decodeDataResponse(it)
        } ?: return null
        // The third argument is the path of the first request URL in apiResponse.data, or null
        // when any part of that chain is missing.
        return GSONManager.fromJson(
            JSONObject(data),
            VersionResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    fun handleVersionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> onVersionSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isCheckVersionError.value = true
                // The fixed text is used only when the response carries no error message.
                message.value = response.errorMessage ?: "Failed load version app"
            }
            else -> {}
        }
    }

    @VisibleForTesting
    fun onVersionSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val versionResponse = getVersionResponse(response)
        // When no response could be decoded, the else branch runs and sets message to null.
        if (versionResponse?.isStatus == true)
            versionResponseLiveData.value = versionResponse
        else
            message.value = versionResponse?.meta?.message
    }

}
