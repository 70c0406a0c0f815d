/*
 * Loads pages of tenants either with kostFilter applied (onLoad) or without it (loadTenantList);
 * both post ApiResponse statuses into statusTenantListResponse. handleResponseTenantList maps
 * those statuses to isLoading, tenantListResponse, message and isEmptyView. The offset stored by
 * the load call is read later by checkEmptyView to choose between an empty view and a message.
 * Only loadTenantList, through setParamLoadTenantList, clears isEmptyView before requesting.
 */
package com.dormelor.pay.viewModels

import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.networks.remoteDataSource.TenantDataSource
import com.dormelor.pay.networks.responses.TenantListResponse

import org.json.JSONObject

class ListTenantViewModel : NetworkViewModel() {
    var offset = 0
        /**
         * The private setter means only onLoad and setParamLoadTenantList change offset, so
         * checkEmptyView sees the offset of the most recent request.
         */
        private set
    var statusTenantListResponse = mutableLiveDataOf<ApiResponse>()
    var tenantListResponse = mutableLiveDataOf<TenantListResponse>()
    var kostFilter = ArrayList<Int>()
    val isEmptyView = mutableLiveDataOf<Boolean>()

    companion object {
        const val ERROR_MESSAGE = "Gagal memuat penyewa, cek koneksi Anda."
    }

    /**
     * The named arguments leave out the type parameter, so the data source's default value for it
     * is used.
     */
    fun onLoad(offset: Int) {
        // Unlike loadTenantList, this path does not reset isEmptyView, so a previous empty state
        // stays set until a new result arrives.
        this.offset = offset
        disposables.add(
            TenantDataSource().listTenantWithFilters(
                offset = this.offset,
                kostFilter = kostFilter,
                statusResponse = statusTenantListResponse
            )
        )
    }

    fun loadTenantList(offset: Int) {
        setParamLoadTenantList(offset)
        disposables.add(TenantDataSource().listTenant(this.offset, statusTenantListResponse))
    }

    /**
     * Stores the offset and clears the empty view without starting a request, so it has to run
     * before listTenant reads this.offset.
     */
    fun setParamLoadTenantList(offset: Int) {
        isEmptyView.value = false
        this.offset = offset
    }

    fun handleResponseTenantList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessTenantResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                val errorMessage = response.errorMessage ?: ERROR_MESSAGE
                // A null errorMessage falls back to ERROR_MESSAGE.
                checkEmptyView(errorMessage)
            }
            else -> {
            }
        }
    }

    fun handleSuccessTenantResponse(response: ApiResponse) {
        isLoading.value = false
        val tenantListResponse = getTenantListResponse(response)
        // Only a parsed response with status true reaches tenantListResponse; anything else keeps
        // the previous value and goes to checkEmptyView.
        if (tenantListResponse != null && tenantListResponse.status) {
            this.tenantListResponse.value = tenantListResponse
        } else {
            val message = tenantListResponse?.meta?.message ?: ERROR_MESSAGE
            checkEmptyView(message)
        }
    }

    private fun checkEmptyView(msg: String) {
        // Example: a failure at offset 0 shows the empty view only; at offset 10 it sets message
        // and keeps isEmptyView false.
        if (offset > 0) {
            message.value = msg
            isEmptyView.value = false
        } else {
            isEmptyView.value = true
        }
    }

    /**
     * With no raw data nothing is parsed and null is returned; the URL path is
     * passed to GSONManager along with the JSON.
     */
    fun getTenantListResponse(apiResponse: ApiResponse): TenantListResponse? {
        // Each link in this chain is null-safe, so a missing data pair, url or path gives null
        // instead of throwing.
        val getUrlTenantList = apiResponse.data?.first?.url?.path
        // Prefers the already decoded payload and falls back to decoding the raw data.
        val data = apiResponse.baseResponse?.data?.let { rawData ->
            apiResponse.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(rawData)
        } ?: return null

        // A data string that is not valid JSON makes the JSONObject constructor throw, and nothing
        // here catches it.
        val tenantListResponse = GSONManager.fromJson(
            JSONObject(data),
            TenantListResponse::class.java,
            getUrlTenantList
        )

        return tenantListResponse
    }
}
