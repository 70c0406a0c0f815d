/*
 * Holds the data for a booking preview and drives three network calls: room rules, room stories
 * and creating the booking. processIntent fills songId, bookingRequest and the fee fields that the
 * other methods rely on, so it should run before any call. Each call passes an ApiResponse
 * LiveData to a data source. The handle methods take an ApiResponse, switch on its status, parse
 * the body with the shared get…Response parsers, and then either store the result or set a
 * message. Loaded rules and stories stay in fields so getKosRulesJson and getKosStoryJson can
 * serialize them later.
 */
package com.weldelin.dabang.feature.booking.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.models.BookingRoomModel
import com.weldelin.dabang.feature.booking.networks.BookingTenantDataSource
import com.weldelin.dabang.feature.booking.networks.response.ResultBookingResponse
import com.weldelin.dabang.feature.myKos.models.MyKosStoryModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosRuleResponse
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosStoryResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class PreviewKostViewModel : MamiViewModel() {

    /**
     * Id sent with all three requests; processIntent reads it from "extra_room_id" and falls back
     * to 0 when extras are missing.
     */
    var songId: Long = 0
    var currentPriceProperty: Int = 0
    var roomModel: BookingRoomModel? = null
    var kosFee: String? = null
    var kosTotalFee: String? = null
    var kosAdditionFee: ArrayList<BookingPriceModel>? = null
    var bookingRequest: BookingPostEntity? = null

    var kosRuleResponse: MyKosRuleResponse? = null
    var kosStories: MyKosStoryModel? = null

    //Controlled Property
    var isControlledProperty: Boolean? = false

    /**
     * Raw response streams handed to the data sources; the handle methods below turn their values
     * into typed results.
     */
    val kosStoriesApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosRulesApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Each flag is set to the parsed isStatus after every successful response, so it becomes false
     * when the server reports failure.
     */
    val isSuccessLoadRules = mutableLiveDataOf<Boolean>()
    val isSuccessLoadStories = mutableLiveDataOf<Boolean>()

    val postBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val postBookingResponse = mutableLiveDataOf<ResultBookingResponse>()


    /**
     * The subscription is kept in disposables along with the others.
     */
    fun callKosRulesApi() {
        disposables.add(
            BookingStatusDataSource().getKosRules(
                kosRulesApiResponse,
                songId
            )
        )
    }

    fun callKosStoriesApi() {
        disposables.add(
            BookingStatusDataSource().getKosStories(
                kosStoriesApiResponse,
                songId
            )
        )
    }

    /**
     * Returns null until handleKosRulesSuccess has stored a response whose isStatus is true.
     */
    fun getKosRulesJson(): String? {
        return kosRuleResponse?.let { GSONManager.toJson(it) }
    }

    @VisibleForTesting
    fun getKosRulesResponse(response: ApiResponse): MyKosRuleResponse {
        // Prefers the already decoded dataResponse when it is non-blank, otherwise decodes
        // baseResponse.data. With no data the string is "" and JSONObject rejects it with a
        // JSONException.
        val outputString = if (response.baseResponse?.data != null) {
            if (response.dataResponse?.isNotBlank() == true) response.dataResponse else ApiResponse.decodeDataResponse(
                response.baseResponse?.data.orEmpty()
            )
        } else ""

        // The request path from response.data is passed to GSONManager.fromJson together with the
        // JSON.
        return GSONManager.fromJson(
            JSONObject(outputString),
            MyKosRuleResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getKosStoryJson(): String? {
        return kosStories?.let { GSONManager.toJson(it) }
    }

    @VisibleForTesting
    fun getKosStoriesResponse(response: ApiResponse): MyKosStoryResponse {
        val outputString = if (response.baseResponse?.data != null) {
            if (response.dataResponse?.isNotBlank() == true) response.dataResponse else ApiResponse.decodeDataResponse(
                response.baseResponse?.data.orEmpty()
            )
        } else ""

        val json = JSONObject(outputString)

        return GSONManager.fromJson(
            json,
            MyKosStoryResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same body selection as getKosRulesResponse, written as a when expression inside the
     * JSONObject call.
     */
    fun getResultBookingResponse(response: ApiResponse): ResultBookingResponse =
        GSONManager.fromJson(
            JSONObject(
                if (response.baseResponse?.data != null) {
                    when {
                        response.dataResponse?.isNotBlank() == true -> response.dataResponse
                        else -> ApiResponse.decodeDataResponse(response.baseResponse?.data.orEmpty())
                    }
                } else ""
            ),
            ResultBookingResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * LOADING shows the spinner; SUCCESS leaves hiding it to handleKosRulesSuccess; ERROR hides it
     * and shows response.errorMessage, which may be null.
     */
    fun handleKosRulesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleKosRulesSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleKosRulesSuccess(response: ApiResponse) {
        val kosRulesResponse = getKosRulesResponse(response)
        showLoading(false)

        // Only a true status replaces kosRuleResponse. On failure the earlier value is kept and
        // the meta message is shown.
        if (kosRulesResponse.isStatus) {
            kosRuleResponse = kosRulesResponse
        } else {
            message.value = kosRulesResponse.meta?.message
        }

        // Published last, after kosRuleResponse is assigned, so an observer reacting to true can
        // already read the new rules.
        isSuccessLoadRules.value = kosRulesResponse.isStatus
    }

    fun handleKosStoriesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleKosStoriesSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleKosStoriesSuccess(response: ApiResponse) {
        val kosStoriesResponse = getKosStoriesResponse(response)
        showLoading(false)

        if (kosStoriesResponse.isStatus) {
            // Only the story part of the response is kept, and that is what getKosStoryJson
            // serializes.
            kosStories = kosStoriesResponse.story
        } else {
            message.value = kosStoriesResponse.meta?.message
        }

        isSuccessLoadStories.value = kosStoriesResponse.isStatus
    }

    fun handlePostBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val dataBooking = getResultBookingResponse(response)
                // A true status publishes the parsed booking; a false one goes to toastCVMessage
                // rather than message.
                if (dataBooking.isStatus) {
                    postBookingResponse.value = dataBooking
                } else {
                    toastCVMessage.value = dataBooking.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Uses a fixed text when the error carries no message.
                message.value = response.errorMessage ?: "Failed create booking"
            }
        }
    }

    /**
     * Sends bookingRequest as processIntent set it, which is null if the intent had no
     * "extra_booking_request".
     */
    fun postCreateBooking() {
        disposables.add(
            BookingTenantDataSource(ApiMethod.POST).postCreateBooking(
                postBookingApiResponse, songId, bookingRequest
            )
        )
    }

    fun processIntent(intent: Intent) {
        // Every value comes from intent.extras. With no extras, the nullable fields become null,
        // songId and currentPriceProperty become 0, and isControlledProperty becomes null.
        kosFee = intent.extras?.getString("extra_kos_fee")
        kosTotalFee = intent.extras?.getString("extra_total_kos_fee")
        kosAdditionFee =
            intent.extras?.getParcelableArrayList("extra_additional_kos_fee")
        roomModel = intent.extras?.getParcelable("extra_room_meta")
        bookingRequest = intent.extras?.getParcelable("extra_booking_request")
        songId = intent.extras?.getLong("extra_room_id", 0) ?: 0L
        currentPriceProperty = intent.extras?.getInt("extra_integer_price_property") ?: 0
        // There is no elvis fallback here, unlike songId, so a missing bundle leaves null rather
        // than false.
        isControlledProperty = intent.extras?.getBoolean("extra_is_controlled_property", false)
    }
}
