/*
 * Holds the state of a bill detail screen. processIntent fills the id, booking, bank and flag
 * fields from the launching Intent. loadInvoiceSchedule asks BookingStatusDataSource to post the
 * scheduled invoice into invoiceResponse, and handleInvoiceResponse turns each posted ApiResponse
 * into uiState, message and invoiceModel updates. getInvoiceResponse does the decoding for the
 * success case. processIntent must run before loadInvoiceSchedule, or the request goes out with
 * invoiceId 0.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.helpers.awaitGetTierStatus
import com.weldelin.dabang.feature.myKos.models.BookingDateModel
import com.weldelin.dabang.feature.myKos.models.DetailPaymentModel
import com.weldelin.dabang.feature.myKos.models.MyBankModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.ScheduleInvoiceResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import org.json.JSONObject
import unnamed.BankIntentExtras

class MyKosBillDetailViewModel : MamiViewModel() {

    var invoiceId = 0
    var contractId = 0
    var roomId = 0
    var groupChannelUrl: String? = null
    var bookingModel: BookingDateModel? = null
    var isContractTerminated = false
    /**
     * Nullable, but isSSPlusActive treats null the same as false.
     */
    var isControlledProperty: Boolean? = null
    var hasDeposit: Boolean? = null
    var roomName: String? = null
    var myBank: MyBankModel? = null
    var isReviewed: Boolean = false
    val uiState: MutableLiveData<UIViewState> = mutableLiveDataOf()
    val invoiceResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val invoiceModel: MutableLiveData<DetailPaymentModel> = mutableLiveDataOf()
    val isShowDetail: MutableLiveData<Boolean> = mutableLiveDataOf()

    fun handleInvoiceResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                uiState.value = UIViewState.LOADING
            }

            StatusApiResponse.SUCCESS -> {
                val apiResponse = getInvoiceResponse(response)
                // A SUCCESS response can still carry a failing status flag, so it ends in ERROR
                // with the server's meta message.
                if (apiResponse.isStatus) {
                    invoiceModel.value = apiResponse.data
                    uiState.value = UIViewState.SUCCESS
                } else {
                    message.value = apiResponse.meta.message
                    uiState.value = UIViewState.ERROR
                }
            }

            StatusApiResponse.ERROR -> {
                message.value = response.errorMessage
                uiState.value = UIViewState.ERROR
            }
        }
    }

    suspend fun isSSPlusActive(): Boolean {
        // Only an explicit true goes on to the tier lookup; null or false returns false without
        // awaiting anything.
        if (isControlledProperty != true) return false

        val response = awaitGetTierStatus()
        // Any non-null tier counts as active, and a null response counts as inactive.
        return response?.tier != null
    }

    fun loadInvoiceSchedule() {
        // The result is not returned here; it arrives later through invoiceResponse, and the
        // returned handle is kept in disposables.
        disposables.add(
            BookingStatusDataSource().loadDetailScheduleInvoice(invoiceId, invoiceResponse),
        )
    }

    fun processIntent(intent: Intent) {
        // Gives 0 both when there is no extras Bundle and when the key is absent, since
        // Bundle.getInt defaults to 0.
        invoiceId = intent.extras?.getInt("extra_invoice_id") ?: 0
        contractId = intent.extras?.getInt("extra_contract_id") ?: 0
        roomId = intent.extras?.getInt("id_property_review") ?: 0
        groupChannelUrl =
            intent.extras?.getString("extra_group_channel_url")
        isReviewed = intent.extras?.getBoolean("extra_is_reviewed") ?: false
        bookingModel = intent.extras?.getParcelable("extra_booking_model")
        isContractTerminated =
            intent.extras?.getBoolean("extra_is_contract_terminated") ?: false
        // Set to true on every call, whatever the extras hold.
        isShowDetail.value = true

        // These use the Intent getters, so an absent key gives false, or null for the room name.
        isControlledProperty =
            intent.getBooleanExtra("extra_is_controlled_property", false)
        hasDeposit = intent.getBooleanExtra("extra_is_have_deposit", false)
        roomName = intent.getStringExtra("extra_room_name")
        // API 33 and above read the bank extra through the typed accessor helper
        myBank = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BankIntentExtras.getBankExtra(intent)
        } else {
            intent.getParcelableExtra("extra_bank")
        }
    }

    @VisibleForTesting
    fun getInvoiceResponse(response: ApiResponse): ScheduleInvoiceResponse {
        // Prefers a non-blank dataResponse and otherwise decodes baseResponse's data. If
        // baseResponse or its data is null, the result is an empty string, and JSONObject then
        // throws JSONException.
        val base64Data = response.run {
            baseResponse?.data?.let { data: String ->
                dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
            }
        }.orEmpty()
        val json = JSONObject(base64Data)
        // The request URL's path is passed along to GSONManager, and it is null when response.data
        // or its first value is missing.
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(json, ScheduleInvoiceResponse::class.java, path)
    }

}
