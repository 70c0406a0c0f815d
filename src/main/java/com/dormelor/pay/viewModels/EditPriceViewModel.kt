/*
 * Drives a screen that edits the rent price for one payment. processIntent fills the payment id,
 * price, duration fields and apply-to-all flag from intent extras; saveKostPrice then posts a new
 * amount, with that flag, for the stored id and delivers the result into editPriceResponse. This
 * class never reads editPriceResponse itself, so an observer must pass each value to
 * handleEditPriceResponse, which toggles isLoading, publishes messages and sets onSuccessSave from
 * the decoded status.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.EditBaseKostPriceModel
import com.dormelor.pay.networks.remoteDataSource.DetailStatusPaymentDataSource
import org.json.JSONObject

class EditPriceViewModel : MamiViewModel() {
    @VisibleForTesting
    var paymentId = mutableLiveDataOf<Int>()
    var price = mutableLiveDataOf<String>()
    var durationType = mutableLiveDataOf<String>()
    var durationDetail = mutableLiveDataOf<String>()
    var isApplyToAll = mutableLiveDataOf<Boolean>()

    var editPriceResponse = mutableLiveDataOf<ApiResponse>()
    var onSuccessSave = mutableLiveDataOf<Boolean>()

    // Uses the raw data response when present, otherwise decodes the base response data
    fun getStatusResponse(response: ApiResponse): StatusResponse? {
        val baseResponse = response.baseResponse
        val decryptedData = baseResponse?.data
        // With no base response or no data, null is returned.
        val dataString = if (baseResponse == null || decryptedData == null) return null else {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(decryptedData)
        }
        return GSONManager.fromJson(JSONObject(dataString ?: ""), StatusResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleEditPriceResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> handleSuccessEditPriceResponse(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A missing error message falls back to a fixed user-facing text.
                message.value = response.errorMessage ?: "Gagal simpan harga sewa, cek koneksi Anda."
            }
            StatusApiResponse.LOADING -> isLoading.value = true
        }
    }

    @VisibleForTesting
    fun handleSuccessEditPriceResponse(response: ApiResponse) {
        isLoading.value = false
        // If the body cannot be turned into a StatusResponse, only the loading flag changes and
        // onSuccessSave keeps its previous value.
        getStatusResponse(response)?.apply {
            meta?.message?.apply { message.value = this }
            onSuccessSave.value = status
        }
    }

    fun processIntent(intent: Intent) {
        // Extras are read only when the intent has no data URI; otherwise every field stays unset.
        if (intent.data == null) {
            // A missing id becomes -1, which is non-null, so saveKostPrice still sends a request
            // for it.
            paymentId.value = intent.getIntExtra("extra_invoice_id", -1)
            price.value = intent.getStringExtra("extra_price")
            durationType.value = intent.getStringExtra("extra_duration_type")
            durationDetail.value = intent.getStringExtra("extra_duration_detail")
            isApplyToAll.value = intent.getBooleanExtra("extra_is_apply_kost_price", false)
        }
    }

    fun saveKostPrice(price: Int) {
        EditBaseKostPriceModel().apply {
            amount = price
            applyAll = isApplyToAll.value ?: false
            // With no id set, no request is made and editPriceResponse never changes; otherwise
            // the call is added to disposables with the id as its first argument.
            paymentId.value?.apply {
                disposables.add(
                        DetailStatusPaymentDataSource(ApiMethod.POST)
                                .editBaseKostPrice(this, asPostParams(), editPriceResponse))
            }
        }
    }
}
