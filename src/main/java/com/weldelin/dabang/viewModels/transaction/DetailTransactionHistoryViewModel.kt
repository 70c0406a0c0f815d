/*
 * Backs a transaction detail screen. process takes a TransactionModel from the intent and resets
 * the view flags. reloadData then asks TransactionHistoryDataSource to post the detail for that
 * invoice into detailApiResponse. handleDetailResponse maps each ApiResponse status onto the
 * loading, empty-view, message and details LiveData, and getDetailResponse parses the payload with
 * GSONManager.
 */
package com.weldelin.dabang.viewModels.transaction

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.transactions.TransactionDetailModel
import com.weldelin.dabang.models.transactions.TransactionModel
import com.weldelin.dabang.networks.remoteDataSource.TransactionHistoryDataSource
import com.weldelin.dabang.networks.responses.transaction.TransactionHistoryDetailResponse
import org.json.JSONObject

class DetailTransactionHistoryViewModel : MamiViewModel() {
    var history: TransactionModel? = null
    var isPermissionDownload: Boolean = false

    var isEmptyView: MutableLiveData<Boolean> = mutableLiveDataOf()
    val detailApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val details: MutableLiveData<TransactionDetailModel> = mutableLiveDataOf()
    var hideMenu = true
    var lastHideMenuState = true
    var isFirstLoad: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Uses dataResponse when it is neither null nor blank, and otherwise decodes
     * baseResponse.data. When baseResponse.data is null the string is empty. The request URL path
     * goes to GSONManager along with the JSON.
     */
    fun getDetailResponse(apiResponse: ApiResponse): TransactionHistoryDetailResponse {
        val dataString = if (apiResponse.baseResponse?.data != null) {
            apiResponse.dataResponse?.ifBlank {
                ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
            } ?: ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
        } else ""
        return GSONManager.fromJson(JSONObject(dataString!!), TransactionHistoryDetailResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    val csEmail: String by lazy {
        Constants.CONTACT_CS_EMAIL
    }

    /**
     * Takes the last path segment of the loaded invoice URL, so an invoiceUrl of "/pay/x7" gives
     * "x7". It is null until details holds a model with an invoiceUrl.
     */
    fun getInvoiceShortLink(): String? {
        val uri = details.value?.invoiceUrl?.let { Uri.parse(it) }
        return uri?.lastPathSegment
    }

    /**
     * ERROR sets isFirstLoad (the screen hides the details and shows the empty view);
     * SUCCESS clears it, so the details show.
     */
    fun handleDetailResponse(data: ApiResponse) {
        when(data.status) {
            StatusApiResponse.ERROR -> {
                isFirstLoad.value = true
                showLoading(false)
                isEmptyView.value = true
                message.value = data.errorMessage ?: "Gagal memuat detail riwayat transaksi"
            }
            StatusApiResponse.SUCCESS -> {
                isFirstLoad.value = false
                showLoading(false)
                val response = getDetailResponse(data)
                // The empty view follows the parsed status flag, and when that flag is false,
                // details keeps whatever value it had before.
                isEmptyView.value = !response.isStatus
                if (response.isStatus) {
                    details.value = response.data
                }
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    fun loadDetailAPI() {
        // A missing history or invoiceId sends an empty string as the id, and the request is still
        // made.
        TransactionHistoryDataSource().getTransactionDetail(detailApiResponse, history?.invoiceId ?: "")
    }

    fun process(intent: Intent) {
        isEmptyView.value = false
        // The value is null when the intent has no extras or no "extra_data" parcelable.
        this.history = intent.extras?.getParcelable("extra_data")
        isFirstLoad.value = false
        reloadData()
    }

    fun reloadData() {
        // The empty view is raised at once when there is no invoice id, but the request still
        // runs, so a later SUCCESS with a true status clears it.
        isEmptyView.value = history?.invoiceId.isNullOrEmpty()
        loadDetailAPI()
    }

}
