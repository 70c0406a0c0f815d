/*
 * Keeps the room whose contracts and monthly payments are shown, starts payment list, monthly
 * total and contract delete requests, and turns each request's status updates into loading flags,
 * messages or parsed results. processIntent fills room first, since both payment requests do
 * nothing while room is null. Each request gets a status LiveData to post ApiResponse updates
 * into, and each subscription is added to the inherited disposables. The matching handle method
 * takes those updates, sets isLoading, and on success parses the payload with a get helper,
 * posting it to a result LiveData or its meta message to message.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.dormelor.pay.networks.remoteDataSource.PaymentDataSource
import com.dormelor.pay.networks.responses.PaymentListResponse
import com.dormelor.pay.networks.responses.PaymentTotalAtMonthResponse
import org.json.JSONObject
import java.net.URLDecoder

class ContractListViewModel : NetworkViewModel() {
    /**
     * The three result LiveData below only receive parsed responses whose status is true.
     */
    var paymentListResponse: MutableLiveData<PaymentListResponse> = mutableLiveDataOf()
    var paymentTotalAtMonthResponse: MutableLiveData<PaymentTotalAtMonthResponse> = mutableLiveDataOf()
    var deleteContractResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()
    var room: MutableLiveData<RoomModel> = mutableLiveDataOf()
    /**
     * These status LiveData are handed to the data sources, which post the loading, success and
     * error updates that the handle methods consume.
     */
    var statusPaymentListResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var statusPaymentTotalResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var statusDeleteContractResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Set only from a payment_list link whose year or month parses as an integer; otherwise left
     * unchanged.
     */
    var yearFromNotification: MutableLiveData<Int> = mutableLiveDataOf()
    var monthFromNotification: MutableLiveData<Int> = mutableLiveDataOf()

    /**
     * A new data source using the DELETE method is built for each call; the outcome arrives only
     * through statusDeleteContractResponse.
     */
    fun deleteContract(contractId: String) {
        disposables.add(
            ContractSubmissionDataSource(
                ApiMethod.DELETE
            ).deleteContract(contractId, statusDeleteContractResponse)
        )
    }

    fun getPaymentListAtMonth(
        offset: Int,
        year: Int,
        month: Int,
        sortBy: String,
        orderBy: String
    ) {
        // With no room yet set, no request is made and no status is posted, so the screen gets no
        // loading or error signal.
        room.value?.let {
            disposables.add(
                PaymentDataSource().getPaymentListAtMonth(
                    offset,
                    it.id,
                    year,
                    month,
                    sortBy,
                    orderBy,
                    statusPaymentListResponse
                )
            )
        }
    }

    fun getPaymentTotalAtMonth(year: Int, month: Int) {
        room.value?.let {
            disposables.add(
                PaymentDataSource().getPaymentTotalAtMonth(it.id, year, month, statusPaymentTotalResponse)
            )
        }
    }

    /**
     * Builds the JSON text from dataResponse when it is non-blank, otherwise from the decoded
     * baseResponse data.
     */
    fun getPaymentListResponse(response: ApiResponse): PaymentListResponse? {
        // Prefer the already decoded response, otherwise decode the raw data
        val jsonString = when (val data = response.baseResponse?.data) {
            // A null data gives an empty string, which JSONObject rejects with a JSONException
            // that this method does not catch.
            null -> ""
            else -> if (!response.dataResponse.isNullOrBlank())
                response.dataResponse
            else
                ApiResponse.decodeDataResponse(data)
        }
        // The URL path of the first element of response.data, or null, is passed along with the
        // target class.
        return GSONManager
            .fromJson(
                JSONObject(jsonString),
                PaymentListResponse::class.java, response.data?.first?.url?.path
            )
    }

    /**
     * Uses the same choice between dataResponse and decoded data as getPaymentListResponse, mapped
     * to the monthly total type.
     */
    fun getPaymentTotalAtMonthResponse(response: ApiResponse): PaymentTotalAtMonthResponse? {
        val jsonString = when (val data = response.baseResponse?.data) {
            null -> ""
            else -> if (!response.dataResponse.isNullOrBlank())
                response.dataResponse
            else
                ApiResponse.decodeDataResponse(data)
        }
        return GSONManager
            .fromJson(
                JSONObject(jsonString),
                PaymentTotalAtMonthResponse::class.java, response.data?.first?.url?.path
            )
    }

    /**
     * Uses the same decoding rule, and its result drives the delete contract handler.
     */
    fun getStatusResponse(response: ApiResponse): StatusResponse? {
        val jsonString = when (val data = response.baseResponse?.data) {
            null -> ""
            else -> if (!response.dataResponse.isNullOrBlank())
                response.dataResponse
            else
                ApiResponse.decodeDataResponse(data)
        }
        return GSONManager
            .fromJson(
                JSONObject(jsonString),
                StatusResponse::class.java, response.data?.first?.url?.path
            )
    }

    /**
     * A parcelable room extra wins; query parameters are read only when it is absent and the URI
     * host is payment_list. For example, payment_list?room=12&month=3 sets the room id to 12 and
     * monthFromNotification to 3, and leaves year unchanged.
     */
    fun processIntent(intent: Intent) {
        when {
            intent.getParcelableExtra<RoomModel?>("room") != null -> {
                // The extra is read a second time here; the check above only tests it for null.
                room.value = intent.getParcelableExtra("room")
            }
            intent.data?.host == "payment_list" -> {
                intent.data?.getQueryParameter("room")?.let {
                    // An existing room keeps its other fields and only has its id replaced.
                    if (room.value == null) {
                        room.value =
                            RoomModel()
                    }
                    // A non-numeric room, year or month value is ignored.
                    it.toIntOrNull()?.let { id -> room.value?.id = id }
                }
                intent.data?.getQueryParameter("year")?.let {
                    it.toIntOrNull()?.let { year -> yearFromNotification.value = year }
                }
                intent.data?.getQueryParameter("month")?.let {
                    it.toIntOrNull()?.let { month -> monthFromNotification.value = month }
                }
                // The title is applied only when room is non-null, so a link without a room
                // parameter and no earlier room ignores room_name.
                intent.data?.getQueryParameter("room_name")?.let {
                    // The value is URL-decoded once more, so a "+" in it becomes a space; a value
                    // that does not decode, such as one with a stray "%", is used as is.
                    room.value?.roomTitle =
                        try { URLDecoder.decode(it, "UTF-8") } catch (e: IllegalArgumentException) { it }
                }
            }
        }
    }

    /**
     * LOADING and ERROR depend only on the status, while SUCCESS also parses the payload.
     */
    fun handlePaymentListStatusResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val paymentListResponse = getPaymentListResponse(response)
                // A false status shows the server's meta message if there is one; a null parse
                // result or a missing message leaves nothing but the cleared loading flag.
                if (paymentListResponse?.status == true) {
                    this.paymentListResponse.value = paymentListResponse
                } else if (paymentListResponse != null) {
                    paymentListResponse.meta?.message?.let { message.value = it }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // The fixed fallback text is used only when the response carries no error message.
                message.value = response.errorMessage
                    ?: "Gagal memuat daftar pembayaran, cek koneksi Anda."
            }
            else -> {
            }
        }
    }

    /**
     * Follows the same pattern as the payment list handler, so a success posts to
     * deleteContractResponse only when the parsed status is true.
     */
    fun handleDeleteContractStatusResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val statusResponse = getStatusResponse(response)
                if (statusResponse?.status == true) {
                    this.deleteContractResponse.value = statusResponse
                } else if (statusResponse != null) {
                    statusResponse.meta?.message?.let { message.value = it }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage
                    ?: "Gagal menghapus kontrak, cek koneksi Anda."
            }
            else -> {
            }
        }
    }

    /**
     * Follows the same pattern for the monthly total, posting to paymentTotalAtMonthResponse on a
     * true status.
     */
    fun handlePaymentTotalStatusResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val paymentTotalAtMonthResponse = getPaymentTotalAtMonthResponse(response)
                if (paymentTotalAtMonthResponse?.status == true) {
                    this.paymentTotalAtMonthResponse.value = paymentTotalAtMonthResponse
                } else if (paymentTotalAtMonthResponse != null) {
                    paymentTotalAtMonthResponse.meta?.message?.let { message.value = it }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage
                    ?: "Gagal memuat total pembayaran, cek koneksi Anda."
            }
            else -> {
            }
        }
    }
}
