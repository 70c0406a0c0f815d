/*
 * Drives a paid-billing screen from three requests that share one BillingRequest: a status banner,
 * a paged list of paid invoices and a paid summary. Each load method gives the data source a
 * MutableLiveData<ApiResponse>. The matching handleResponse method turns a LOADING, SUCCESS or
 * ERROR response into typed data plus a BillingBannerComponent.ViewState. reload stores the
 * request and filter, then starts all three loads, with the invoices restarting at offset 0;
 * reloadInvoices then pages through the invoices by offset. The handlers read offset, so it must
 * be set before a load starts, which reloadInvoices does before it calls loadInvoicesAPI.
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
import com.weldelin.dabang.models.PaidBillingInvoiceListModel
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.PaidBillingSummaryModel
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummary
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummaryResponse
import com.weldelin.dabang.networks.responses.billing.PaidBillingInvoiceResponse
import com.weldelin.dabang.networks.responses.billing.PaidBillingSummaryResponse
import com.weldelin.dabang.views.billing.BillingBannerComponent
import org.json.JSONObject

class PaidBillingViewModel : MamiViewModel() {

    companion object{
        /**
         * Page size sent with each invoice request, and also the page length at which
         * handleResponseInvoice assumes more pages may exist.
         */
        const val LIMIT = 10
        const val SORT = "scheduled_date"
        /**
         * Status value sent with the invoice and banner requests; the summary request does not
         * take it.
         */
        const val STATUS = "has-paid"
    }

    /**
     * Query shared by all three load methods; reload replaces it.
     */
    var request = BillingRequest()
    /**
     * Data object of the latest successful invoice page, replaced on each success rather than
     * merged.
     */
    var dataResponse: PaidBillingInvoiceListModel? = null
    /**
     * True only when the latest successful page held at least LIMIT invoices.
     */
    var loadMoreEnabled: Boolean = false
    /**
     * Start index of the invoice page being loaded; zero marks a fresh list, and the handlers use
     * it to decide whether loading and error states apply to the whole list.
     */
    var offset = 0
    /**
     * Optional filter passed only to the invoice request; reload keeps it when it is called
     * without a filter.
     */
    var paidFilter : String? = null

    /**
     * The ApiResponse LiveData are filled by the data source, while the typed LiveData beside them
     * hold the parsed results.
     */
    var bannerResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val banner: MutableLiveData<BillingStatusSummary> = mutableLiveDataOf()
    var bannerLoading: MutableLiveData<BillingBannerComponent.ViewState> = mutableLiveDataOf()
    /**
     * Written by both the invoice handler and the summary handler, and read by reloadInvoices as a
     * guard.
     */
    var invoiceLoading: MutableLiveData<BillingBannerComponent.ViewState> = mutableLiveDataOf()
    var paidInvoicesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val paidInvoices: MutableLiveData<ArrayList<PaidBillingInvoiceModel>> = mutableLiveDataOf()
    var paidBillingSummaryResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var paidBillingSummary: MutableLiveData<PaidBillingSummaryModel> = mutableLiveDataOf()

    /**
     * Uses the ready dataResponse string and decodes baseResponse.data only when that string is
     * null or blank; with no baseResponse.data the JSON text stays empty. The request URL path
     * goes to GSONManager.fromJson together with the parsed object.
     */
    @VisibleForTesting
     fun getBannerResponse(response: ApiResponse): BillingStatusSummaryResponse {
        val jsonStr = if (response.baseResponse?.data != null) {
            response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
            ""
        }

        val jsonObject = JSONObject(jsonStr)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(jsonObject, BillingStatusSummaryResponse::class.java, path)
    }

    /**
     * Same extraction as getBannerResponse, parsed as PaidBillingInvoiceResponse.
     */
    @VisibleForTesting
    fun getInvoiceResponse(response: ApiResponse): PaidBillingInvoiceResponse {
        val jsonStr = if (response.baseResponse?.data != null) {
            response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
            ""
        }

        val jsonObject = JSONObject(jsonStr)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(jsonObject, PaidBillingInvoiceResponse::class.java, path)
    }

    /**
     * Same extraction as getBannerResponse, parsed as PaidBillingSummaryResponse.
     */
    @VisibleForTesting
    fun getPaidSummaryResponse(response: ApiResponse): PaidBillingSummaryResponse {
        val jsonStr = if (response.baseResponse?.data != null) {
            response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
            ""
        }

        val jsonObject = JSONObject(jsonStr)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(jsonObject, PaidBillingSummaryResponse::class.java, path)
    }

    /**
     * A SUCCESS response whose body has isStatus false still ends in ERROR; banner is updated only
     * when isStatus is true.
     */
    fun handleResponseBanner(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                bannerLoading.value = BillingBannerComponent.ViewState.LOADING
            }
            StatusApiResponse.SUCCESS -> {
                val responseData = getBannerResponse(response)
                if (responseData.isStatus) {
                    bannerLoading.value = BillingBannerComponent.ViewState.SUCCESS
                    banner.value = responseData.data
                } else {
                    bannerLoading.value = BillingBannerComponent.ViewState.ERROR
                }
            }
            StatusApiResponse.ERROR -> {
                bannerLoading.value = BillingBannerComponent.ViewState.ERROR
            }
        }
    }

    fun handleResponseInvoice(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                // Only a first-page load shows the loading state, so later pages leave
                // invoiceLoading as it is and the guard in reloadInvoices does not block them.
                if (offset == 0) {
                    invoiceLoading.value = BillingBannerComponent.ViewState.LOADING
                }
            }
            StatusApiResponse.SUCCESS -> {
                val responseData = getInvoiceResponse(response)
                if (responseData.isStatus) {
                    dataResponse = responseData.data
                    val result = responseData.data?.billings
                    result?.let {
                        // reloadInvoices(0) clears the list in place instead of setting it to
                        // null. After the first page the value therefore exists, and later pages
                        // go through addAll rather than replacing it.
                        if (paidInvoices.value != null) {
                            paidInvoices.addAll(it)
                        } else {
                            paidInvoices.value = it
                        }
                    }

                    // a full page means there may be more to load
                    val size = result?.size ?: 0
                    // With LIMIT 10, a page of 10 enables loading more, a page of 7 disables it,
                    // and a missing billings list counts as 0.
                    loadMoreEnabled = size >= LIMIT
                    invoiceLoading.value = BillingBannerComponent.ViewState.SUCCESS
                } else {
                    // A failed later page leaves the state unchanged, so the invoices already
                    // loaded stay shown.
                    if (offset == 0) {
                        invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                if (offset == 0) {
                    invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
                }
            }
        }
    }

    /**
     * Shares invoiceLoading with the invoice handler: LOADING follows the same offset rule, ERROR
     * sets ERROR whatever the offset, and a body with isStatus false changes nothing.
     */
    fun handleResponsePaidBillingSummary(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (offset == 0) {
                    invoiceLoading.value = BillingBannerComponent.ViewState.LOADING
                }
            }
            StatusApiResponse.SUCCESS -> {
                val responseData = getPaidSummaryResponse(response)
                if (responseData.isStatus) {
                    paidBillingSummary.value = responseData.data
                }
            }
            StatusApiResponse.ERROR -> {
                invoiceLoading.value = BillingBannerComponent.ViewState.ERROR
            }
        }
    }


    @VisibleForTesting
    fun loadInvoicesAPI() {
        // A null roomId is sent as 0, and the result arrives through paidInvoicesApiResponse for
        // handleResponseInvoice to parse.
        disposables.add(
            BillingManagementDataSource()
                .invoices(request.month, request.year, request.roomId?:0, request.rentType, SORT, null, paidFilter, LIMIT, offset, STATUS, paidInvoicesApiResponse)
        )
    }

    @VisibleForTesting
    fun loadPaidBannerAPI(){
        disposables.add(
            BillingManagementDataSource()
                .banner(request.month, request.year, request.roomId ?: 0, request.rentType, STATUS, bannerResponse)
        )
    }

    @VisibleForTesting
    fun loadPaidBillingSummary(){
        disposables.add(
            BillingManagementDataSource()
                .paidBillingSummary(request.month, request.year, request.roomId?:0, request.rentType, paidBillingSummaryResponse)
        )
    }


    fun processArgument(bundle: Bundle?){
        // A missing bundle or a missing bundle_request entry falls back to a default
        // BillingRequest, so reload always runs.
        val rentType = bundle?.getParcelable<BillingRequest>("bundle_request") ?: BillingRequest()
        reload(rentType)
    }

    /**
     * filter defaults to the current paidFilter, so a call that passes only data keeps the active
     * filter.
     */
    fun reload(data: BillingRequest, filter: String? = paidFilter) {
        request = data
        paidFilter = filter
        // Banner, invoices and summary are started in this order, and none of them waits for
        // another.
        loadPaidBannerAPI()
        reloadInvoices(0)
        loadPaidBillingSummary()
    }

    fun reloadInvoices(newOffset: Int) {
        // Skips the request while a first page is still loading, so offset cannot change under it.
        if (invoiceLoading.value == BillingBannerComponent.ViewState.LOADING) {
            return
        }

        offset = newOffset
        if (offset == 0) {
            paidInvoices.value?.clear()
        }
        loadInvoicesAPI()
    }

}
