/*
 * Loads the user's vouchers for three tabs (a general filter, used and expired), each with its own
 * ApiResponse LiveData, parsed-response LiveData, list and empty flag, while statusVoucher,
 * titleStatusVoucher and isLoadMore are shared by all three. Each load method records the type and
 * load-more flag, refreshes the title, and starts a VoucherDataSource request whose states go to
 * that tab's ApiResponse LiveData. The matching handle method then parses the body with
 * getFilterVoucherResponse. processIntent reads a voucherku link to set the notification flags and
 * voucher id. Because isLoadMore is shared, the latest load call decides how any pending success
 * is handled.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.VoucherModel
import com.weldelin.dabang.network.responses.FilterVoucherResponse
import com.weldelin.dabang.networks.remoteDataSource.VoucherDataSource
import org.json.JSONObject

class MyVoucherViewModel : MamiViewModel() {

    /**
     * Written by every load call and read by all three success handlers; false means a successful
     * response with data clears that tab's list.
     */
    var isLoadMore = false

    val filterVoucherApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val filterVoucherUsedApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val filterVoucherExpiredApiResponse = mutableLiveDataOf<ApiResponse>(this)

    val filterVoucherResponse = mutableLiveDataOf<FilterVoucherResponse>(this)
    val filterVoucherUsedResponse = mutableLiveDataOf<FilterVoucherResponse>(this)
    val filterVoucherExpiredResponse = mutableLiveDataOf<FilterVoucherResponse>(this)

    /**
     * These lists are only cleared in this class; the empty flags are computed from their contents
     * at the moment of the success.
     */
    var listVoucher = arrayListOf<VoucherModel>()
    var listVoucherUsed = arrayListOf<VoucherModel>()
    var listVoucherExpired = arrayListOf<VoucherModel>()

    /**
     * Holds the last requested type and is what titleEmptyVoucher reads, so it must be set before
     * the title is computed.
     */
    var statusVoucher = mutableLiveDataOf<String>(this)

    var isShowEmptyVoucher = mutableLiveDataOf<Boolean>(this)
    var isShowEmptyUsedVoucher = mutableLiveDataOf<Boolean>(this)
    var isShowEmptyExpiredVoucher = mutableLiveDataOf<Boolean>(this)

    var titleStatusVoucher = mutableLiveDataOf<String>(this)
    var voucherId = mutableLiveDataOf<Int>(this)
    var isFromNotif = mutableLiveDataOf<Boolean>(this)
    var isOwnerAccount = mutableLiveDataOf<Boolean>(this)

    /**
     * Only a data URI whose host is voucherku, in any case, changes state: isOwnerAccount becomes
     * false, isFromNotif true, and voucherId takes the id query parameter, which becomes null if
     * not an integer and is left unchanged if absent.
     */
    fun processIntent(intent: Intent) {
        if (isVoucherkuHost(intent.data?.host)) {
            isOwnerAccount.value = false

            isFromNotif.value = isVoucherkuHost(intent.data?.host)

            intent.data?.getQueryParameter("id")?.let { voucherId.value = it.toIntOrNull() }
        }
    }

    private fun isVoucherkuHost(host: String?): Boolean {
        // String?.equals accepts a null host and returns false for it.
        return host.equals("voucherku", ignoreCase = true)
    }

    /**
     * A null isLoadMore counts as false. statusVoucher is set before titleEmptyVoucher runs so the
     * title reflects this type, e.g. type "Used" gives "Terpakai".
     */
    fun loadFilterVoucher(offset: Int, type:String, isLoadMore: Boolean? = false) {
        this.isLoadMore = isLoadMore ?: false
        statusVoucher.value = type
        titleStatusVoucher.value = titleEmptyVoucher()
        disposables.add(VoucherDataSource().loadFilterVoucher(offset, type, filterVoucherApiResponse))
    }

    /**
     * Unlike the used and expired handlers, this one passes error messages to
     * isOwnerAccountValidation, both for request errors and for bodies with isStatus false.
     */
    fun handleCounterVoucherApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load Data"
                message.value?.let { isOwnerAccountValidation(it) }
            }
        }
    }

    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)
        val responseData = getFilterVoucherResponse(response)
        if (responseData.isStatus) {
            // Cleared only when data is non-null and this is not a load-more; a load-more or a
            // null data keeps the existing items.
            if (responseData.data != null && !isLoadMore){
                listVoucher.clear()
            }
            filterVoucherResponse.value = responseData
            // Computed from listVoucher as it stands after the optional clear, not from
            // responseData.
            isShowEmptyVoucher.value = listVoucher.isEmpty() // if empty show view empty
        } else {
            message.value = responseData.meta?.message
            message.value?.let { isOwnerAccountValidation(it) }
        }
    }

    /**
     * Same flow as loadFilterVoucher, but states go to filterVoucherUsedApiResponse; type is
     * passed through unchanged, so the caller chooses the requested status.
     */
    fun loadFilterVoucherUsed(offset: Int, type:String,isLoadMore: Boolean? = false) {
        this.isLoadMore = isLoadMore ?: false
        statusVoucher.value = type
        titleStatusVoucher.value = titleEmptyVoucher()
        disposables.add(VoucherDataSource().loadFilterVoucher(offset, type, filterVoucherUsedApiResponse))
    }

    fun handleCounterVoucherUsedApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> handleFilterVoucherUsedSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load Data"
            }
        }
    }

    private fun handleFilterVoucherUsedSuccess(response: ApiResponse) {
        showLoading(false)
        val responseData = getFilterVoucherResponse(response)
        if (responseData.isStatus) {
            if (responseData.data != null && !isLoadMore){
                listVoucherUsed.clear()
            }
            filterVoucherUsedResponse.value = responseData
            isShowEmptyUsedVoucher.value = listVoucherUsed.isEmpty() // if empty show view empty
        } else {
            message.value = responseData.meta?.message
        }
    }

    /**
     * Same flow again, with states going to filterVoucherExpiredApiResponse.
     */
    fun loadFilterVoucherExpired(offset: Int, type:String,isLoadMore: Boolean? = false) {
        this.isLoadMore = isLoadMore ?: false
        statusVoucher.value = type
        titleStatusVoucher.value = titleEmptyVoucher()
        disposables.add(VoucherDataSource().loadFilterVoucher(offset, type, filterVoucherExpiredApiResponse))
    }

    fun handleCounterVoucherExpiredApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> handleFilterVoucherExpiredSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load Data"
            }
        }
    }

    private fun handleFilterVoucherExpiredSuccess(response: ApiResponse) {
        showLoading(false)
        val responseData = getFilterVoucherResponse(response)
        if (responseData.isStatus) {
            if (responseData.data != null && !isLoadMore){
                listVoucherExpired.clear()
            }
            filterVoucherExpiredResponse.value = responseData
            isShowEmptyExpiredVoucher.value = listVoucherExpired.isEmpty() // if empty show view empty
        } else {
            message.value = responseData.meta?.message
        }
    }

    /**
     * isOwnerAccount becomes true only for the message "anda bukan user" in any letter case; every
     * other message sets it to false.
     */
    fun isOwnerAccountValidation(errorMessage: String) {
        isOwnerAccount.value = errorMessage.equals(
            "anda bukan user",
            ignoreCase = true
        )
    }

    /**
     * Matches statusVoucher case-insensitively against "used" and "expired"; any other or null
     * status keeps the default title.
     */
    fun titleEmptyVoucher(): String{
        var title = "Belum ada voucher"

        statusVoucher.value?.lowercase()?.let {
            when(it){
                "used" -> {
                    title = "Terpakai"
                }
                "expired" -> {
                    title = "Kedaluwarsa"
                }
            }
        }
        return title
    }

    /**
     * Uses the decoded dataResponse when present and non-blank, otherwise runs decodeDataResponse
     * on the raw base data, and an empty string when there is no base data.
     */
    fun getFilterVoucherResponse(response: ApiResponse): FilterVoucherResponse {
        val dataString: String = if (response.baseResponse == null || response.baseResponse?.data == null) {
            ""
        } else {
            if (response.dataResponse == null || response.dataResponse?.isBlank()!!) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else {
                response.dataResponse ?: ""
            }
        }
        val dataResponse = JSONObject(dataString)
        // The request URL path, possibly null, goes to GSONManager.fromJson with the JSON object.
        val urlPath = response.data?.first?.url?.path

        return GSONManager.fromJson(dataResponse, FilterVoucherResponse::class.java, urlPath)
    }
}
