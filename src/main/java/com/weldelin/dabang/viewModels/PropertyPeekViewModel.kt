/*
 * Backs a property screen that shows an owner's active properties, a comparison with nearby
 * properties and the owner's premium profile. Each load method starts a request through a data
 * source. The data source is given one of the ApiResponse LiveData fields, and the returned
 * disposable is added to disposables. The matching handle method takes those status updates,
 * decodes the payload into a typed response through GSONManager, and then either publishes it to a
 * typed LiveData or puts the server message into message. currentPropertyName is looked up in
 * propertyResponse, so it is filled only if the active-property response arrived before
 * loadPropertyCompare runs.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import com.weldelin.dabang.networks.responses.PropertyCompareResponse
import org.json.JSONObject

class PropertyPeekViewModel : MamiViewModel() {

    /**
     * Set by processIntent: true whenever the intent carries any action at all, whatever that
     * action is.
     */
    var isFromDeeplink: Boolean = false
    var isFromWebView: Boolean = false
    /**
     * Status stream for the loadPropertyActive request, read by handlePropertyApiResponse.
     */
    val propertyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val propertyResponse: MutableLiveData<OwnerKostResponse> = mutableLiveDataOf()

    val propertyCompareApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val propertyCompareResponse: MutableLiveData<PropertyCompareResponse> = mutableLiveDataOf()

    /**
     * Private, so it is read only through isNearbyProperty; it is set together with
     * propertyCompareResponse on a successful comparison.
     */
    private val nearbyProperty: MutableLiveData<ArrayList<PropertyEntity>> = mutableLiveDataOf()

    var profileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var profileResponse: MutableLiveData<PremiumProfileResponse> = mutableLiveDataOf()

    /**
     * Start as 0 and empty and are replaced by updatePropertyInformation; the name becomes null
     * when no matching room is found.
     */
    var currentPropertyId: Long? = 0
    var currentPropertyName: String? = ""

    /**
     * Prefers the already decoded dataResponse text and decodes baseResponse.data only when that
     * text is null or blank. When baseResponse.data is null the text is empty. The JSON and the
     * request URL path are both passed to GSONManager.
     */
    fun getOwnerKostResponse(response: ApiResponse): OwnerKostResponse {
        val data = response.baseResponse?.data
        val dataBase64 = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        val jsonObject = JSONObject(dataBase64!!)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, OwnerKostResponse::class.java, path)
    }

    @VisibleForTesting
    fun getRequestOwnerProfile(response: ApiResponse): PremiumProfileResponse {
        val data = response.baseResponse?.data
        val dataBase64 = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        val jsonObject = JSONObject(dataBase64!!)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, PremiumProfileResponse::class.java, path)
    }

    @VisibleForTesting
    fun handleSuccessOwnerProfile(response: ApiResponse) {
        val responseContent = getRequestOwnerProfile(response)
        when (responseContent.isStatus) {
            true -> {
                profileResponse.value = responseContent
            }
            else -> message.value = responseContent.meta.message
        }
    }

    /**
     * LOADING updates are ignored here, so the profile request never touches the loading state.
     */
    fun handleOwnerProfileResponse(response: ApiResponse) {
        if (response.status == SUCCESS) {
            handleSuccessOwnerProfile(response)
        }

        if (response.status == ERROR) {
            message.value = response.errorMessage
        }
    }

    fun handlePropertyApiResponse(response: ApiResponse) {
        when (response.status) {
            LOADING -> {
                showLoading()
            }

            // Loading is cleared on SUCCESS before the response is handled.
            SUCCESS -> {
                showLoading(false)
                onPropertySuccessResponse(response)
            }

            ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load property"
            }
        }
    }

    fun handlePropertyCompareApiResponse(response: ApiResponse) {
        when (response.status) {
            LOADING -> {
                showLoading()
            }

            SUCCESS -> {
                // Loading is not cleared in this branch; onPropertyCompareSuccessResponse clears
                // it as its first step.
                onPropertyCompareSuccessResponse(response)
            }

            ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load property compare"
            }
        }
    }

    @VisibleForTesting
    fun onPropertySuccessResponse(apiResponse: ApiResponse) {
        val response = getOwnerKostResponse(apiResponse)
        when (response.isStatus) {
            true -> {
                propertyResponse.value = response
            }
            else -> {
                message.value = response.meta?.message
            }
        }
    }

    fun getPropertyCompareResponse(response: ApiResponse): PropertyCompareResponse {
        val data = response.baseResponse?.data
        val dataBase64 = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        val jsonObject = JSONObject(dataBase64!!)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, PropertyCompareResponse::class.java, path)
    }

    @VisibleForTesting
    fun onPropertyCompareSuccessResponse(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getPropertyCompareResponse(apiResponse)
        when (response.isStatus) {
            true -> {
                // Nearby entries with a positive apartment project id are marked as booking with
                // status 0 before being published. For example, id 12 gets isBooking true and
                // status 0, while id 0 is left as it was.
                response.result.nearbyProperty?.let {
                    it.map { property ->
                        if (property.getApartmentProjectId() > 0) {
                            property.isBooking = true
                            property.status = 0
                        }
                    }
                }

                // Both fields come from the same response, so isNearbyProperty follows the latest
                // comparison; a null nearby list makes it false.
                propertyCompareResponse.value = response
                nearbyProperty.value = response.result.nearbyProperty
            }
            else -> {
                message.value = response.meta?.message
            }
        }
    }

    fun loadPropertyActive(limit: String) {
        val ownerPropertyDataSource = PropertyDataSource()
        disposables.add(ownerPropertyDataSource.getPropertyActive(
                propertyApiResponse,
                limit
        ))
    }

    /**
     * The current id and name are updated right after the request starts, without waiting for the
     * comparison result.
     */
    fun loadPropertyCompare(roomId: Int?) {
        val ownerPropertyDataSource = PropertyDataSource()
        disposables.add(ownerPropertyDataSource.getPropertyCompare(
                propertyCompareApiResponse,
                roomId
        ))

        updatePropertyInformation(roomId)
    }

    fun loadOwnerProfile() {
        val ownerPropertyDataSource = OwnerPropertyDataSource()
        disposables.add(ownerPropertyDataSource.getPremiumProfile(profileApiResponse))
    }

    fun isNearbyProperty(): Boolean {
        // True only for a non-null, non-empty list.
        return nearbyProperty.value?.isNotEmpty() == true
    }

    fun processIntent(intent: Intent) {
        isFromDeeplink = intent.action != null
        isFromWebView = intent.getBooleanExtra("is_from_web_view", false)
    }

    @VisibleForTesting
    fun updatePropertyInformation(propertyId: Int?) {
        currentPropertyId = propertyId?.toLong()
        // If propertyResponse has no value yet or no room id equals propertyId, the name becomes
        // null.
        currentPropertyName = propertyResponse.value?.rooms?.firstOrNull { it.id == propertyId }?.roomTitle
    }

    companion object {
        const val FIRST_INDEX = 0
        const val APARTMENT = "Apartemen"
    }
}
