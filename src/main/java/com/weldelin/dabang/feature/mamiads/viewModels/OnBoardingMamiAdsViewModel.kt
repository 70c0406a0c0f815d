/*
 * Loads the MamiAds onboarding content and the owner's premium profile, and turns each network
 * result into screen state. loadOnBoardingMamiAds and loadOwnerProfile start requests through
 * MamiAdsDataSource, which report into the matching ApiResponse LiveData. Those ApiResponse values
 * are meant for handleOnBoardingMamiAdsResponse or handleOwnerProfileResponse. Each handler
 * switches the loader, then either publishes an error text through message or parses the JSON body
 * into a typed model. A successful profile also fills mamiadsTrackerModel and is saved to
 * MamiAdsSession.
 */
package com.weldelin.dabang.feature.mamiads.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.feature.mamiads.models.OnBoardingMamiAdsModel
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSource
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.feature.mamiads.objects.MamiAdsSession
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class OnBoardingMamiAdsViewModel: MamiViewModel() {

    /**
     * Stays null until a profile result with isStatus true arrives; a later failed result leaves
     * the previous value in place.
     */
    var mamiadsTrackerModel: MamiAdsTrackerModel? = null
    var onBoardingMamiAdsResponse = mutableLiveDataOf<OnBoardingMamiAdsModel>()
    /**
     * Raw results for the onboarding request; loadOnBoardingMamiAds hands this LiveData to the
     * data source, and its values go to handleOnBoardingMamiAdsResponse.
     */
    var onBoardingMamiAdsApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Raw results for the profile request; loadOwnerProfile fills it, and its values go to
     * handleOwnerProfileResponse.
     */
    var profileApiResponse = mutableLiveDataOf<ApiResponse>()
    var profileResponse = mutableLiveDataOf<PremiumProfileResponse>()

    /**
     * LOADING turns the loader on; SUCCESS and ERROR both turn it off before parsing the body or
     * posting the error text to message.
     */
    fun handleOnBoardingMamiAdsResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessOnBoardingMamiAds(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleOwnerProfileResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessOwnerProfile(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * A successful response can still carry isStatus false; then the model is not published and
     * the meta message, which may be null, goes to message instead.
     */
    fun handleSuccessOnBoardingMamiAds(response: ApiResponse) {
        val result = getOnBoardingMamiAdsResponse(response)
        if (result.isStatus) {
            onBoardingMamiAdsResponse.value = result
        } else {
            message.value = result.meta?.message
        }
    }

    @VisibleForTesting
    fun handleSuccessOwnerProfile(response: ApiResponse) {
        val result = getRequestOwnerProfile(response)
        if (result.isStatus) {
            // Setting value notifies active observers at once, so an observer of profileResponse
            // runs before mamiadsTrackerModel and the session are updated below.
            profileResponse.value = result
            mamiadsTrackerModel = MamiAdsTrackerModel(
                ownerClientId = DormeLorSession.ownerId,
                ownerBudget = result.profile?.totalBalance?.toInt(),
                ownerStatus = RedirectionSourceEnum.MAMIADS_DASHBOARD.source,
                ownerActiveCampaign = result.profile?.activeAds,
                gpStatus = result.profile?.gpLevel
            )
            // The profile is stored even when it is null inside a result whose isStatus is true.
            MamiAdsSession.saveSession(result.profile)
        } else {
            message.value = result.meta?.message
        }
    }

    @VisibleForTesting
    fun getRequestOwnerProfile(response: ApiResponse): PremiumProfileResponse {
        // Picks the JSON text: an empty string when there is no base data, otherwise dataResponse
        // if it is filled, else the base data decoded through ApiResponse.decodeDataResponse; the
        // it!! is reached only when that data is non-null.
        val data = response.baseResponse?.data.let {
            if(response.baseResponse == null || response.baseResponse?.data == null) "" else {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(it!!)
                } else {
                    response.dataResponse
                }
            }
        }
        // The request URL path, or null when absent, is passed to GSONManager along with the
        // parsed JSON object.
        return GSONManager.fromJson(JSONObject(data), PremiumProfileResponse::class.java,
            response.data?.first?.url?.path)
    }

    /**
     * Uses the same text extraction as getRequestOwnerProfile, parsed into OnBoardingMamiAdsModel.
     */
    fun getOnBoardingMamiAdsResponse(response: ApiResponse): OnBoardingMamiAdsModel {
        val data = response.baseResponse?.data.let {
            if(response.baseResponse == null || response.baseResponse?.data == null) "" else {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(it!!)
                } else {
                    response.dataResponse
                }
            }
        }
        return GSONManager.fromJson(JSONObject(data), OnBoardingMamiAdsModel::class.java,
            response.data?.first?.url?.path)
    }

    fun loadOnBoardingMamiAds() {
        // The returned subscription goes into disposables so it is tied to this view model;
        // results arrive through onBoardingMamiAdsApiResponse, not as a return value.
        disposables.add(
            MamiAdsDataSource().getOnBoardingMamiAds(onBoardingMamiAdsApiResponse)
        )
    }

    fun loadOwnerProfile() {
        disposables.add(MamiAdsDataSource().getPremiumProfile(profileApiResponse))
    }

    fun getIsFromOwnerDashboardHome(intent: Intent?): Boolean {
        // A null intent and a missing extra both give false, because null == true is false.
        return intent?.getBooleanExtra(EXTRA_IS_OWNER_DASHBOARD_HOME, false) == true
    }

    fun getRedirectionSource(intent: Intent?): String {
        return if (getIsFromOwnerDashboardHome(intent)) {
            "Deeplink"
        } else {
            "Owner Dashboard"
        }
    }

    companion object {
        const val EXTRA_IS_OWNER_DASHBOARD_HOME = "extra_is_owner_dashboard_home"
        const val DEFAULT_ALLOCATION = 10_000
        const val DEFAULT_MINIMAL_ALLOCATION = 5_000
    }

}
