/*
 * Loads ad statistics and a per-property statistic summary through PremiumPackageDataSource, which
 * posts ApiResponse states into adsStatisticApiResponse and adsStatisticSummaryApiResponse. The
 * two handle methods switch on status. LOADING shows loading, and ERROR hides it and posts
 * errorMessage. SUCCESS hides loading and parses the payload, publishing the typed result only
 * when its isStatus is true. setLoadingAndMessage replaces the inherited isLoading and message
 * LiveData, so updates made after that call reach the caller's objects.
 */
package com.weldelin.dabang.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse
import com.weldelin.dabang.networks.remoteDataSource.PremiumPackageDataSource
import com.weldelin.dabang.networks.responses.AdsStatisticResultResponse
import org.json.JSONObject

class PremiumAdsStatisticViewModel : MamiViewModel() {

    val adsStatisticApiResponse = mutableLiveDataOf<ApiResponse>()
    var adsStatisticResponse = mutableLiveDataOf<AdsStatisticResultResponse>()

    val adsStatisticSummaryApiResponse = mutableLiveDataOf<ApiResponse>()
    var adsStatisticSummaryResponse = mutableLiveDataOf<AdsStatisticSummaryResponse>()

    /**
     * A non-blank dataResponse is parsed as is; otherwise baseResponse.data is run through
     * ApiResponse.decodeDataResponse. A null baseResponse.data gives "", which makes JSONObject
     * throw. The request URL path from response.data is passed to GSONManager as the third
     * argument.
     */
    fun getAdsStatisticResultResponse(response: ApiResponse): AdsStatisticResultResponse =
        GSONManager.fromJson(
            JSONObject(
                response.baseResponse?.data?.let {
                    if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(
                        it
                    ) else response.dataResponse!!
                }
                    ?: ""), AdsStatisticResultResponse::class.java, response.data?.first?.url?.path
        )

    /**
     * Same payload selection as getAdsStatisticResultResponse, but parsed into
     * AdsStatisticSummaryResponse.
     */
    fun getAdsStatisticSummaryResultResponse(response: ApiResponse): AdsStatisticSummaryResponse =
        GSONManager.fromJson(
            JSONObject(
                response.baseResponse?.data?.let {
                    if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(
                        it
                    ) else response.dataResponse!!
                }
                    ?: ""), AdsStatisticSummaryResponse::class.java, response.data?.first?.url?.path
        )

    fun handleAdsStatisticApiResponse(response: ApiResponse) {

        // The when has no else branch, so any status other than these three leaves loading and
        // message unchanged.
        when (response.status) {

            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                getAdsStatisticResultResponse(response).also {
                    // A result with isStatus false is dropped silently: loading is hidden but
                    // neither adsStatisticResponse nor message changes.
                    if (it.isStatus) {
                        adsStatisticResponse.value = it
                    }
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // There is no fallback text here, so a null errorMessage is posted as null.
                message.value = response.errorMessage
            }
        }
    }

    fun handleAdsStatisticSummaryApiResponse(response: ApiResponse) {

        when (response.status) {

            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {

                showLoading(false)

                getAdsStatisticSummaryResultResponse(response).also {

                    // As in the statistic handler, a result with isStatus false updates nothing
                    // but the loading flag.
                    if (it.isStatus) {
                        adsStatisticSummaryResponse.value = it
                    }
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Earlier requests are not cancelled, so two quick calls can both post to
     * adsStatisticApiResponse. Nullable arguments are passed through unchanged.
     */
    fun loadAdsStatistic(
        daysRange: String?,
        typeStatistic: String?,
        propertyId: Long? = null
    ) {
        disposables.add(PremiumPackageDataSource().getAdsStatistic(
            adsStatisticApiResponse, daysRange, typeStatistic, propertyId)
        )
    }


    /**
     * daysRange is non-null here, unlike in loadAdsStatistic; propertyId defaults to null.
     */
    fun loadPropertyAdsStatisticSummary(daysRange: String, propertyId: Long? = null) {
        disposables.add(PremiumPackageDataSource().getPropertyAdsStatisticSummary(
            adsStatisticSummaryApiResponse, daysRange, propertyId)
        )
    }


    fun setLoadingAndMessage(
        isLoading: MutableLiveData<Boolean>, message: MutableLiveData<String>
    ) {

        this.isLoading = isLoading
        this.message = message
    }
}
