/*
 * Loads Gold Plus onboarding content from one of two endpoints, chosen by where the user came
 * from. processIntent sets redirectionSource, and loadOnBoardingGoldPlusSubmission reads it, so
 * the intent must be processed before loading. Each request writes into its own ApiResponse
 * LiveData. The matching handle method maps LOADING, SUCCESS and ERROR onto isLoading and message.
 * On success, the JSON payload is parsed into a response model and published to
 * goldPlusPreSubmissions or goldPlusFeature. The features path reads redirectionSource again to
 * choose which feature block to publish.
 */
package com.dormelor.pay.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.models.goldplus.GoldPlusFeatureModel
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel
import com.dormelor.pay.networks.remoteDataSource.GoldPlusDataSource
import com.dormelor.pay.networks.responses.goldplus.OnBoardingGPFeaturesResponse
import com.dormelor.pay.networks.responses.goldplus.OnBoardingGPPreSubmissionResponse

import org.json.JSONObject

class OnBoardingGoldPlusSubmissionViewModel : MamiViewModel() {
    /**
     * With this default, loading goes to the pre-submission endpoint.
     */
    var redirectionSource: String = RedirectionSourceEnum.OWNER_DASHBOARD.source

    //data source response
    var onBoardingGPPreSubmissionApiResponse = mutableLiveDataOf<ApiResponse>()
    var onBoardingGPFeaturesApiResponse = mutableLiveDataOf<ApiResponse>()

    // data
    val goldPlusPreSubmissions = mutableLiveDataOf<List<GoldPlusPreSubmissionModel>>()
    val goldPlusFeature = mutableLiveDataOf<GoldPlusFeatureModel>()

    fun processIntent(intent: Intent) {
        // The value is overwritten only when the key exists. A present key with a null value
        // resets the source to the owner dashboard rather than keeping an earlier value.
        if (intent.hasExtra("redirection_source")) {
            redirectionSource =
                intent.getStringExtra("redirection_source") ?: RedirectionSourceEnum.OWNER_DASHBOARD.source
        }
    }

    /**
     * Ads promotion and check-property-around both use the features endpoint. Any other source,
     * including the default, uses the pre-submission endpoint. The returned value from the data
     * source is added to disposables.
     */
    fun loadOnBoardingGoldPlusSubmission() {
        disposables.add(
            if (isFromAdsPromotion() || isFromCheckPropertyAround()) {
                GoldPlusDataSource().getOnboardingGoldPlusFeatures(onBoardingGPFeaturesApiResponse)
            } else {
                GoldPlusDataSource().getOnboardingGoldPlusSubmission(onBoardingGPPreSubmissionApiResponse)
            }
        )
    }

    fun handleOnBoardingGPPreSubmissionResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessOnBoardingGPPreSubmissionResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // Only the pre-submission path shows the error message. The features handler below
                // just clears the loading flag on ERROR.
                message.value = response.errorMessage
            }
        }
    }

    fun handleOnBoardingGPFeaturesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessOnBoardingGPFeaturesResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessOnBoardingGPPreSubmissionResponse(response: ApiResponse) {
        // This is null when the response has no base data. In that case nothing is published and
        // no message is set.
        val onboardingGPPreSubmissionResponse: OnBoardingGPPreSubmissionResponse? = getOnBoardingGPPreSubmissionResponse(response)

        if (onboardingGPPreSubmissionResponse != null) {
            // A false status keeps the previous list and shows the server's meta message instead.
            if (onboardingGPPreSubmissionResponse.isStatus) {
                goldPlusPreSubmissions.value = onboardingGPPreSubmissionResponse.onboarding
            } else {
                message.value = onboardingGPPreSubmissionResponse.meta.message
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessOnBoardingGPFeaturesResponse(response: ApiResponse) {
        val onBoardingGPFeaturesResponse = getOnBoardingGPFeaturesResponse(response)

        if (onBoardingGPFeaturesResponse.isStatus) {
            // Check-property-around gets nearbyProperty. Every other source, including ads
            // promotion, gets adsPromo.
            goldPlusFeature.value =
                if (isFromCheckPropertyAround()) onBoardingGPFeaturesResponse.nearbyProperty else onBoardingGPFeaturesResponse.adsPromo
        } else {
            message.value = onBoardingGPFeaturesResponse.meta.message
        }
    }

    fun isFromAdsPromotion(): Boolean {
        return redirectionSource == RedirectionSourceEnum.ADS_PROMOTION.source
    }

    fun isFromCheckPropertyAround(): Boolean {
        return redirectionSource == RedirectionSourceEnum.CHECK_PROPERTY_AROUND.source
    }

    @VisibleForTesting
    fun getOnBoardingGPFeaturesResponse(response: ApiResponse): OnBoardingGPFeaturesResponse {
        // The JSON text comes from dataResponse when it is non-blank. Otherwise it is decoded from
        // baseResponse.data. With no base data at all, the empty string is passed in. For example,
        // a blank dataResponse with base data present goes through decodeDataResponse.
        val responseResult = JSONObject(
            if (response.baseResponse?.data != null)
                (if (response.dataResponse == null || response.dataResponse!!.isBlank())
                    ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
                else
                    response.dataResponse!!)
            else ""
        )

        // The third argument is the request URL path taken from the first element of
        // response.data, or null when any link in that chain is missing.
        return GSONManager.fromJson(
            responseResult, OnBoardingGPFeaturesResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getOnBoardingGPPreSubmissionResponse(response: ApiResponse): OnBoardingGPPreSubmissionResponse? {
        // The text is chosen the same way as for the features response. The difference is that
        // missing base data returns null straight away instead of parsing an empty string.
        val responseResult = JSONObject(
            if (response.baseResponse?.data != null)
                (if (response.dataResponse == null || response.dataResponse!!.isBlank())
                    ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
                else
                    response.dataResponse!!)
            else return null
        )

        return GSONManager.fromJson(
            responseResult, OnBoardingGPPreSubmissionResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
