/*
 * Holds the state behind an owner's property detail screen, covering both boarding-house and
 * apartment listings and their promo button. processIntent reads the property id, apartment
 * project id and redirection source from the launching intent, then calls loadPropertyDetail,
 * which has a data source post results into propertyApiResponse. handlePropertyApiResponse turns
 * each posted status into loading state, a parsed property response with membership, or a message.
 * getPropertyResponse does the JSON parsing for the success case, and the button helpers read the
 * stored propertyResponse, so they return defaults until a successful response has arrived.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ManageAdsViewModel : MamiViewModel() {
    private var managePromoJob: Job? = null
    val propertyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val propertyResponse: MutableLiveData<OwnerDataKostResponse?> = mutableLiveDataOf()
    val membership: MutableLiveData<OwnerMembershipEntity?> = mutableLiveDataOf()
    val isPropertyNotFound: MutableLiveData<Boolean> = mutableLiveDataOf()

    val propertyId: MutableLiveData<Long> = mutableLiveDataOf()
    val apartmentProjectId: MutableLiveData<Long> = mutableLiveDataOf()
    @VisibleForTesting
    val isApartment: MutableLiveData<Boolean> = mutableLiveDataOf()
    val redirectionSource: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Male is checked before female, and a null entity or one that is neither gets the unisex
     * color; Color.parseColor throws IllegalArgumentException if the remote config string is not a
     * valid color.
     */
    fun getGenderColor(entity: OwnerDataKostEntity? = null): Int {
        return if (entity != null && entity.isMale)
            Color.parseColor(RemoteConfig.getString("item_room_gender_male_bgcolor"))
        else if (entity != null && entity.isFemale)
            Color.parseColor(RemoteConfig.getString("item_room_gender_female_bgcolor"))
        else
            Color.parseColor(RemoteConfig.getString("item_room_gender_unisex_bgcolor"))
    }

    fun getManagePromoButtonText(): String {
        val context: Context = ApplicationProvider.getContext()

        // Any of the four promo states gives the edit label; a missing response or missing room
        // falls back to the manage promo title.
        return propertyResponse.value?.room?.let {
            if (it.isPromoVerified || it.isPromoExpired || it.isPromoWaiting || it.isPromoRejected) {
                context.getString(R.string.title_edit_promo)
            } else {
                context.getString(R.string.title_manage_ads_promo)
            }
        } ?: context.getString(R.string.title_manage_ads_promo)
    }

    fun handlePropertyApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Parsing runs before isStatus is checked, so a body that cannot be parsed throws
                // here instead of producing a message.
                val kostResponse: OwnerDataKostResponse = getPropertyResponse(response)
                if (kostResponse.isStatus) {
                    propertyResponse.value = kostResponse
                    membership.value = kostResponse.membership
                } else {
                    // When meta is null, the message is set to null.
                    message.value = kostResponse.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load property"
            }
        }
    }

    // Ignores repeated taps while the previous one is still being handled
    fun isManagePromoButtonAlreadyHandled(): Boolean {
        // The job is a one-second window: the first tap launches a job that only delays and
        // returns false, and taps within the next second see it active and return true; once it
        // ends, the next tap passes again.
        return if (managePromoJob?.isActive == true) {
            true
        } else {
            managePromoJob = viewModelScope.launch {
                delay(1000L)
            }
            false
        }
    }

    @VisibleForTesting
    fun loadPropertyDetail(propertyId: Long, isApartment: Boolean = false) {
        // The subscription is kept in disposables, and results arrive through propertyApiResponse,
        // not as a return value.
        disposables.add(OwnerPropertyDataSource().loadOwnerPropertyDetail(propertyApiResponse, propertyId, isApartment))
    }

    fun processIntent(intent: Intent?) {
        // A missing extra reads as 0, and takeIf turns 0 or negative ids into null, so both cases
        // end in isPropertyNotFound.
        val propertyId = intent?.getLongExtra(EXTRA_PROPERTY_ID, 0)?.takeIf { it > 0 }

        if (intent != null && propertyId != null) {
            this.propertyId.value = propertyId
            this.apartmentProjectId.value = intent.getLongExtra(EXTRA_APARTMENT_PROJECT_ID, 0)
            // Apartment mode depends only on the project id being positive: project id 12 gives
            // true, while a missing extra gives 0 and false.
            this.isApartment.value = (this.apartmentProjectId.value ?: 0L) > 0L
            this.redirectionSource.value = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE)

            loadPropertyDetail(propertyId, this.isApartment.value == true)
        } else {
            isPropertyNotFound.value = true
        }
    }

    fun getPropertyResponse(response: ApiResponse): OwnerDataKostResponse {
        val baseResponse: BaseResponse? = response.baseResponse

        val rawData: String? = baseResponse?.data

        // An already decoded dataResponse is preferred, and decoding raw data happens only when it
        // is null or blank; without a base response or its data, the string stays empty and
        // JSONObject throws JSONException on it.
        val jsonData: String = if (baseResponse != null && rawData != null) {
            val dataResponse: String? = response.dataResponse
            if (dataResponse == null || dataResponse.isBlank()) {
                ApiResponse.decodeDataResponse(rawData)
            } else {
                dataResponse
            }
        } else {
            ""
        }

        val jsonObject = JSONObject(jsonData)

        // Only the url path of the first element of response.data is passed along, and it is null
        // when data or that first element is missing.
        return GSONManager.fromJson(jsonObject, OwnerDataKostResponse::class.java, response.data?.first?.url?.path)
    }

    companion object {
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        const val EXTRA_APARTMENT_PROJECT_ID = "extra_apartment_project_id"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val IS_NEED_REFRESH_REQUEST_CODE = 897
    }
}
