/*
 * Drives the voucher list screen for two lists, the user's own vouchers and partner vouchers, each
 * with its own raw and decoded response holders. loadFilterVoucher and loadFilterVoucherPartner
 * record the type and the load-more flag, set the empty-state title, and start a request that
 * posts status updates into the matching ApiResponse holder. The two handlers turn those updates
 * into loading state, messages or a published FilterVoucherResponse, and clear the matching list
 * on a first-page success. processIntent reads a voucherku deep link for a voucher id and a tab.
 */
package com.weldelin.dabang.feature.myVoucher.viewModel

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.networks.FilterVoucherResponse
import com.weldelin.dabang.feature.myVoucher.networks.datasource.VoucherDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class MyVoucherViewModel : MamiViewModel() {

    val filterVoucherApiResponse = mutableLiveDataOf<ApiResponse>()
    val filterVoucherPartnerApiResponse = mutableLiveDataOf<ApiResponse>()
    val filterVoucherResponse = mutableLiveDataOf<FilterVoucherResponse>()
    val filterVoucherPartnerResponse = mutableLiveDataOf<FilterVoucherResponse>()
    /**
     * This view model only clears these lists; filling them happens elsewhere.
     */
    var listVoucher: ArrayList<VoucherModel> = arrayListOf()
    var listVoucherPartner: ArrayList<VoucherModel> = arrayListOf()

    /**
     * Both loads share this flag, so the most recent load call decides whether the next success of
     * either list clears it.
     */
    var isLoadMore: Boolean = false

    var statusVoucher = mutableLiveDataOf<String>()
    var titleStatusVoucher = mutableLiveDataOf<String>()

    var voucherId = mutableLiveDataOf<Int>()
    var isFromNotif = mutableLiveDataOf<Boolean>()
    var isPartnerVoucher = mutableLiveDataOf<Boolean>()
    var isOwnerAccount = mutableLiveDataOf<Boolean>()
    var snackBarMessage = mutableLiveDataOf<String>()

    fun handleCounterVoucherApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val voucherResponse = getFilterVoucherResponse(response)
                if (voucherResponse.isStatus){
                    // A first page replaces the list. For example, loadFilterVoucher(0, "used")
                    // sets isLoadMore to false, so a success carrying data clears listVoucher
                    // before publishing. With isLoadMore true, the old items are kept.
                    if (voucherResponse.data != null && !isLoadMore){
                        listVoucher.clear()
                    }
                    filterVoucherResponse.value = voucherResponse
                }else{
                    message.value = voucherResponse.meta?.message
                    // The message feeds the owner check. "anda bukan user" in any letter case sets
                    // isOwnerAccount to true; any other text sets it to false.
                    message.value?.let {
                        isOwnerAccountValidation(errorMessage = it)
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the response has no error message, so the owner
                // check below still runs.
                message.value = response.errorMessage ?: "Failed load Data"
                message.value?.let {
                    isOwnerAccountValidation(errorMessage = it)
                }
            }
        }
    }

    /**
     * Mirrors the own-voucher handler for the partner list, but never runs the owner check.
     */
    fun handleCounterVoucherPartnetApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val voucherResponse = getFilterVoucherResponse(response)
                if (voucherResponse.isStatus){
                    if (voucherResponse.data != null && !isLoadMore){
                        listVoucherPartner.clear()
                    }
                    filterVoucherPartnerResponse.value = voucherResponse
                }else{
                    message.value = voucherResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load Data"
            }
        }
    }

    fun isOwnerAccountValidation(errorMessage: String) {
        // The comparison ignores case, so "Anda Bukan User" also matches.
        isOwnerAccount.value = errorMessage.equals("anda bukan user", true)
    }

    /**
     * A null isLoadMore counts as false. The type is stored before titleEmptyVoucher is called,
     * because that method reads statusVoucher.
     */
    fun loadFilterVoucher(offset: Int, type: String, isLoadMore: Boolean? = false, ) {
        this.isLoadMore = isLoadMore ?: false
        statusVoucher.value = type
        titleStatusVoucher.value = titleEmptyVoucher()
        disposables.add(
            VoucherDataSource().loadFilterVoucher(offset, type, null, filterVoucherApiResponse)
        )
    }

    fun loadFilterVoucherPartner(offset: Int, type: String, isLoadMore: Boolean? = false, ) {
        this.isLoadMore = isLoadMore ?: false
        statusVoucher.value = type
        titleStatusVoucher.value = titleEmptyVoucher()
        disposables.add(
            VoucherDataSource().loadFilterVoucher(offset, type, "partner", filterVoucherPartnerApiResponse)
        )
    }

    fun titleEmptyVoucher(): String {
        // Matches the current type ignoring case. For example, "EXPIRED" gives "Kedaluwarsa",
        // while a null or unknown type gives the no-voucher text.
        return when (statusVoucher.value?.lowercase()) {
            "used" -> {
                "Terpakai"
            }
            "expired" -> {
                "Kedaluwarsa"
            }
            else -> {
                "Belum ada voucher"
            }
        }
    }
    
    fun processIntent(intent: Intent) {
        // Only a link whose host is voucherku (any case) changes state; other intents leave every
        // field untouched.
        if (intent.data?.host.equals("voucherku", true)) {
            isOwnerAccount.value = false
            // Always true here, because the same check has just passed.
            isFromNotif.value = intent.data?.host.equals("voucherku", true)
            intent.data?.getQueryParameter("id")?.let { id ->
                voucherId.value = id.toIntOrNull()
            }
            intent.data?.getQueryParameter("tab")?.let { tab ->
                isPartnerVoucher.value = tab.equals("partner", true)
            }
        }
    }

    @VisibleForTesting
    fun getFilterVoucherResponse(response: ApiResponse): FilterVoucherResponse {
        val dataBaseResponse = response.baseResponse?.data
        // Without base data the payload is empty; otherwise prefer the already decoded response
        val dataResponse = if (dataBaseResponse == null) {
            ""
        } else if (response.dataResponse.isNullOrBlank()) {
            ApiResponse.decodeDataResponse(dataBaseResponse)
        } else {
            response.dataResponse ?: ""
        }
        // As in the detail view model, an empty payload from missing base data makes JSONObject
        // throw a JSONException.
        val dataJson = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(dataJson, FilterVoucherResponse::class.java, path)
    }

}
