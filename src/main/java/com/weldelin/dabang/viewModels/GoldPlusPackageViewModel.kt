/*
 * Fetches the list of Gold Plus packages and turns the network result into UI state.
 * getGoldPlusPackageSource starts a request that posts ApiResponse values to
 * goldPlusPackagesApiResponse, and the returned subscription is kept in disposables. Each posted
 * value can then be passed to handleGoldPlusPackagesResponse. That method toggles loading and, on
 * success, parses the payload and publishes either the package list or an error message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.networks.responses.GoldPlusPackagesResponse
import org.json.JSONObject

class GoldPlusPackageViewModel : MamiViewModel() {

    val goldPlusPackagesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var goldPlusPackage: GoldPlusPackageEntity? = null
    val goldPlusPackages: MutableLiveData<MutableList<GoldPlusPackageEntity>> = mutableLiveDataOf()


    fun getGoldPlusPackageSource() {
        disposables.add(
            GoldPlusSubmissionDataSource().getGoldPlusPackages(goldPlusPackagesApiResponse)
        )
    }

    fun handleGoldPlusPackagesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusPackagesResponse(response)
            }
        }
    }

    /**
     * A successful transport can still carry isStatus false. In that case the server's meta
     * message goes to message and goldPlusPackages is left unchanged.
     */
    fun handleSuccessGoldPlusPackagesResponse(response: ApiResponse) {
        val packagesResponse = getGoldPlusPackagesResponse(response)

        if (packagesResponse.isStatus) {
            // A null packages list sets the value to null, not to an empty list.
            goldPlusPackages.value = packagesResponse.packages?.toMutableList()
        } else {
            message.value = packagesResponse.meta.message
        }
    }

    fun getGoldPlusPackagesResponse(response: ApiResponse): GoldPlusPackagesResponse {
        val baseResponse = response.baseResponse
        // Stays empty when baseResponse or its data is null, and then the JSONObject constructor
        // below throws JSONException.
        var jsonData = ""

        // Use the already decoded payload when present, otherwise decode the raw data
        if (baseResponse?.data != null) {
            val data = when {
                // Example: a dataResponse of "" or "  " counts as blank, so the raw
                // baseResponse.data is decoded instead.
                response.dataResponse.isNullOrBlank() -> ApiResponse.decodeDataResponse(baseResponse.data!!)

                else -> response.dataResponse
            }
            jsonData = data
        }

        val jsonObj = JSONObject(jsonData)
        // If fromJson returns null, the !! throws NullPointerException.
        return GSONManager.fromJson(
            jsonObj,
            GoldPlusPackagesResponse::class.java,
            response.data?.first?.url?.path
        )!!
    }
}
