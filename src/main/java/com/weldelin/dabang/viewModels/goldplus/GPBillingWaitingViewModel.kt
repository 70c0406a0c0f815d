/*
 * Lists GoldPlus billing invoices whose status is "pending", one page per request. A call to
 * loadInvoice goes through loadInvoiceAPI only when hasMore is true and viewState is not LOADING.
 * GoldPlusBillingV3DataSource delivers the responses to invoiceResponse, and handleResponseInvoice
 * turns them into viewState, message or the invoices list. A non-empty result increments page,
 * while an empty one sets hasMore false until reload restarts from PAGE_DEFAULT.
 */
package com.weldelin.dabang.viewModels.goldplus

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.models.goldplus.GPInvoiceBillingModel
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusBillingV3DataSource
import com.weldelin.dabang.networks.responses.goldplus.GPInvoiceBillingResponse

class GPBillingWaitingViewModel : MamiViewModel() {
    var invoiceResponse = mutableLiveDataOf<ApiResponse>()
    var invoices = mutableLiveDataOf<ArrayList<GPInvoiceBillingModel>>()
    val viewState = mutableLiveDataOf<PaymentViewState>()
    var hasMore = true
    val page = mutableLiveDataOf<Int>()

    @VisibleForTesting
    fun getGPInvoiceBillingResponse(response: ApiResponse): GPInvoiceBillingResponse {
        // Parses the first component of response.data's second element; a null there makes the !!
        // throw NullPointerException before any parsing.
        return GSONManager.fromJson(
            response.data?.second?.component1()!!,
            GPInvoiceBillingResponse::class.java
        )
    }

    fun handleResponseInvoice(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> viewState.value = PaymentViewState.LOADING
            StatusApiResponse.SUCCESS -> {
                handleSuccessInvoice(response)
            }
            StatusApiResponse.ERROR -> {
                viewState.value = PaymentViewState.ERROR
                // Without an error message, a fixed fallback text is shown.
                message.value = response.error?.message ?: "Gagal load data. Cek koneksi Anda"
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessInvoice(apiResponse: ApiResponse) {
        val goldPlusApiResponse = getGPInvoiceBillingResponse(apiResponse)
        invoices.value = goldPlusApiResponse.history
        // hasMore is false for a null or empty history, which blocks loadInvoice until reload.
        hasMore = !goldPlusApiResponse.history.isNullOrEmpty()
        if (hasMore) {
            // Example: page null becomes 1; page 3 with a non-empty history becomes 4.
            page.value = (page.value ?: 0) + 1
        }
    }

    fun loadInvoice() {
        // Checking for LOADING prevents a second request while one is still in flight.
        if (hasMore && viewState.value != PaymentViewState.LOADING) {
            loadInvoiceAPI()
        }
    }

    @VisibleForTesting
    fun loadInvoiceAPI() {
        disposables.add(
            GoldPlusBillingV3DataSource().getHistory("pending", page.value, invoiceResponse)
        )
    }

    fun reload() {
        // Resets the page before loading, and reload does nothing more while viewState is LOADING.
        page.value = PAGE_DEFAULT
        hasMore = true
        loadInvoice()
    }

    companion object {
        const val PAGE_DEFAULT = 1
    }
}
