/*
 * Loads the tenant's scan status and uses its action token to turn a scanned barcode into an
 * extended URL. getTenantStatusAPI posts into statusTenantApiResponse, and
 * handleTenantStatusResponse parses that response and stores the model in statusTenant.
 * getValidBarcode reads the token from that stored model, so it returns null until a status load
 * has succeeded.
 */
package com.weldelin.dabang.viewModels.pots

import android.net.Uri
import android.util.Base64
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.POTSDataSource
import com.weldelin.dabang.networks.responses.pots.POTSTenantStatusModel
import com.weldelin.dabang.networks.responses.pots.POTSTenantStatusResponse
import org.json.JSONObject
import unnamed.CommonHelpers

class POTSTenantScanViewModel : MamiViewModel() {

    var isEmptyView = mutableLiveDataOf<Boolean>()
    val statusTenantApiResponse = mutableLiveDataOf<ApiResponse>()
    val statusTenant = mutableLiveDataOf<POTSTenantStatusModel>()

    fun getTenantStatusAPI() {
        disposables.add(POTSDataSource().getStatusTenant(statusTenantApiResponse))
    }

    fun getTenantStatusRealResponse(response: ApiResponse): POTSTenantStatusResponse {
        val data = response.baseResponse?.data
        val apiResponseBody = if (data != null) {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }

        val jsonResponse = JSONObject(apiResponseBody)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonResponse, POTSTenantStatusResponse::class.java, path)
    }

    // Only barcodes from the accepted hosts get the encoded user id and action token appended
    fun getValidBarcode(barcode: String?, userId: Int): String? {
        if (barcode == null) return null
        // Without a stored action token, for example before any status has loaded, every barcode
        // is rejected.
        val actionToken = statusTenant.value?.actionToken ?: return null
        val uri = Uri.parse(barcode)
        // A string with no parseable host falls back to an empty host, which matches no accepted
        // domain. Lowercasing makes the host check case-insensitive.
        val host = uri?.host?.lowercase() ?: ""
        return if (isAcceptedHost(host, "primary-host.example") || isAcceptedHost(host, "secondary-host.example")) {
            // The user id is combined with the given prefix by CommonHelpers.concatInt and
            // Base64-encoded. The result is placed between the barcode and the action token,
            // giving barcode/encoded/token.
            val content = CommonHelpers.concatInt(userId, "WEB-").toByteArray()
            "$barcode/${Base64.encodeToString(content, 0)}/$actionToken"
        } else {
            null
        }
    }

    private fun isAcceptedHost(host: String, domain: String): Boolean {
        // The check accepts the domain itself or any subdomain. Because of the leading dot, for
        // domain d.com the host a.d.com passes while xd.com does not.
        return host == domain || host.endsWith(".$domain")
    }

    fun handleTenantStatusResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val tenantResponse = getTenantStatusRealResponse(response)
                // Only isStatus is checked, so a null data model is stored as well, and
                // getValidBarcode then keeps returning null.
                if (tenantResponse.isStatus) {
                    isEmptyView.value = false
                    statusTenant.value = tenantResponse.data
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

    companion object {
        const val DEFAULT_ERR_MESSAGE = "Gagal memuat data"
    }
}
