/*
 * Drives a booking-rejection screen. It takes the booking from the launch intent, loads the list
 * of rejection reasons and posts the rejection through BookingDataSource, which writes the raw
 * ApiResponse into LiveData fields. The two handle methods turn such responses into isLoading,
 * message and the parsed reasonListRejectResponse or statusResponse. rejectBooking reads
 * rejectReason, currentReasonId and isCurrentReasonMakeKosNotAvailable at call time, so these must
 * be set first.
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
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.toNumberOnly
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.ReasonModel
import com.dormelor.pay.models.ReasonRejectModel
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.responses.ReasonRejectBookingResponse
import java.util.Locale
import org.json.JSONObject

class RejectRequestBookingViewModel:MamiViewModel() {

    /**
     * Sent as the string reasonId by rejectBooking and stays 0 until a caller sets it.
     */
    var currentReasonId: Int = 0
    /**
     * Read only by isCurrentReasonTriggerBookingStaySettingsModal, which returns false while this
     * is null.
     */
    private var currentReasonModel: ReasonRejectModel? = null
    /**
     * Receives the raw reason-list response from loadReasonList. It still has to go through
     * handleResponseReasonList before the parsed list reaches reasonListRejectResponse.
     */
    var reasonRejectBookingResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var reasonListRejectResponse: MutableLiveData<ReasonRejectBookingResponse> = mutableLiveDataOf(this)
    var bookingModel: MutableLiveData<BookingModel> = mutableLiveDataOf(this)
    var rejectBookingResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var statusResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf(this)
    var isValidForm: MutableLiveData<Boolean> = mutableLiveDataOf(this)
    var rejectReason: String = ""
    var isCurrentReasonMakeKosNotAvailable = false

    fun processIntent(intent: Intent) {
        // Assigns only when the extra is present, so a missing extra leaves any existing booking
        // value in place instead of setting it to null.
        if (intent.getParcelableExtra<BookingModel?>("detail_booking") != null) {
            bookingModel.value = intent.getParcelableExtra("detail_booking")
        }
    }

    fun loadReasonList() {
        // The subscription is kept in disposables, and its result lands in
        // reasonRejectBookingResponse, not in reasonListRejectResponse.
        this.disposables.add(BookingDataSource().getRejectBookingReason(reasonRejectBookingResponse))
    }

    fun updateCurrentReasonModel(reasonRejectModel: ReasonRejectModel) {
        currentReasonModel = reasonRejectModel
    }

    /**
     * Reads the current booking value for each entry, so with no booking every booking-based entry
     * is null. getCheckInTime runs while the list is being built.
     */
    fun generateRejectBookingTrackParams(ownerEmail: String = ""): ArrayList<Pair<String, Any?>> {
         return ArrayList<Pair<String, Any?>>().apply {
              add("rejected_reason" to rejectReason)
              add("property_type" to "Kost")
              add("booking_start_time" to getCheckInTime())
              add("booking_periode" to bookingModel.value?.duration?.toNumberOnly())
              add("tenant_job" to  bookingModel.value?.job)
              add("tenant_name" to  bookingModel.value?.name)
              add("tenant_phone_number" to  bookingModel.value?.phoneNumber)
              add("user_email" to  bookingModel.value?.email)
              add("tenant_gender" to  bookingModel.value?.gender)
              add("property_id" to  bookingModel.value?.roomId)
              add("owner_name" to  bookingModel.value?.ownerName)
              add("owner_phone_number" to  bookingModel.value?.ownerPhoneNumber)
              add("owner_email" to  ownerEmail)
              add("booking_id" to  bookingModel.value?.bookingId)
              add("requestDate" to  bookingModel.value?.requestDate)
              add("confirm_form" to  bookingModel.value?.source)
              add("tenant_marital_status" to  bookingModel.value?.maritalStatus)
         }
    }

    fun isCurrentReasonTriggerBookingStaySettingsModal(): Boolean {
        // The comparison with true turns a null reason model into false.
        return currentReasonModel?.isShowModalBookingStaySettings() == true
    }

    fun getSuccessReasonRejectBookingResponse(it: ApiResponse): ReasonRejectBookingResponse? {
         // If baseResponse or its data is null, the method returns null before any parsing.
         // Otherwise it parses dataResponse, or falls back to decoding data when dataResponse is
         // null or blank. The request URL path is passed along to fromJson.
         val data = it.baseResponse?.data
         // Prefer the already decoded data response, otherwise decode the raw base response data
         return GSONManager.fromJson(
             JSONObject(if (data != null) it.dataResponse.takeIf { response -> !response.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data) else return null),
             ReasonRejectBookingResponse::class.java,
             it.data?.first?.url?.path
         )
    }

    /**
     * Same decoding rule as the reason-list parser: when the base response data is null, null is
     * returned.
     */
    fun getStatusResponse(it: ApiResponse): StatusResponse? {
        // Null is also returned when baseResponse itself is null.
        val data = it.baseResponse?.data
        return GSONManager.fromJson(
            JSONObject(if (data != null) it.dataResponse.takeIf { response -> !response.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data) else return null),
            StatusResponse::class.java,
            it.data?.first?.url?.path
        )
    }

    fun handleResponseReasonList(it: ApiResponse) {
        // On SUCCESS the list is published only when status is true. Otherwise only a non-null
        // meta message is shown. A null parse result changes neither field.
        when (it.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val result = getSuccessReasonRejectBookingResponse(it)

                if (result?.status == true) {
                    reasonListRejectResponse.value = result
                } else {
                    result?.meta?.message?.let { message ->
                        this.message.value = message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false

                // The fallback text is shown only when the error carries no message of its own.
                message.value = it.errorMessage ?: "Gagal memuat daftar penolakan, cek koneksi Anda."
            }
        }
    }

    fun handleResponseRejectBookingList(it: ApiResponse) {
        when (it.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val result = getStatusResponse(it)

                // Unlike the reason-list handler, any meta message is shown before status is
                // checked, so a successful rejection can show a message too.
                result?.meta?.message?.let { message ->
                    this.message.value = message
                }

                // statusResponse is set only for status true, so observers of it see successful
                // rejections alone.
                if (result?.status == true) {
                    statusResponse.value = result
                }

            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false

                message.value = it.errorMessage ?: "Gagal menolak booking, cek koneksi Anda."
            }
        }
    }

    fun rejectBooking() {
        // Builds the post body from the current reason text and id.
        val reasonModel = ReasonModel().apply {
            reason = rejectReason
            reasonId = currentReasonId.toString()
        }
        // A missing booking or id is converted to the text "null" by toString before it is sent.
        // The reply lands in rejectBookingResponse.
        this.disposables.add(BookingDataSource(ApiMethod.POST).rejectBooking(bookingModel.value?.id.toString(), reasonModel.asPostParams(), isCurrentReasonMakeKosNotAvailable, rejectBookingResponse))
    }

    fun getRoomId():Int{
        // Returns 0 when there is no booking or it has no roomId.
        return bookingModel.value?.roomId ?: 0
    }

    /**
     * Converts checkinDate from DateHelper.DATE_FORMAT to FORMAT_DATE_ISO using the English
     * locale.
     */
    @VisibleForTesting
    fun getCheckInTime():String{
        return DateHelper.convertDateFormat(bookingModel.value?.checkinDate,
            DateHelper.DATE_FORMAT,
            DateHelper.FORMAT_DATE_ISO,
            Locale.ENGLISH)
    }

    companion object {
        const val KEY_REJECT_BOOKING_TRACK = "[Owner] Reject Booking"
    }

}
