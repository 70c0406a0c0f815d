/*
 * Edits the extra cost entries of one payment and sends them to the server. processIntent loads
 * the payment id and cost list from the Intent. The screen then changes additionalPrices in place
 * and moves removed entries into deletedAdditionalPrices through addToDeletedPrice.
 * saveAdditionalCost joins both lists into one POST request whose result is written to
 * editAdditionalResponse. handleEditAdditionalResponse turns each ApiResponse into updates of the
 * loading, message, button and success LiveData.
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
import com.dormelor.pay.models.EditAdditionalModel
import com.dormelor.pay.models.ItemAdditionalModel
import com.dormelor.pay.models.billing.InvoiceCostModel
import com.dormelor.pay.networks.remoteDataSource.DetailStatusPaymentDataSource
import org.json.JSONObject

class AdditionalPriceViewModel : MamiViewModel() {

    var paymentId = 0
    /**
     * Holds the entry count taken by processIntent; later edits to additionalPrices do not change
     * it.
     */
    var initialSizePrice = 0
    var additionalPrices: ArrayList<InvoiceCostModel> = arrayListOf()
    /**
     * Removed entries are kept apart so the request can still send them, marked with isDeleted.
     */
    var deletedAdditionalPrices: ArrayList<ItemAdditionalModel> = arrayListOf()
    var editAdditionalResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var onSaveSuccess: MutableLiveData<Boolean> = mutableLiveDataOf(this)
    /**
     * When false, the next setCheckUncheckAll call only sets this back to true and leaves every
     * cost type unchanged.
     */
    var checkAll: Boolean = true

    var statusResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf(this)
    var isEnableBtn:MutableLiveData<Boolean> = mutableLiveDataOf(this)

    /**
     * A null or non-numeric id or amount becomes 0, a null name becomes "" and a null type becomes
     * "other"; for example, costAmount "12a" is sent as 0.
     */
    fun addToDeletedPrice(additionalPrice: InvoiceCostModel) {
        deletedAdditionalPrices.add(
            ItemAdditionalModel(
                additionalPrice.costId?.toIntOrNull() ?: 0,
                additionalPrice.costName ?: "",
                additionalPrice.costAmount?.toIntOrNull() ?: 0,
                additionalPrice.costType ?: "other",
                isDeleted = true
            )
        )
    }

    /**
     * Current entries come first and deleted ones last, so two kept entries and one deleted entry
     * give three costs, with the deleted one third. Kept entries use the same fallbacks as
     * addToDeletedPrice but leave isDeleted at its default.
     */
    fun getEditRequest(applyAll: Boolean): EditAdditionalModel {
        val costs = arrayListOf<ItemAdditionalModel>()
        val newCosts = additionalPrices.map {
            ItemAdditionalModel(
                it.costId?.toIntOrNull() ?: 0,
                it.costName ?: "",
                it.costAmount?.toIntOrNull() ?: 0,
                it.costType ?: "other"
            )
        }
        costs.addAll(newCosts)
        costs.addAll(deletedAdditionalPrices)
        return EditAdditionalModel(paymentId, applyAll, costs)
    }

    /**
     * LOADING only sets isLoading. ERROR clears loading, shows the response error or the default
     * text, and enables the button again so the user can retry.
     */
    fun handleEditAdditionalResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessEditResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value =
                    response.errorMessage ?: DEFAULT_ERROR_MESSAGE
                isEnableBtn.value = true
            }
        }
    }

    /**
     * When the body can't be read as a status, it shows the transport error message. Otherwise it
     * enables the button again and reports the server's meta message. A true status with a null or
     * empty message shows the default success text and sets onSaveSuccess to true.
     */
    @VisibleForTesting
    fun handleSuccessEditResponse(response: ApiResponse) {
        isLoading.value = false
        val statusResponse = getStatusResponse(response)
        if (statusResponse != null) {
            isEnableBtn.value = true
            if (statusResponse.status) {
                message.value = statusResponse.meta?.message ?: DEFAULT_SUCCESS_MESSAGE
                message.value = if (statusResponse.meta?.message.isNullOrEmpty()) DEFAULT_SUCCESS_MESSAGE else statusResponse.meta?.message
                onSaveSuccess.value = statusResponse.status
            } else {
                message.value =
                    statusResponse.meta?.message ?: DEFAULT_ERROR_MESSAGE
            }
        } else {
            message.value =
                response.errorMessage ?: DEFAULT_ERROR_MESSAGE
            isEnableBtn.value = true
        }
    }

    /**
     * The elvis operator binds tighter than ==, so an amount that is null, zero or not a number
     * (such as "abc") counts as empty. An empty list returns false.
     */
    fun haveEmptyNameOrPrice(): Boolean {
        if (additionalPrices.isEmpty()) return false
        return additionalPrices.filter {
            it.costName.isNullOrBlank() || it.costAmount?.toIntOrNull() ?: 0 == 0
        }.isNotEmpty()
    }

    fun haveFixedCost(): Boolean {
        if (additionalPrices.isEmpty()) return false
        return additionalPrices.filter { "fixed" == it.costType }.isNotEmpty()
    }

    /**
     * Returns true only for a non-empty list with no entry typed "other"; entries with a null type
     * count as checked, so ["fixed", null] gives true.
     */
    fun isCheckAll(): Boolean {
        if (additionalPrices.isEmpty()) return false
        return additionalPrices.filter { "other" == it.costType }.isEmpty()
    }

    fun processIntent(intent: Intent) {
        // If the extras are missing, paymentId is 0 and the list is empty.
        paymentId = intent.extras?.getInt("extra_payment_id", 0) ?: 0
        additionalPrices = intent.extras?.getParcelableArrayList(
            "extra_date"
        ) ?: ArrayList()
        initialSizePrice = additionalPrices.size
    }

    fun saveAdditionalCost(applyAll: Boolean) {
        // The subscription is kept in disposables, and the result is posted into
        // editAdditionalResponse.
        disposables.add(DetailStatusPaymentDataSource(ApiMethod.POST)
            .editAdditionalCost(getEditRequest(applyAll).toPostParams(), editAdditionalResponse))
    }

    /**
     * isCheck true sets every entry to "fixed" and false sets every entry to "other".
     */
    fun setCheckUncheckAll(isCheck: Boolean) {
        if (!checkAll) {
            checkAll = true
            return
        }
        val costType = if (isCheck) "fixed" else "other"
        for (position in  0 until additionalPrices.size) {
            additionalPrices[position].costType = costType
        }
        checkAll = true
    }

    companion object{
        const val DEFAULT_ERROR_MESSAGE = "Gagal simpan biaya tambahan, cek koneksi Anda."
        const val DEFAULT_SUCCESS_MESSAGE = "Sukses simpan biaya tambahan"
    }

    /**
     * Builds the status from the raw body: prefers the already-decoded dataResponse and falls back
     * to decoding baseResponse.data; when baseResponse or its data is null, null is returned.
     */
    fun getStatusResponse(response: ApiResponse): StatusResponse? {
        // The JSONObject constructor throws JSONException when the decoded text is not a JSON
        // object, and this method does not catch it.
        return GSONManager.fromJson(
            JSONObject(
                response.baseResponse?.data?.let {
                    val dataResponse = response.dataResponse
                    if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it)
                    else dataResponse
                } ?: return null),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
