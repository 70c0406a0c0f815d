/*
 * Backs an owner's active-property screen with a kos tab and an apartment tab, plus the owner
 * profile and premium profile. Each load method starts a data-source request that posts
 * ApiResponse states into a matching *ApiResponse LiveData. The handle methods take those states,
 * switch loading on or off, pick an error message, and decode successful payloads into typed
 * responses that they publish. Each tab's page LiveData holds the nextPage of its last successful
 * load and is passed into that tab's next load. processIntent should run first, because the
 * profile handler later reads the stored intent.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.responses.PropertyActiveResponse
import org.json.JSONObject

@Suppress("TooManyFunctions")
class OwnerPropertyViewModel : MamiViewModel() {

    companion object {

        /**
         * Tab positions compared against currentPage, which updateCurrentPage sets from a raw
         * position, so the tab order must be kos first and apartment second.
         */
        const val KOS_PAGE = 0
        const val APARTMENT_PAGE = 1
        const val PROPERTY_KOS_TYPE: String = "kos"
        const val PROPERTY_APARTMENT_TYPE: String = "apartment"
        const val DEFAULT_MALE_COLOR = "#4A92E6"
    }

    //LiveData
    val propertyKosApiResponse = mutableLiveDataOf<ApiResponse>()
    val propertyKosResponse = mutableLiveDataOf<PropertyActiveResponse>()
    /**
     * Null until the first successful kos load, and passed as is to loadOwnerProperty. After that
     * it holds the response's nextPage.
     */
    val propertyKosPage = mutableLiveDataOf<Int>()

    val propertyApartmentApiResponse = mutableLiveDataOf<ApiResponse>()
    val propertyApartmentResponse = mutableLiveDataOf<PropertyActiveResponse>()
    val propertyApartmentPage = mutableLiveDataOf<Int>()

    /**
     * Holds the "open_ads" extra as given; getCurrentPage turns it into a tab index.
     */
    val propertyFocus = mutableLiveDataOf<String>()
    val currentPage = mutableLiveDataOf<Int>()

    val itemClick = mutableLiveDataOf<PropertyActiveModel>()
    val deepLinkScheme = mutableLiveDataOf<Uri>()

    val profileApiResponse = mutableLiveDataOf<ApiResponse>()
    val profileResponse = mutableLiveDataOf<OwnerProfileResponse>()

    var premiumProfileApiResponse = mutableLiveDataOf<ApiResponse>()
    var premiumProfileResponse = mutableLiveDataOf<PremiumProfileResponse>()
    val intent = mutableLiveDataOf<Intent?>()

    val isTransaction = mutableLiveDataOf<Boolean>()

    val isActiveListing = mutableLiveDataOf<Boolean>()

    val premiumViewModel: PremiumViewModel = PremiumViewModel()

    /**
     * Hands this view model's isLoading and message LiveData to premiumViewModel.
     */
    init {
        premiumViewModel
            .setLoadingAndMessage(
                isLoading,
                message
            )
    }

    /**
     * False when there is no intent, the intent has no data Uri, or the Uri's scheme is blank.
     */
    fun isFromDeepLink(): Boolean = !deepLinkScheme.value?.scheme.isNullOrBlank()

    /**
     * The intent is stored before the deep-link check because handleSuccessOwnerProfileResponse
     * reads it later. On a deep link, propertyFocus is set only after the profile loads
     * successfully and the owner has an active listing.
     */
    fun processIntent(intent: Intent?){
        this.intent.value = intent
        deepLinkScheme.value = intent?.data
        if(isFromDeepLink()){
            getOwnerProfile()
        }else{
            propertyFocus.value = this.intent.value?.getStringExtra("open_ads")
        }
    }

    /**
     * The request's disposable is kept in disposables. Its states arrive in profileApiResponse,
     * which handleOwnerProfile consumes.
     */
    fun getOwnerProfile(){
        disposables
            .add(
                DashboardOwnerDataSource()
                    .loadOwnerProfile(
                        profileApiResponse
                    )
            )
    }

    fun loadPremiumProfile(){
        disposables
            .add(
                OwnerPropertyDataSource()
                    .getPremiumProfile(
                        premiumProfileApiResponse
                    )
            )
    }

    /**
     * Uses the current propertyKosPage, so calling it again after a success requests the page
     * after the one just shown.
     */
    fun loadPropertyKos(){
        disposables
            .add(
                OwnerPropertyDataSource()
                    .loadOwnerProperty(
                        propertyKosApiResponse,
                        propertyKosPage.value
                    )
            )
    }

    /**
     * Same data-source call as the kos load; the trailing true is the only argument that separates
     * the apartment request from the kos one.
     */
    fun loadPropertyApartment(){
        disposables
            .add(
                OwnerPropertyDataSource()
                    .loadOwnerProperty(
                        propertyApartmentApiResponse,
                        propertyApartmentPage.value,
                        true
                    )
            )
    }

    /**
     * On ERROR, a null errorMessage falls back to fixed text. SUCCESS turns loading off inside
     * onKosSuccessResponse.
     */
    fun handleKosApiResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.SUCCESS -> {
                onKosSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?:
                        "Failed load property kos"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    fun handleApartmentApiResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.SUCCESS -> {
                onApartmentSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?:
                        "Failed load property apartment"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    
    /**
     * A null response is ignored and does not change loading or message.
     */
    fun handleOwnerProfile(response: ApiResponse?){
        response?.let {
            when(response.status){
                StatusApiResponse.SUCCESS -> {
                    handleSuccessOwnerProfileResponse(it)
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    val context = ApplicationProvider.context
                    message.value = response.errorMessage ?:
                            context.getString(R.string.msg_failed_load_profile)
                }
                StatusApiResponse.LOADING -> {
                    showLoading()
                }
            }
        }
    }

    /**
     * Checks run in order: transport error message, then the payload's isStatus, then meta
     * message. Only an explicit isPropertyActive of false sets isActiveListing and skips the
     * focus. A null value proceeds as if active.
     */
    fun handleSuccessOwnerProfileResponse(resultResponse: ApiResponse){
        showLoading(false)
        if (resultResponse.isEmptyErrorMessage()) {
            val response = getOwnerProfileResponse(resultResponse)
            if(response.isStatus){
                profileResponse.value = response
                if(profileResponse.value?.isPropertyActive == false){
                    isActiveListing.value = false
                    return
                }
                propertyFocus.value = intent.value?.getStringExtra("open_ads")
            }else{
                message.value = response.meta?.message
            }
        } else {
            message.value = resultResponse.errorMessage
        }
    }

    /**
     * Unlike the property handlers, this one turns loading off before the success handler runs. On
     * ERROR it assigns errorMessage even when it is null.
     */
    fun handlePremiumProfileResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessPremiumProfile(response)
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessPremiumProfile(response: ApiResponse) {
        // A non-empty errorMessage wins over the payload. Otherwise a payload with isStatus false
        // reports its meta message instead of publishing.
        if (response.isEmptyErrorMessage()) {
            val resultPremiumResponse = getPremiumProfileResponse(response)
            if (resultPremiumResponse.isStatus) {
                resultPremiumResponse.let { premiumProfileResponse.value = it }
            } else message.value = resultPremiumResponse.meta?.message
        } else {
            message.value = response.errorMessage
        }
    }

    fun isCurrentKosPage(): Boolean = currentPage.value == KOS_PAGE

    fun isCurrentApartmentPage(): Boolean = currentPage.value == APARTMENT_PAGE

    /**
     * Case-insensitive, so "KOS" matches; null never matches.
     */
    fun isKosFragment(fragmentType: String?): Boolean = fragmentType.equals(PROPERTY_KOS_TYPE, true)

    fun isApartmentFragment(fragmentType: String?): Boolean = fragmentType.equals(PROPERTY_APARTMENT_TYPE, true)

    /**
     * Worked example: "Apartment" gives APARTMENT_PAGE (1) because the match ignores case, while
     * null or "villa" falls back to KOS_PAGE (0).
     */
    fun getCurrentPage(propertyFocus: String? = null): Int = when {
        propertyFocus.equals(PROPERTY_KOS_TYPE, true) -> KOS_PAGE
        propertyFocus.equals(PROPERTY_APARTMENT_TYPE, true) -> APARTMENT_PAGE
        else -> KOS_PAGE
    }

    fun updateCurrentPage(position: Int){
        currentPage.value = position
    }

    fun itemClick(entity: PropertyActiveModel){
        itemClick.value = entity
    }

    /**
     * Storing nextPage here is what advances paging for the next loadPropertyKos. A failed payload
     * leaves the page unchanged, so a retry asks for the same page.
     */
    @VisibleForTesting
    fun onKosSuccessResponse(apiResponse: ApiResponse){
        showLoading(false)
        val response = getPropertyActiveResponse(apiResponse)
        if(response.isStatus){
            propertyKosResponse.value = response
            propertyKosPage.value = response.nextPage
        }else{
            message.value = response.meta?.message
        }
    }

    @VisibleForTesting
    fun onApartmentSuccessResponse(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getPropertyActiveResponse(apiResponse)
        if (response.isStatus) {
            propertyApartmentResponse.value = response
            propertyApartmentPage.value = response.nextPage
        } else {
            message.value = response.meta?.message
        }
    }

    /**
     * Uses the already decoded dataResponse when it is present. Otherwise it decodes
     * baseResponse.data, and it yields an empty string when baseResponse has no data.
     */
    fun getPropertyActiveResponse(response: ApiResponse): PropertyActiveResponse {
        val baseData = response.baseResponse?.data
        val decodeData =
                if (baseData == null) {
                    ""
                } else {
                    if (response.dataResponse.isNullOrBlank()) {
                        ApiResponse.decodeDataResponse(baseData)
                    } else {
                        response.dataResponse
                    }
                }
        val jsonObject = JSONObject(decodeData)
        // The URL path of response.data's first element is passed to GSONManager along with the
        // target class.
        return GSONManager.fromJson(jsonObject, PropertyActiveResponse::class.java, response.data?.first?.url?.path)
    }

    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileResponse {
        val baseData = response.baseResponse?.data
        val decodeData =
            if (baseData == null) {
                ""
            } else {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(baseData)
                } else {
                    response.dataResponse
                }
            }
        val jsonObject = JSONObject(decodeData)
        return GSONManager.fromJson(jsonObject, OwnerProfileResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getPremiumProfileResponse(response: ApiResponse): PremiumProfileResponse {
        val baseData = response.baseResponse?.data
        // Same three-way choice as the property and profile decoders, written as a when.
        val decodeData = when {
            baseData == null -> ""
            response.dataResponse.isNullOrBlank() -> ApiResponse.decodeDataResponse(baseData)
            else -> response.dataResponse
        }

        return GSONManager.fromJson(JSONObject(decodeData), PremiumProfileResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * isMale is checked before isFemale, so a model with both flags gets the male colour, and one
     * with neither gets the unisex colour. Each colour string comes from RemoteConfig at call
     * time.
     */
    fun getGenderColor(entity: PropertyActiveModel): Int {
        return when {
            entity.isMale -> Color.parseColor(RemoteConfig.getString("item_room_gender_male_bgcolor"))
            entity.isFemale -> Color.parseColor(RemoteConfig.getString("item_room_gender_female_bgcolor"))
            else -> Color.parseColor(RemoteConfig.getString("item_room_gender_unisex_bgcolor"))
        }
    }
}
