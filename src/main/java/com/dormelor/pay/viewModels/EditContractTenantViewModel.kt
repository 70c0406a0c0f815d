/*
 * Loads a tenant contract and its room, works out the room's original price for the contract's
 * rent type, and sends an edited contract payment. processIntent reads the contract and room id
 * from the intent and starts a room-detail request whose results land in statusDetailRoomResponse.
 * The handle methods turn LOADING, SUCCESS and ERROR responses into isLoading, message, roomModel
 * and isEditSuccess values. updateContractPayment builds a form from the stored contract and the
 * fine and extension fields, then sends a PUT whose results land in updateContractPaymentResponse.
 * Both response parsers read the JSON body of an ApiResponse through GSONManager, and each
 * subscription is kept in disposables.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.DetailContractModel
import com.dormelor.pay.models.RoomModel
import com.dormelor.pay.models.TenantFormModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.remoteDataSource.TenantDataSource
import com.dormelor.pay.networks.responses.DetailRoomResponse

import org.json.JSONObject

class EditContractTenantViewModel : NetworkViewModel() {
    var detailContracts: MutableLiveData<DetailContractModel> = mutableLiveDataOf<DetailContractModel>()

    var statusDetailRoomResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()

    /**
     * A value of zero or more sends the fine with the contract's fine rules; a negative value such
     * as -1 leaves all three fine fields unset.
     */
    var fineAmount: Int = 0

    /**
     * processIntent does not set this, so it must be assigned before updateContractPayment; it
     * becomes the contract id string in the request.
     */
    var contractId = 0

    var billingDate = 0

    /**
     * Only whether this is null is checked here: non-null allows additionalDuration to be sent.
     */
    var extendDurations: String? = null

    var roomId = 0

    var updateContractPaymentResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()

    var isEditSuccess: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()

    var roomModel: MutableLiveData<RoomModel> = mutableLiveDataOf<RoomModel>()

    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_data")) {
            // The extra must be a DetailContractModel or the cast throws; without the extra,
            // detailContracts keeps its earlier value.
            detailContracts.value = intent.getParcelableExtra<Parcelable>("extra_data") as DetailContractModel
        }
        // A missing extra gives id 0, and that id is still requested.
        roomId = intent.getIntExtra("extra_room_id", 0)
        // The request starts at once, so roomModel stays null until a SUCCESS response has been
        // handled.
        getDetailRoom()
    }

    fun getDetailRoom() {
        disposables.add(RoomDataSource().getDetailRoom(roomId, statusDetailRoomResponse))
    }

    fun handleDetailRoomResponse(response: ApiResponse?) {
        // A null response or any other status reaches the else branch and changes nothing.
        when (response?.status) {
            LOADING -> isLoading.value = true
            SUCCESS -> handleSuccessDetailRoomResponse(response)
            ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal load detail kamar"
            }
            else -> {}
        }
    }

    private fun handleSuccessDetailRoomResponse(response: ApiResponse) {
        isLoading.value = false
        val detailRoomResponse = getDetailRoomResponse(response)
        // If the body cannot be parsed, the message is set to null; if status is false, the meta
        // message is shown.
        if (detailRoomResponse != null && detailRoomResponse.status) {
            roomModel.value = detailRoomResponse.room
        } else {
            message.value = detailRoomResponse?.meta?.message
        }
    }

    fun getOriginalPriceBasedOnRentType(): Int {
        // With no contract loaded, the type is empty, matches no branch and yields 0.
        val contractTypeValue = detailContracts.value?.contractTypeValue ?: ""
        val room = roomModel.value
        // For example, a weekly contract whose room has no priceWeekly returns 0, as do an unknown
        // type and a room not yet loaded.
        return if (room != null) {
            when (contractTypeValue) {
                RoomModel.dailyType -> room.originalPrice?.priceDaily ?: 0
                RoomModel.weeklyType -> room.originalPrice?.priceWeekly ?: 0
                RoomModel.monthlyType -> room.originalPrice?.priceMonthly ?: 0
                RoomModel.quarterlyType -> room.originalPrice?.priceQuarterly ?: 0
                RoomModel.semiannualyType -> room.originalPrice?.priceSemiannualy ?: 0
                RoomModel.yearlyType -> room.originalPrice?.priceYearly ?: 0
                else -> 0
            }
        } else 0
    }

    fun updateContractPayment(additionalDuration: Int) {
        val model = TenantFormModel()
        model.amount = detailContracts.value?.basicAmount
        if (fineAmount >= 0) {
            model.fineAmount = fineAmount
            model.fineMaximumLength = detailContracts.value?.billingRule?.fineMaximumLength
            model.fineDurationType = detailContracts.value?.billingRule?.fineDurationType
        }

        // For example, additionalDuration 3 with extendDurations null is not sent, and 0 or less
        // is never sent.
        if (additionalDuration > 0 && extendDurations != null) {
            model.additionalDuration = additionalDuration
        }
        // The form is turned into post parameters and sent as a PUT; each status update arrives in
        // updateContractPaymentResponse.
        disposables.add(
                TenantDataSource(ApiMethod.PUT).updateContractPayment(contractId.toString(), model.toPostParam(), updateContractPaymentResponse))
    }

    fun handleResponseUpdateContractPayment(response: ApiResponse) {
        // This when has no else branch, so any other status is ignored.
        when (response.status) {
            LOADING -> isLoading.value = true
            SUCCESS -> handleSuccessUpdateContractPaymentResponse(response)
            ERROR -> {
                isLoading.value = false
                message.value = "Gagal ubah kontrak penyewa, cek koneksi Anda."
            }
        }
    }

    private fun handleSuccessUpdateContractPaymentResponse(response: ApiResponse) {
        isLoading.value = false
        val successStatusResponse = getSuccessStatusResponse(response)
        if (successStatusResponse != null && successStatusResponse.status) {
            message.value = "Berhasil ubah kontrak penyewa"
            isEditSuccess.value = true
        } else {
            // Unlike the room handler, the current message is kept when the body cannot be parsed
            // or has no meta message.
            successStatusResponse?.meta?.message?.let { message.value = it }
        }
    }

    fun getDetailRoomResponse(response: ApiResponse): DetailRoomResponse? {
        // Uses the raw data response when present, otherwise decodes the base response data
        val data = response.baseResponse?.data
        // With no base response data, nothing is parsed and null is returned.
        val json = if (data != null) {
            // A non-blank dataResponse is used as is; a null or blank one makes the base data be
            // decoded instead.
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else return null
        // The JSONObject constructor throws if the text is not a JSON object; the path of the
        // first URL in response.data is passed along to GSONManager.
        return GSONManager.fromJson(JSONObject(json), DetailRoomResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Follows the same steps as getDetailRoomResponse, but parses the body as a StatusResponse.
     */
    fun getSuccessStatusResponse(response: ApiResponse): StatusResponse? {
        // Uses the raw data response when present, otherwise decodes the base response data
        val data = response.baseResponse?.data
        val json = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else return null
        return GSONManager.fromJson(JSONObject(json), StatusResponse::class.java, response.data?.first?.url?.path)
    }
}
