/*
 * Fetches the tenant's total points through MamipoinDataSource into getMamipointApiResponse and
 * turns each reported status into loading, message or result updates. An observer feeds each
 * emitted value to handleGetAllMamipoint. On SUCCESS, getAllMamipoinResponse parses the body. When
 * the parsed status flag is set, the response is published, and its point is formatted into
 * totalMamipoint and kept as a number in myPointValue. Independently, processIntent copies the
 * "extra_scheme" intent extra into schemeFromWhatsApp.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.GetMamipointResponse
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.dormelor.pay.helpers.toStringWithPoint
import org.json.JSONObject

class LandingPageMamipointTenantViewModel : MamiViewModel() {

    /**
     * Starts at 0 and changes only when a successful response carries a non-null point; a later
     * response without a point keeps the earlier value.
     */
    var myPointValue: Long = 0
    val getMamipointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var getMamipointResponse: MutableLiveData<GetMamipointResponse> = mutableLiveDataOf()
    var totalMamipoint: MutableLiveData<String> = mutableLiveDataOf()
    var mode: MutableLiveData<Int> = mutableLiveDataOf()

    var schemeFromWhatsApp: MutableLiveData<String> = mutableLiveDataOf()

    fun loadGetMamipoint() {
        // The returned subscription is added to disposables; results arrive through
        // getMamipointApiResponse rather than a return value.
        disposables.add(MamipoinDataSource().loadMyTotalPoint(getMamipointApiResponse))
    }

    fun processIntent(intent: Intent) {
        // A missing extra is stored as an empty string, so the stored value is never null.
        schemeFromWhatsApp.value = intent.getStringExtra("extra_scheme") ?: ""
    }

    fun handleGetAllMamipoint(response: ApiResponse?) {
        // Null responses and null statuses fall through without any change.
        response?.let { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> handleLogoutSuccess(apiResponse)
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value =
                        apiResponse.errorMessage ?: "Gagal Memuat Mamipoint"
                }

                null -> {

                }
            }
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val allMamipoinResponse = getAllMamipoinResponse(apiResponse)
        if (allMamipoinResponse.isStatus) {
            this.getMamipointResponse.value = allMamipoinResponse!!
            // setValue stores the value at once, so reading it back here sees the response just
            // assigned. A null point skips both updates below.
            this.getMamipointResponse?.value?.point?.let {
                totalMamipoint.value =
                    it.toStringWithPoint()
                myPointValue = it
            }
        } else {
            // A response whose status flag is false reports only its meta message; totalMamipoint
            // and myPointValue are left unchanged.
            message.value = allMamipoinResponse!!.meta?.message
        }
    }

    fun getAllMamipoinResponse(response: ApiResponse): GetMamipointResponse {
        // Prefer the already decoded data; otherwise decode the raw data of the base response
        val dataEncrypted =
            if (response.baseResponse == null || response.baseResponse!!.data == null) {
                ""
            } else if (response.dataResponse == null || response.dataResponse!!.isBlank()) {
                // The raw base data is decoded only when the base response has data and
                // dataResponse is null or blank.
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                response.dataResponse!!
            }
        val dataDecrypted = JSONObject(dataEncrypted)
        // The first URL's path, possibly null, is handed to GSONManager.fromJson together with the
        // parsed JSON.
        val path = response.data?.first?.url?.path
        val mamipointResponse =
            GSONManager.fromJson(dataDecrypted, GetMamipointResponse::class.java, path)

        return mamipointResponse
    }
}
