/*
 * Holds the owner dashboard's state as LiveData fields that a screen can observe. Each request
 * method passes one response LiveData to a new data source and keeps the returned handle in
 * disposables, so results arrive through that LiveData rather than as return values. The
 * handleResponse methods take those responses, toggle isLoading and either parse the JSON body
 * into a typed model or set message. processIntent reads a deep-link host to set the
 * booking-notification flags and the booking id.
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
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.StatusBookingModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.remoteDataSource.DeviceDataSource
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse

import org.json.JSONException
import org.json.JSONObject

class DashboardOwnerViewModel : MamiViewModel() {

    var ownerProfileResponse = mutableLiveDataOf<ApiResponse>(this)
    var ownerProfileModel = mutableLiveDataOf<OwnerProfileModel>(this)

    var eventBannerResponse = mutableLiveDataOf<ApiResponse>(this)

    var isMamiPayVerified = mutableLiveDataOf<Boolean>(this)

    /**
     * Stays 0 unless a booking_detail deep link is processed; a booking_list link leaves whatever
     * value was there before.
     */
    var idBookingFromNotif = 0
    var isHaveNotificationBooking = mutableLiveDataOf<Boolean>(this)
    var willOpenNotificationBooking = mutableLiveDataOf<Boolean>(this)

    var authOwnerLogoutResponse = mutableLiveDataOf<ApiResponse>(this)
    var isStatusOwnerLogout = mutableLiveDataOf<Boolean>(this)

    var statusBookingResponse = mutableLiveDataOf<ApiResponse>(this)
    var statusBookingModel = mutableLiveDataOf<StatusBookingModel>(this)
    var textStatusBooking = mutableLiveDataOf<String>(this)

    /**
     * The logout result arrives later through authOwnerLogoutResponse and is meant to be fed to
     * handleResponseAuthOwnerLogout.
     */
    fun authOwnerLogout() {
        disposables.add(AuthDataSource().authOwnerLogout(authOwnerLogoutResponse))
    }

    fun getStatusBooking() {
        disposables.add(BookingDataSource().getStatusBooking(statusBookingResponse))
    }

    @Throws(JSONException::class)
    fun handleResponseAuthOwnerLogout(response: ApiResponse){
        // LOADING only raises isLoading, and SUCCESS leaves clearing it to
        // handleSuccessAuthOwnerLogout. ERROR clears it itself and shows the server's error text,
        // or the fixed fallback when that is null.
        when (response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessAuthOwnerLogout(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal keluar aplikasi, cek koneksi Anda."
            }
        }
    }

    @Throws(JSONException::class)
    fun handleResponseOwnerProfile(response: ApiResponse){
        when (response.status){
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessProfileResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat profile, cek koneksi Anda."
            }
        }
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun handleSuccessAuthOwnerLogout(response: ApiResponse){
        isLoading.value = false
        val responseStatusResponse = getStatusResponse(response)
        // Only a parsed body with status true flags the logout. A false status without a meta
        // message, or a null body, just ends loading with nothing shown.
        if(responseStatusResponse != null && responseStatusResponse.status){
            isStatusOwnerLogout.value = true
        } else if(responseStatusResponse != null && responseStatusResponse.meta?.message != null){
            message.value = responseStatusResponse.meta?.message
        }
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun handleSuccessProfileResponse(response: ApiResponse){
        isLoading.value = false
        val responseProfile = this.getOwnerProfileResponse(response)
        // Same rule as logout: the profile is published only when the body's status is true, and
        // otherwise meta's message is shown if present.
        if(responseProfile != null && responseProfile.status){
            ownerProfileModel.value = responseProfile.profile
        } else if(responseProfile != null && responseProfile.meta?.message != null){
            message.value = responseProfile.meta?.message
        }
    }

    @Throws(JSONException::class)
    fun getStatusResponse(response: ApiResponse): StatusResponse?{
        val data = response.baseResponse?.data
        val json = if (data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse
            }
        } else {
            return null
        }

        return GSONManager.fromJson(JSONObject(json), StatusResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Fallback order for the JSON body: the already-decoded dataResponse when it is non-blank,
     * otherwise decode baseResponse.data; with no base data null is returned.
     */
    @Throws(JSONException::class)
    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileMamipayResponse?{
        val data = response.baseResponse?.data
        val json = if (data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                response.dataResponse
            }
        } else {
            return null
        }

        return GSONManager.fromJson(JSONObject(json), OwnerProfileMamipayResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun isSchemeBooking(host: String?): Boolean {
        return host == "booking_list" || isSchemeBookingDetail(host)
    }

    @VisibleForTesting
    fun isSchemeBookingDetail(host: String?): Boolean {
        return host == "booking_detail"
    }

    fun loadBanner() {
        disposables.add(DeviceDataSource().getEventBanner(eventBannerResponse))
    }

    fun loadOwnerProfile() {
        disposables.add(AuthDataSource().getOwnerProfile(ownerProfileResponse))
    }

    fun processIntent(intent: Intent){
        // For example, a URI with host booking_detail and path /123 sets both flags to true and
        // idBookingFromNotif to 123. Host booking_list sets the flags but leaves the id unchanged.
        if (isSchemeBooking(intent.data?.host)) {
            willOpenNotificationBooking.value = true
            isHaveNotificationBooking.value = true
            if (isSchemeBookingDetail(intent.data?.host)) {
                // The booking id is the last path segment of the deep link
                val id = intent.data?.lastPathSegment
                // Integer.parseInt throws NumberFormatException for a non-numeric last segment, so
                // only numeric ids are handled here.
                idBookingFromNotif = if (id != null) Integer.parseInt(id) else 0
            }
        }
    }

    fun getTextStatusBooking(data: StatusBookingModel) : String {
        // With bookingStatus true and 0 rooms available, the fixed no-rooms text is returned. With
        // bookingStatus false and 0 rooms, the result is "0 Kamar bisa  dibooking". With 3 rooms
        // it is "3 Kamar bisa  dibooking", whatever bookingStatus is.
        return if (data.bookingStatus && data.bookingAvailable == 0) "Belum ada Kamar yang bisa dibooking" else "${data.bookingAvailable} Kamar bisa  dibooking"
    }

}
