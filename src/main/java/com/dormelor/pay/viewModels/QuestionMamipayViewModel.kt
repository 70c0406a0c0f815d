/*
 * Sends two owner requests and turns their results into LiveData that a screen can observe. The
 * first is a POST through OwnerBookingDataSource that submits a dummy profile. The second is a PUT
 * through RemoteDataSource that submits the final kost for roomId. Each request reports its
 * ApiResponse states into its own LiveData. The handle methods take such a response, switch the
 * inherited isLoading flag, parse the payload and publish either a status flag or a shared error
 * message. processIntent should run before submitFinalKost, because otherwise the request is sent
 * with room id 0.
 */
package com.dormelor.pay.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.EmptyModel
import com.dormelor.pay.networks.remoteDataSource.OwnerBookingDataSource
import com.dormelor.pay.networks.responses.createkost.SubmitKostResponse

import org.json.JSONObject

class QuestionMamipayViewModel : MamiViewModel() {

    /**
     * Sent as the text path value in submitFinalKost, so 42 becomes "42", and the default 0
     * becomes "0".
     */
    var roomId: Int = 0
    /**
     * Stays null unless the intent carries extra_property_id, and none of the requests in this
     * class read it.
     */
    var propertyId: Int? = null

    /**
     * Filled by the data source with the LOADING, SUCCESS or ERROR states of the dummy profile
     * POST.
     */
    val ownerSubmitDummyMamipayProfileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    var isSuccessSubmitDummyMamipayProfile: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()

    val ownerSubmitFinalKostApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    var isSuccessSubmitDraftKost: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()

    /**
     * Shared by both flows, so an error from one flow overwrites the last error from the other.
     */
    var errorMessage: MutableLiveData<String> = mutableLiveDataOf<String>()

    /**
     * Returns null when the response has no base data, otherwise the parsed StatusResponse. The
     * request URL path is passed to GSONManager together with the JSON. JSONObject throws if the
     * text is not a JSON object.
     */
    @VisibleForTesting
    fun getSubmitDummyMamipayProfileResponse(response: ApiResponse): StatusResponse? {
        val data = response.baseResponse?.data
        // Prefer the already decoded payload, otherwise decode the raw data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            return null
        }
        // With no base data there is nothing to parse, so null is returned before JSONObject is
        // built.
        return GSONManager.fromJson(
            JSONObject(json),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Works the same way as getSubmitDummyMamipayProfileResponse, but parses into
     * SubmitKostResponse.
     */
    @VisibleForTesting
    fun getSubmitFinalKostResponse(response: ApiResponse): SubmitKostResponse? {
        val data = response.baseResponse?.data
        // Prefer the already decoded payload, otherwise decode the raw data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            return null
        }
        return GSONManager.fromJson(
            JSONObject(json),
            SubmitKostResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * A null response is ignored. On SUCCESS the loading flag is cleared before parsing, so a
     * payload that parses to null ends the loading state and updates neither the result flag nor
     * the error message.
     */
    fun handleSubmitDummyMamipayProfile(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val result = getSubmitDummyMamipayProfileResponse(response)

                result ?: return

                isSuccessSubmitDummyMamipayProfile.value = result.status

                // When meta is null, errorMessage is set to null rather than left unchanged.
                if (!result.status) {
                    errorMessage.value = result.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                errorMessage.value = response.error?.message
            }
        }
    }

    /**
     * Follows the same state handling as handleSubmitDummyMamipayProfile, but publishes into
     * isSuccessSubmitDraftKost.
     */
    fun handleSubmitFinalKost(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val result = getSubmitFinalKostResponse(response)

                result ?: return

                isSuccessSubmitDraftKost.value = result.status

                if (!result.status) {
                    errorMessage.value = result.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                errorMessage.value = response.error?.message
            }
        }
    }

    /**
     * Each extra is read only when it is present, so a value from an earlier call is kept if the
     * intent lacks that extra.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_room_id")) {
            roomId = intent.getIntExtra("extra_room_id", 0)
        }

        if (intent.hasExtra("extra_property_id")) {
            propertyId = intent.getIntExtra("extra_property_id", 0)
        }
    }

    fun submitDummyMamipayProfile() {
        // The subscription is kept in disposables. Results arrive only through
        // ownerSubmitDummyMamipayProfileApiResponse.
        disposables.add(
            OwnerBookingDataSource(ApiMethod.POST).submitDummyMamipay(
                ownerSubmitDummyMamipayProfileApiResponse
            )
        )
    }

    /**
     * Sends the room id as text together with the parameters built from an EmptyModel as the body.
     */
    fun submitFinalKost() {
        disposables.add(
            RemoteDataSource(ApiMethod.PUT).submitFinalKost(
                ownerSubmitFinalKostApiResponse,
                "$roomId",
                EmptyModel().toPostParams()
            )
        )
    }
}
