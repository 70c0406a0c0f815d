/*
 * Loads pages of tenants of type "paid", filtered by the kost ids in kostFilter, and turns each
 * response into either a TenantListResponse or an empty-view or message signal. onLoad stores the
 * requested offset and starts the request, which reports into statusTenantListResponse.
 * handleResponseTenantList maps the loading, success and error statuses to isLoading and parses
 * the body on success. Failures on the first page (offset 0) show the empty view, while failures
 * on later pages post a message instead.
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

class ListTenantPaidViewModel : NetworkViewModel() {
    companion object {
        const val ERROR_MESSAGE = "Gagal memuat penyewa, cek koneksi Anda."
    }

    var offset: Int = 0
    var statusTenantListResponse = mutableLiveDataOf<ApiResponse>()
    var tenantListResponse = mutableLiveDataOf<TenantListResponse>()
    private val type: String = "paid"
    var kostFilter: ArrayList<Int> = ArrayList()
    val isEmptyView = mutableLiveDataOf<Boolean>()


    fun onLoad(offset: Int) {
        // Clears any earlier empty state before each new page request.
        isEmptyView.value = false
        this.offset = offset
        disposables.add(
            TenantDataSource()
                .listTenantWithFilters(
                    type,
                    this.offset,
                    kostFilter,
                    statusTenantListResponse
                )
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
        }
    }

    private fun handleSuccessTenantResponse(response: ApiResponse) {
        isLoading.value = false
        val dataResponse = getTenantListResponse(response)
        // A null parse result and a false status both count as failures and fall back to the meta
        // message or ERROR_MESSAGE.
        if (dataResponse?.status == true) {
            tenantListResponse.value = dataResponse
        } else {
            checkEmptyView(dataResponse?.meta?.message ?: ERROR_MESSAGE)
        }
    }

    private fun checkEmptyView(msg: String) {
        // For example, a failure at offset 20 keeps the list and shows msg, while a failure at
        // offset 0 shows the empty view and msg is not posted.
        if (offset > 0) {
            message.value = msg
            isEmptyView.value = false
        } else {
            isEmptyView.value = true
        }
    }

    fun getTenantListResponse(response: ApiResponse): TenantListResponse? {
        val baseResponse = response.baseResponse
        val data = baseResponse?.data
        val dataResponse = if (baseResponse != null && data != null) {
            // An already decoded dataResponse string takes precedence, and baseResponse.data is
            // decoded only when that string is null or blank.
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse!!
            }
        } else return null

        return GSONManager.fromJson(
            JSONObject(dataResponse),
            TenantListResponse::class.java, response.data?.first?.url?.path
        )
    }
}
