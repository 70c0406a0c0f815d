/*
 * Shows a GoldPlus invoice, either passed in ready-made or fetched by id. processIntent takes a
 * parcelable invoice from the intent when present, and otherwise stores the last path segment of
 * the intent's data as invoiceId. That id can be passed to getInvoice, whose result lands in
 * invoiceApiResponse. handleInvoiceApiResponse parses a successful response into invoiceResponse,
 * the same field the parcelable path fills.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse
import org.json.JSONObject

class GoldPlusInvoiceViewModel: MamiViewModel() {
    internal val invoiceApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val invoiceResponse = mutableLiveDataOf<GoldPlusInvoiceResponse>()

    var invoiceId = mutableLiveDataOf<String>()

    fun getInvoiceApiResponse(): MutableLiveData<ApiResponse>{
        return invoiceApiResponse
    }

    fun getInvoiceResponse(): MutableLiveData<GoldPlusInvoiceResponse>{
        return invoiceResponse
    }

    /**
     * The parcelable extra takes precedence over the data URI. For example, with no extra, data
     * ending in "/invoice/INV-9" sets invoiceId to "INV-9". A null intent or missing data sets it
     * to null.
     */
    fun processIntent(intent: Intent?){
        val intentParcelable = intent?.getParcelableExtra<GoldPlusInvoiceResponse>(EXTRA_GOLD_PLUS_RESPONSE)
        if (intentParcelable != null) {
            invoiceResponse.value = intentParcelable
        } else {
            invoiceId.value = intent?.data?.lastPathSegment
        }
    }

    fun getInvoice(invoiceId: String){
        disposables.add(DashboardOwnerDataSource().getGoldPlusInvoice(invoiceApiResponse, invoiceId))
    }

    /**
     * Any status besides LOADING, SUCCESS and ERROR is ignored.
     */
    fun handleInvoiceApiResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleLogoutSuccess(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed get invoice"
            }

            else -> {

            }
        }
    }

    /**
     * Loading is hidden first. When isStatus is false, nothing else happens: no message is set and
     * invoiceResponse keeps its prior value.
     */
    private fun handleLogoutSuccess(response: ApiResponse){
        showLoading(false)
        val invoice = getInvoiceResponse(response)
        if (invoice.isStatus) {
            invoiceResponse.value = invoice
        }
    }

    /**
     * The text to parse is the non-blank dataResponse, or else decoded baseResponse.data. It is
     * empty when either of those is null, and GSONManager also gets the path of response.data's
     * first URL.
     */
    fun getInvoiceResponse(response: ApiResponse): GoldPlusInvoiceResponse {
        var dataResponse = ""

        if (response.baseResponse != null && response.baseResponse?.data != null) {
            val data = response.baseResponse?.data
            dataResponse = if (response.dataResponse.isNullOrBlank().not()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data!!)
            }
        }
        val json = JSONObject(dataResponse)
        return GSONManager.fromJson(json, GoldPlusInvoiceResponse::class.java, response.data?.first?.url?.path)
    }


    companion object {
        /**
         * This is the intent extra key that processIntent reads the parcelable invoice from.
         */
        const val EXTRA_GOLD_PLUS_RESPONSE = "extra_gold_plus_invoice_response"
    }
}
