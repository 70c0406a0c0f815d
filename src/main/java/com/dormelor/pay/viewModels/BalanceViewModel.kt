/*
 * Loads an owner's profile and then the booking status, turning each ApiResponse into LiveData
 * that a screen can observe. Nothing here observes ownerProfileResponse or
 * statusBalanceBookingResponse, so whoever observes them must pass each value into
 * handleResponseOwnerProfile or handleResponseStatusBooking. The profile handler parses the
 * payload on SUCCESS and copies its flags into MamiPaySession and MamiApp.sessionManager. It calls
 * getStatusBooking only when the parsed status is true, so booking status is requested only after
 * a good profile. Both paths write the isLoading and message fields inherited from MamiViewModel,
 * so the last handler to run decides what is shown.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.StatusBookingModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse
import com.dormelor.pay.networks.responses.StatusBookingResponse
import org.json.JSONObject

class BalanceViewModel : MamiViewModel() {

    /**
     * The data sources write request states into these two holders, and they are the inputs that
     * the handle methods expect.
     */
    var ownerProfileResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var statusBalanceBookingResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var statusBalanceBookingModel = mutableLiveDataOf<StatusBookingModel>()

    var isMamiPayUser = mutableLiveDataOf<Boolean>()
    var ownerProfileModel = mutableLiveDataOf<OwnerProfileModel>()
    var ownerInstantBooking = mutableLiveDataOf<InstantBookingViewModel>()
    var totalIncomeString = mutableLiveDataOf<String>()
    var monthIncome = mutableLiveDataOf<String>()

    fun loadOwnerProfile() {
        disposables.add(AuthDataSource().getOwnerProfile(ownerProfileResponse))
    }

    fun getStatusBooking() {
        disposables.add(BookingDataSource().getStatusBooking(statusBalanceBookingResponse))
    }

    //get owner status booking data response
    fun getStatusBookingResponse(response: ApiResponse): StatusBookingResponse? {
        // Returns null when baseResponse or its data is null. Otherwise it uses the already
        // decoded dataResponse, or decodes baseResponse.data when dataResponse is null or blank.
        // JSONObject throws if that text is not a JSON object.
        val dataResponse: String
        val url = response.data?.first?.url?.path
        if(response.baseResponse != null && response.baseResponse!!.data != null){
            dataResponse = if(response.dataResponse.isNullOrBlank()){
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            }
            else {
                response.dataResponse!!
            }
        }
        else return null

        return GSONManager.fromJson(JSONObject(dataResponse), StatusBookingResponse::class.java, url)
    }

    //get owner profile data response
    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileMamipayResponse? {
        // Follows the same extraction rule as getStatusBookingResponse but parses into
        // OwnerProfileMamipayResponse. It also passes the request path to GSONManager.
        val dataResponse: String
        val url = response.data?.first?.url?.path
        if(response.baseResponse != null && response.baseResponse!!.data != null){
            dataResponse = if(response.dataResponse.isNullOrBlank()){
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            }
            else response.dataResponse!!
        }
        else return null

        return GSONManager.fromJson(JSONObject(dataResponse), OwnerProfileMamipayResponse::class.java, url)
    }

    fun handleResponseOwnerProfile(context: Context, response: ApiResponse){
        when (response.status) {
            // LOADING only raises the flag, and nothing else is published until ERROR or SUCCESS
            // arrives.
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // Only a null errorMessage falls back to the fixed text, so an empty error string
                // is shown as it is.
                message.value =
                    if(response.errorMessage == null) "Gagal memuat profile, cek koneksi Anda."
                    else response.errorMessage
            }

            StatusApiResponse.SUCCESS -> handleSuccessProfileResponse(context, response)
        }
    }

    fun handleResponseStatusBooking(response: ApiResponse){
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value =
                    if(response.errorMessage == null) "Gagal memuat status booking, cek koneksi Anda."
                    else response.errorMessage
            }

            StatusApiResponse.SUCCESS -> handleSuccessStatusBookingResponse(response)
        }
    }

    @VisibleForTesting
    fun handleSuccessProfileResponse(context: Context, response: ApiResponse){
        isLoading.value = false
        // When parsing yields null, isMamiPayUser, totalIncomeString and monthIncome all become
        // null and no session field is touched.
        val respProfile = getOwnerProfileResponse(response)
        isMamiPayUser.value = respProfile?.isMamipayUser
        // Only an explicit false clears the account status, and a null flag leaves it unchanged.
        if (isMamiPayUser.value == false) {
            MamiApp.sessionManager.mamipayAccountStatus = ""
        }
        totalIncomeString.value = respProfile?.let { it.totalIncome.toStringRupiah() }
        monthIncome.value = respProfile?.monthIncome

        // These session writes happen whenever parsing produced an object, even when its status is
        // false. Null booking flags are stored as false.
        respProfile?.run {
            MamiPaySession.isMamiPayUser = isMamipayUser
            MamiApp.sessionManager.isMamiPayUser = isMamipayUser
            MamiApp.sessionManager.totalKost = totalKost
            MamiApp.sessionManager.isRealBookingActive = instantBooking.isBooking ?: false
            MamiApp.sessionManager.isInstantBookingActive = instantBooking.isInstantBooking ?: false
        }

        if (respProfile?.status == true) {
            ownerProfileModel.value = respProfile.profile
            ownerInstantBooking.value = respProfile.instantBooking
            // A non-null profile status overwrites the account status, including a value that was
            // cleared a few lines above.
            respProfile.profile?.status?.let {
                MamiApp.sessionManager.mamipayAccountStatus = it
            }

            // A missing bank name is tracked as an empty string.
            MamiPayTracker.trackMamiPayOwner(context, respProfile.profile?.bankName ?: "")

            getStatusBooking()
        } else {
            // The failure message is shown unless it equals the not-registered text, which is
            // never put into message.
            respProfile?.meta?.message?.let {
                if (it != "Anda belum terdaftar sebagai user MamiPay") {
                    message.value = it
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessStatusBookingResponse(response: ApiResponse){
        isLoading.value = false
        val respStatusBooking = getStatusBookingResponse(response)
        // The booking model changes only when status is true. Otherwise the previous model stays
        // and only a non-null meta message is shown.
        if (respStatusBooking?.status == true) {
            statusBalanceBookingModel.value = respStatusBooking.data
        } else {
            respStatusBooking?.meta?.message?.let {
                message.value = it
            }
        }
    }
}
