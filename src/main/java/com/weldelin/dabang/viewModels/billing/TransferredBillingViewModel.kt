/*
 * Drives the transferred-billing screen, which shows a summary banner and a page of invoices. Both
 * are filtered by the same BillingRequest and by the "transferred" status. processArgument or
 * reload stores the request, starts the banner call and restarts invoices at offset 0. Each
 * data-source call posts its ApiResponse into bannerResponse or invoicesApiResponse, and
 * handleResponseBanner and handleResponseInvoice turn each status into a ViewState and, on
 * success, decode the JSON and publish banner or invoices. The offset field is shared between the
 * invoice request and its response handler.
 */
package com.weldelin.dabang.viewModels.billing

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.TransferredBillingInvoiceListModel
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummary
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummaryResponse
import com.weldelin.dabang.networks.responses.billing.TransferredBillingInvoiceResponse
import com.weldelin.dabang.views.billing.BillingBannerComponent
import org.json.JSONObject

class TransferredBillingViewModel: MamiViewModel() {
    /**
     * Replaced on every reload; each API call reads month, year, roomId and rentType from it at
     * call time, so a later change affects only the calls made after it.
     */
    var request: BillingRequest = BillingRequest()

    var bannerResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var bannerLoading: MutableLiveData<BillingBannerComponent.ViewState> = mutableLiveDataOf()
    val banner: MutableLiveData<BillingStatusSummary> = mutableLiveDataOf()

    var invoiceLoading: MutableLiveData<BillingBannerComponent.ViewState> = mutableLiveDataOf()
    var invoicesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val invoices: MutableLiveData<ArrayList<TransferredBillingInvoiceModel>> = mutableLiveDataOf()

    /**
     * Set by reloadInvoices and sent as the invoice paging offset, with LIMIT as the page size.
     * handleResponseInvoice reads it to show LOADING only for the first page, so later pages load
     * without the full loading state.
     */
    var offset = 0
    /**
     * Keeps the whole list model from the last successful invoice response, while invoices holds
     * only its billings.
     */
    var dataResponse: TransferredBillingInvoiceListModel? = null

    fun processArgument(bundle: Bundle?) {
        // A missing bundle or a missing "bundle_request" entry falls back to a default
        // BillingRequest, so reload always runs.
        val request = bundle?.getParcelable<BillingRequest>("bundle_request") ?: BillingRequest()
        reload(request)
    }

    fun reload(data: BillingRequest) {
        request = data
        loadTransferredBannerAPI()
        // A new request always restarts the invoice list from the first page.
        reloadInvoices(0)
    }

    fun reloadInvoices(newOffset: Int) {
        offset = newOffset
        loadInvoicesAPI()
    }

    fun handleResponseBanner(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                bannerLoading.value = BillingBannerComponent.ViewState.LOADING
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessBannerResponse(response)
            }
            StatusApiResponse.ERROR -> {
                bannerLoading.value = BillingBannerComponent.ViewState.ERROR
            }
        }
    }

    fun handleResponseInvoice(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (offset == 0) {
                    invoiceLoading.value = BillingBannerComponent.ViewState.LOADING
                }
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessInvoiceResponse(response)
            }
            StatusApiResponse.ERROR -> {
                // Unlike LOADING, ERROR is set whatever the offset, so a failed later page also
                // marks the list as failed.
                invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessBannerResponse(response: ApiResponse) {
        val bannerResponse = getBannerResponse(response)
        // isStatus is nullable; null counts the same as false and gives ERROR.
        if (bannerResponse.isStatus == true) {
            bannerLoading.value = BillingBannerComponent.ViewState.SUCCESS
            banner.value = bannerResponse.data
        } else {
            bannerLoading.value = BillingBannerComponent.ViewState.ERROR
        }
    }

    @VisibleForTesting
    fun handleSuccessInvoiceResponse(response: ApiResponse) {
        val invoiceResponse = getInvoiceResponse(response)
        if (invoiceResponse.isStatus == true) {
            dataResponse = invoiceResponse.data
            // The list is replaced, not appended, with this page's billings, and it becomes null
            // when the payload has no data.
            invoices.value = invoiceResponse.data?.billings
            invoiceLoading.value = BillingBannerComponent.ViewState.SUCCESS
        } else {
            invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
        }
    }

    @VisibleForTesting
    fun loadInvoicesAPI() {
        // With the safe call, a null disposables skips evaluating the argument, so the request is
        // never started.
        disposables?.add(
            BillingManagementDataSource().invoices(
                request.month, request.year, request.roomId?.toInt() ?: 0,
                request.rentType, SORT, null, null,
                LIMIT, offset, STATUS, invoicesApiResponse)
        )
    }

    @VisibleForTesting
    fun loadTransferredBannerAPI() {
        disposables?.add(
            BillingManagementDataSource().banner(
                request.month, request.year, request.roomId?.toInt() ?: 0,
                request.rentType, STATUS, bannerResponse)
        )
    }

    @VisibleForTesting
    fun getBannerResponse(response: ApiResponse): BillingStatusSummaryResponse {
        // Prefer the already decoded payload, otherwise decode the raw data
        val decode = response.baseResponse?.data?.let {
            // Yields an empty string when baseResponse carries no data.
            if (response.dataResponse.isNullOrBlank().not()) response.dataResponse else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val bannerResponse = GSONManager.fromJson(JSONObject(decode), BillingStatusSummaryResponse::class.java, response.data?.first?.url?.path)
        return bannerResponse
    }

    @VisibleForTesting
    fun getInvoiceResponse(response: ApiResponse): TransferredBillingInvoiceResponse {
        // Prefer the already decoded payload, otherwise decode the raw data
        val decode = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank().not()) response.dataResponse else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val invoiceResponse = GSONManager.fromJson(JSONObject(decode), TransferredBillingInvoiceResponse::class.java, response.data?.first?.url?.path)
        return invoiceResponse
    }

    companion object {
        /**
         * Used by both the banner and the invoice calls, so the summary and the list cover the
         * same status.
         */
        const val STATUS = "transferred"
        const val SORT = "scheduled_date"
        const val LIMIT = 10
    }
}
