/*
 * Loads pages of tenants of the "unpaid" type through TenantDataSource, which reports progress and
 * results by posting ApiResponse values into statusTenantListResponse. handleResponseTenantList
 * turns each status into view state: LOADING sets isLoading, SUCCESS parses the payload and
 * publishes it to tenantListResponse, and ERROR or a failed parse goes to checkEmptyView. The
 * offset stored by onLoad is shared state that checkEmptyView reads later, so onLoad must run
 * before the matching response is handled.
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

class ListTenantUnpaidViewModel : NetworkViewModel() {
    /**
     * Holds the offset of the latest request, which decides in checkEmptyView whether a failure
     * shows the empty view or a message.
     */
    var offset = 0
    private val type = "unpaid"
    var statusTenantListResponse = mutableLiveDataOf<ApiResponse>()
    var tenantListResponse = mutableLiveDataOf<TenantListResponse>()
    /**
     * Passed as it stands on every onLoad, so changes apply only from the next request on.
     */
    var kostFilter = ArrayList<Int>()
    val isEmptyView = mutableLiveDataOf<Boolean>()

    companion object {
        const val ERROR_MESSAGE = "Gagal memuat penyewa, cek koneksi Anda."
    }

    fun onLoad(offset: Int) {
        // Cleared before each request so an empty state from an earlier load does not stay visible
        // while the new page loads.
        isEmptyView.value = false
        this.offset = offset
        // Results come back through statusTenantListResponse rather than as a return value; only
        // the subscription is kept here.
        disposables.add(
            TenantDataSource().listTenantWithFilters(type, this.offset, kostFilter, statusTenantListResponse)
        )
    }

    fun handleResponseTenantList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessTenantResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                checkEmptyView(response.errorMessage ?: ERROR_MESSAGE)
            }
            else -> {}
        }
    }

    private fun handleSuccessTenantResponse(response: ApiResponse) {
        isLoading.value = false
        val tenantListResponse = getTenantListResponse(response)
        // A null parse result or one whose status is false is treated like an error, using the
        // server's meta message when present.
        if (tenantListResponse != null && tenantListResponse.status) {
            this.tenantListResponse.value = tenantListResponse
        } else {
            checkEmptyView(tenantListResponse?.meta?.message ?: ERROR_MESSAGE)
        }
    }

    private fun checkEmptyView(msg: String) {
        // With offset 0 and a failure, isEmptyView becomes true and no message is set; with offset
        // 20, message gets the text and isEmptyView stays false, so rows already shown remain.
        if (offset > 0) {
            message.value = msg
            isEmptyView.value = false
        } else {
            isEmptyView.value = true
        }
    }

    // Prefers the already decoded payload and falls back to decoding the raw data.
    fun getTenantListResponse(response: ApiResponse): TenantListResponse? {
        // Returns null before any parsing when baseResponse or its data is null; text that is not
        // valid JSON makes the JSONObject constructor throw, and nothing here catches it.
        return GSONManager.fromJson(
            JSONObject(
                response.baseResponse?.data?.let { rawData ->
                    response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(rawData)
                } ?: return null),
            TenantListResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
