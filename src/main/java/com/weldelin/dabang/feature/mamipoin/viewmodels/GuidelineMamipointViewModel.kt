/*
 * Backs a screen with two independent requests: the owner-targeted point guidelines and the point
 * scheme. Each load method posts request states into its own ApiResponse LiveData, and the
 * matching handle method reacts to each state. It shows loading, shows an error message, or parses
 * the payload and publishes it to guidelineMamipointResponse or schemeMamipointResponse. Both
 * requests share the inherited loading and message state, so whichever one reports last decides
 * the spinner and the message text.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.responses.GuidelineMamipointResponse
import com.weldelin.dabang.feature.mamipoin.responses.MamipointSchemeResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONException
import org.json.JSONObject

class GuidelineMamipointViewModel : MamiViewModel() {
    val guidelineMamipointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var guidelineMamipointResponse: MutableLiveData<GuidelineMamipointResponse> = mutableLiveDataOf()

    val schemeMamipointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val schemeMamipointResponse: MutableLiveData<MamipointSchemeResponse> = mutableLiveDataOf()

    var guidelineFilterEditText: MutableLiveData<String> = mutableLiveDataOf()
    var firstFilterEditText: MutableLiveData<String> = mutableLiveDataOf()
    var secondFilterEditText: MutableLiveData<String> = mutableLiveDataOf()

    @Throws(JSONException::class)
    fun getMamipointGuidelineResponse(response: ApiResponse): GuidelineMamipointResponse {
        val dataByteArray = response.baseResponse?.data
        val dataResponse = if (dataByteArray != null) {
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(dataByteArray) else response.dataResponse!!
        } else {
            ""
        }
        val data = JSONObject(dataResponse)
        // The request URL's path is passed to GSONManager as the cache key.
        val cacheKey = response.data?.first?.url?.path
        return GSONManager.fromJson(data, GuidelineMamipointResponse::class.java, cacheKey)
    }

    fun getMamipointScheme(response: ApiResponse): MamipointSchemeResponse {
        val dataByteArray = response.baseResponse?.data
        val dataResponse = if (dataByteArray != null){
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(dataByteArray) else response.dataResponse!!
        } else {
            ""
        }
        val data = JSONObject(dataResponse)
        val cacheKey = response.data?.first?.url?.path
        return GSONManager.fromJson(data, MamipointSchemeResponse::class.java, cacheKey)
    }

    @Throws(JSONException::class)
    fun handleMamipointGuideline(apiResponse: ApiResponse?) {
        if (apiResponse != null) {
            when (apiResponse.status) {
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = apiResponse.errorMessage ?: "Gagal Memuat Guideline Mamipoint"
                }

                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }

                StatusApiResponse.SUCCESS -> {
                    // load data from api
                    showLoading(false)
                    val responseBody = getMamipointGuidelineResponse(apiResponse)
                    responseBody.let {
                        // When isStatus is false, only meta's message is shown and the earlier
                        // guideline value stays in place.
                        if (it.isStatus) {
                            guidelineMamipointResponse.value = it
                        } else {
                            message.value = it.meta?.message
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same ERROR, LOADING and SUCCESS handling as the guideline handler, but writes to
     * schemeMamipointResponse and uses its own fallback error text.
     */
    fun handleMamipointScheme(apiResponse: ApiResponse?) {
        if (apiResponse != null) {
            when (apiResponse.status) {
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = apiResponse.errorMessage ?: "Gagal Memuat Scheme Mamipoint"
                }

                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }

                StatusApiResponse.SUCCESS -> {
                    // load data from api
                    showLoading(false)
                    val responseBody = getMamipointScheme(apiResponse)
                    responseBody.let {
                        if (it.isStatus) {
                            schemeMamipointResponse.value = it
                        } else {
                            message.value = it.meta?.message
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends TARGET_OWNER as the audience for the guidelines. States go into
     * guidelineMamipointApiResponse, and the subscription is kept in disposables.
     */
    fun loadMamipointGuidelines() {
        disposables.add(
            MamipoinDataSource().loadMamipointGuidelines(
                TARGET_OWNER,
                guidelineMamipointApiResponse
            )
        )
    }

    /**
     * Takes no target argument, unlike the guideline load. States go into
     * schemeMamipointApiResponse.
     */
    fun loadMamipointScheme() {
        disposables.add(
            MamipoinDataSource().loadMamipointScheme(
                schemeMamipointApiResponse,
            )
        )
    }

    companion object{
        /**
         * The target string passed by loadMamipointGuidelines to the data source.
         */
        val TARGET_OWNER = "OWNER"
    }
}
