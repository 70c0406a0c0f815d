/*
 * Drives the instant-booking form. processIntent reads the parameter id and the
 * InstantBookingViewModel entity from the launching Intent. registerInstantBooking hands the
 * entity's post params and statusRegisterResponse to BookingDataSource.postInstantBooking.
 * handleRegisterResponse turns an ApiResponse into loading, message or registerResponse values.
 * The three tracking builders return fresh lists of key/value pairs that all start with the owner
 * fields, so ownerProfile, and bookingDurations for updates, must be assigned by the caller first
 * or those values come out null or empty.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.responses.RegisterInstantBookingResponse
import org.json.JSONException
import org.json.JSONObject

class FormInstantBookingViewModel : NetworkViewModel() {
    /**
     * Filled by processIntent, and 0 when the intent has no EXTRA_PARAMETER_ID extra.
     */
    var paramId = mutableLiveDataOf<Int>()

    /**
     * Entity taken from the intent; generateUpdateTracking asks it for the additional-price
     * tracking value.
     */
    var postEntity = mutableLiveDataOf<InstantBookingViewModel>()

    /**
     * Never assigned in this class; while null, each owner field in generateOwnerDefaultTracking
     * is a null value.
     */
    var ownerProfile : OwnerProfileModel? = null

    /**
     * Sent as one list value under booking_duration, not as separate pairs.
     */
    var bookingDurations = arrayListOf<String>()

    /**
     * Passed to postInstantBooking by registerInstantBooking.
     */
    var statusRegisterResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Set only by handleSucceedRegisterResponse, and only when the decoded body's status is true.
     */
    var registerResponse= mutableLiveDataOf<RegisterInstantBookingResponse>()

    companion object {

        const val ACTION_DIRECT_ACTIVATE = 1
        const val ACTION_LEARN_INSTANT_BOOKING = 2

        // Extra keys read by processIntent; the entity extra has to be a Parcelable
        // InstantBookingViewModel.
        const val EXTRA_PARAMETER_ID = "parameter_id"
        const val EXTRA_PARAMETER_ENTITY = "parameter_entity"

        const val KEY_SETTING_PAGE = "Instant Booking Setting"
        const val KEY_INTRO_PAGE = "Intro Instant Booking"

        const val KEY_OWNER_INSTANT_BOOKING_PAGE_VISITED = "[Owner] Instant Booking Page Visited"
        const val KEY_OWNER_INSTANT_BOOKING_ACTIVATED = "[Owner] Instant Booking Activated"
        const val KEY_OWNER_INSTANT_BOOKING_DEACTIVATED = "[Owner] Instant Booking Deactivated"
        const val KEY_OWNER_INSTANT_BOOKING_UPDATED = "[Owner] Instant Booking Updated"

        const val KEY_ANDROID_TRACK = "mobile-android"
    }

    /**
     * Builds the base pairs used by all three event builders: owner_id, owner_name,
     * owner_phone_number and owner_email, each null when ownerProfile or the field is null, then
     * interface set to KEY_ANDROID_TRACK, five pairs in that order.
     */
    @VisibleForTesting
    fun generateOwnerDefaultTracking() : ArrayList<Pair<String, Any?>>{
        val data = arrayListOf<Pair<String, Any?>>()

        data.add(
            Pair(
                "owner_id",
                ownerProfile?.userId
            )
        )
        data.add(
            Pair(
                "owner_name",
                ownerProfile?.name
            ))
        data.add(
            Pair(
                "owner_phone_number",
                ownerProfile?.phoneNumber
            ))
        data.add(
            Pair(
                "owner_email",
                ownerProfile?.email
            ))

        data.add(Pair("interface", KEY_ANDROID_TRACK))

        return data
    }

    /**
     * Base pairs plus activate_form, so passing KEY_SETTING_PAGE gives six pairs ending with
     * (activate_form, Instant Booking Setting).
     */
    fun generateActivatedTracking(keySource: String) : ArrayList<Pair<String, Any?>>{
        val data = arrayListOf<Pair<String, Any?>>()
        data.addAll(generateOwnerDefaultTracking())

        data.add(
            Pair(
                "activate_form",
                keySource
            ))

        return data
    }

    /**
     * Base pairs plus booking_duration and other_price_name, seven in total; other_price_name is
     * null while postEntity holds no value.
     */
    fun generateUpdateTracking() : ArrayList<Pair<String, Any?>>{
        val data = arrayListOf<Pair<String, Any?>>()
        data.addAll(generateOwnerDefaultTracking())

        data.add(
            Pair(
                "booking_duration",
                bookingDurations
            ))

        data.add(
            Pair(
                "other_price_name",
                postEntity.value?.getAdditionalPriceTracking()
            ))

        return data
    }

    /**
     * Deactivation carries only the five base owner pairs.
     */
    fun generateDeactivatedTracking() : ArrayList<Pair<String, Any?>>{
        val data = arrayListOf<Pair<String, Any?>>()
        data.addAll(generateOwnerDefaultTracking())
        return data
    }

    /**
     * Statuses other than the three handled are ignored; a JSONException from decoding a SUCCESS
     * body reaches the caller.
     */
    @Throws(JSONException::class)
    fun handleRegisterResponse(response: ApiResponse){
        // ERROR and a failed SUCCESS body set a message; LOADING turns the loading flag on and
        // SUCCESS turns it off inside handleSucceedRegisterResponse.
        when(response.status){
            StatusApiResponse.LOADING-> isLoading.value = true
            StatusApiResponse.SUCCESS-> {
                handleSucceedRegisterResponse(response)
            }
            StatusApiResponse.ERROR->{
                isLoading.value = false
                // Uses a fixed fallback message when the response has no error text.
                message.value = response.errorMessage ?: "Gagal menyimpan data, cek koneksi Anda."
            }
            else -> {}
        }
    }

    @Throws(JSONException::class)
    fun getRegisterInstantBookingResponse(response: ApiResponse): RegisterInstantBookingResponse? {
        // Use the raw data response when present, otherwise decode the base response data
        val baseData = response.baseResponse?.data
        // When the base response has no data, null is returned.
        val data = if (baseData != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(baseData)
            }
        } else {
            return null
        }
        // The path of the first data entry's URL goes along as the third argument, or null if any
        // link in that chain is null.
        return GSONManager.fromJson(JSONObject(data),
            RegisterInstantBookingResponse::class.java,
            response.data?.first?.url?.path)
    }

    @Throws(JSONException::class)
    fun handleSucceedRegisterResponse(response: ApiResponse) {
        // Loading is cleared before decoding, so it is off even when decoding throws or yields
        // null.
        isLoading.value = false
        val registerGeneralResponse = getRegisterInstantBookingResponse(response)
        // A null result, from missing base data, leaves message and registerResponse untouched.
        registerGeneralResponse?.let { result ->
            if(result.status){
                registerResponse.value = result
            }else{
                // On a failed status the server's meta message is shown; registerResponse stays
                // unchanged.
                message.value = result.meta?.message
            }
        }
    }

    fun processIntent(intent: Intent) {
        paramId.value = intent.getIntExtra(EXTRA_PARAMETER_ID, 0)
        // A missing entity extra sets postEntity to null.
        postEntity.value = intent.getParcelableExtra(EXTRA_PARAMETER_ENTITY)
    }

    fun registerInstantBooking(entity: InstantBookingViewModel){
        // The returned subscription is kept in disposables alongside the view model's other
        // requests.
        disposables.add(
            BookingDataSource(ApiMethod.POST).postInstantBooking(
                entity.toPostParam(),
                statusRegisterResponse
            )
        )
    }

}
