/*
 * Loads the owner profile and turns each response into view state. loadOwnerProfile has
 * AuthDataSource publish into ownerProfileResponse and keeps the returned disposable in
 * disposables. handleResponseOwnerProfile reads an ApiResponse's status and sets isLoading,
 * message or ownerProfileModel from it. getOwnerProfileMamipayResponse parses the response body
 * for it.
 */
package com.dormelor.pay.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse
import org.json.JSONObject

class SettingViewModel : NetworkViewModel() {
    /**
     * This is the LiveData that loadOwnerProfile hands to AuthDataSource.getOwnerProfile.
     */
    var ownerProfileResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var ownerProfileModel: MutableLiveData<OwnerProfileModel> = mutableLiveDataOf(this)

    fun getOwnerProfileMamipayResponse(apiResponse: ApiResponse): OwnerProfileMamipayResponse? {
        // Prefers the already-decoded dataResponse; only when it is null or blank is the raw
        // baseResponse data decoded. With no baseResponse data null is returned.
        var dataResponse =
            apiResponse.baseResponse?.data
                ?.let { rawData ->
                    if (!apiResponse.dataResponse.isNullOrBlank()) {
                        apiResponse.dataResponse
                    } else {
                        ApiResponse.decodeDataResponse(rawData)
                    }
                }
                ?: return null

        // If dataResponse is not valid JSON, the JSONObject constructor throws, and nothing here
        // catches it.
        var data = JSONObject(dataResponse)
        // This is the path of the first element's url, or null when any link is missing, and it
        // goes to GSONManager with the JSON.
        var url = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(data, OwnerProfileMamipayResponse::class.java, url)
    }

    fun handleResponseOwnerProfile(apiResponse: ApiResponse) {

        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                // A null parse result leaves both ownerProfileModel and message unchanged.
                getOwnerProfileMamipayResponse(apiResponse)?.let {
                    if (it.status) {
                        ownerProfileModel.value = it.profile
                    } else {
                        // A failed status with no meta message sets nothing.
                        it.meta?.message?.let { error -> message.value = error }
                    }
                }
            }

            StatusApiResponse.ERROR -> {
                isLoading.value = false

                // The fixed text is used only when errorMessage is null.
                message.value = apiResponse.errorMessage
                    ?: "Gagal memuat profile, cek koneksi Anda."
            }

            else -> {}
        }
    }

    fun loadOwnerProfile() {
        disposables.add(AuthDataSource().getOwnerProfile(ownerProfileResponse))
    }

}
