/*
 * Holds the state of a bill screen for a rental contract and loads its invoice detail.
 * processIntent must run first: it fills the contract, review and bill fields from the launching
 * Intent. The id of detailBill is what loadInvoiceSchedule sends to BookingStatusDataSource, along
 * with invoiceResponse. handleInvoiceResponse turns an ApiResponse status into loading, message or
 * invoiceModel updates, and parses successful bodies through getInvoiceResponse. A separate
 * tracker path reports whether the user has left a review.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.ReviewFormEntity
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.ScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.networks.responses.ScheduleInvoiceResponse
import com.dormelor.pay.models.DetailPaymentModel
import org.json.JSONObject

class BillMyKostViewModel : MamiViewModel() {

    var contractId = 0
    var reviewFormEntity: ReviewFormEntity? = null
    var bookingModel: UserBookingDataEntity? = null
    var groupChannelUrl: String? = null
    val invoiceResponse = mutableLiveDataOf<ApiResponse>()
    val invoiceModel = mutableLiveDataOf<DetailPaymentModel>()
    val detailBill = mutableLiveDataOf<ScheduleInvoiceModel>()
    var roomId = mutableLiveDataOf<Int>()
    var isTerminateContract = true
    var nearestCheckoutDateMultiple = arrayListOf<String>()
    val showDetail = mutableLiveDataOf<Boolean>()
    /**
     * Starts at 0f, so without the review extra the user counts as not having reviewed.
     */
    var userReview: Float? = 0f
    /**
     * Any non-zero rating counts as a review, and 0f means none.
     */
    private val isUserHasReview: ((Float) -> Boolean) = { review -> review != 0f }

    fun processIntent(intent: Intent) {
        // Each extra falls back to a default when the Intent carries no extras at all, so
        // contractId becomes 0 and isTerminateContract becomes true.
        contractId = intent.extras?.getInt("extra_contract_id", 0) ?: 0
        isTerminateContract = intent.extras?.getBoolean(
            "extra_is_terminate_contract",
            true
        ) ?: true
        roomId.value = intent.extras?.getInt(
            "id_property_review",
            0
        ) ?: 0
        reviewFormEntity = intent.extras?.getParcelable(
            "extra_review_form_entity"
        )
        detailBill.value = intent.extras?.getParcelable<ScheduleInvoiceModel>(
            "extra_detail_bill"
        ) ?: null

        groupChannelUrl =
            intent.extras?.getString("extra_group_channel_url")

        // Set unconditionally, so the detail section starts visible whatever extras arrive.
        showDetail.value = true

        // The rating is only overwritten when the extra exists. The null fallback applies only
        // when extras are absent, and getFinishContractTrackerParams reads null as 0f.
        if (intent.hasExtra("extra_user_has_review")) {
            userReview = intent.extras?.getFloat(
                "extra_user_has_review",
                0f
            ) ?: null
        }

        if (intent.hasExtra("extra_booking_model")) {
            bookingModel = intent.extras?.getParcelable(
                "extra_booking_model"
            )
        }
    }

    fun loadInvoiceSchedule() {
        // A missing bill sends id 0. The returned subscription joins disposables so it is released
        // together with the view model.
        disposables.add(
            BookingStatusDataSource().loadDetailScheduleInvoice(
                detailBill.value?.id
                    ?: 0,
                invoiceResponse
            )
        )
    }

    fun handleInvoiceResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            // SUCCESS clears loading, then either publishes the parsed data to invoiceModel or
            // shows the server's meta message.
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat data"
            }
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        isLoading.value = false
        val response = getInvoiceResponse(apiResponse)
        // isStatus is the server-level flag inside the body, separate from the transport status
        // already checked as SUCCESS.
        if (response.isStatus) {
            invoiceModel.value = response.data
        } else {
            message.value =
                response.meta.message ?: "Gagal memuat data"
        }
    }

    fun sendFinishContractTracker() {
        val params = getFinishContractTrackerParams()
        logIfDebug("Finish contract tracker params: $params")
        CoreTracking.trackEvent("[User] Hentikan Kontrak Sewa Clicked", params)
    }

    fun getFinishContractTrackerParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["interface"] = "mobile-android"
        // For example, a userReview of 4.5f gives "true", while 0f or null gives "false".
        params["is_reviewed"] = isUserHasReview(userReview ?: 0f).toString()
        return params
    }

    fun getInvoiceResponse(response: ApiResponse): ScheduleInvoiceResponse {
        val body = response.baseResponse
        val bodyValue = body?.data
        // Uses the already decoded response when present, otherwise decodes the raw body data
        val jsonString =
            if (body != null && bodyValue != null) response.dataResponse?.takeIf { it.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(
                    bodyValue
                )
            else ""
        val json = JSONObject(jsonString)
        // The request URL path from response.data is passed to GSONManager together with the
        // parsed JSON.
        return GSONManager.fromJson(
            json,
            ScheduleInvoiceResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
