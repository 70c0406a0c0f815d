/*
 * Loads two Mamipoint datasets, the guidelines and the point scheme, and exposes each as parsed
 * LiveData. Each load method hands its own ApiResponse LiveData to a MamipoinDataSource call and
 * keeps the returned subscription in disposables. The matching handle method takes a posted
 * ApiResponse and shows loading while it is LOADING. It hides loading on ERROR or SUCCESS, and on
 * success it decodes the payload into a typed response. A response whose isStatus is false reports
 * meta's message through message and leaves the typed LiveData unchanged.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.GuidelineMamipointResponse
import com.weldelin.dabang.networks.responses.MamipointSchemeResponse
import org.json.JSONException
import org.json.JSONObject

class GuidelineMamipointViewModel : MamiViewModel() {

    val guidelineMamipointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val schemeMamipointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var guidelineMamipointResponse: MutableLiveData<GuidelineMamipointResponse> = mutableLiveDataOf()
    val schemeMamipointResponse: MutableLiveData<MamipointSchemeResponse> = mutableLiveDataOf()
    var guidelineFilterEditText: MutableLiveData<String> = mutableLiveDataOf()
    var firstFilterEditText: MutableLiveData<String> = mutableLiveDataOf()
    var secondFilterEditText: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Sends the companion's targetOwner value as the target filter, so guidelines are requested
     * for that single target.
     */
    fun loadMamipointGuidelines() {
        disposables.add(
            MamipoinDataSource().loadMamipointGuidelines(
                targetFilter = targetOwner,
                liveData = guidelineMamipointApiResponse
            )
        )
    }

    fun loadMamipointScheme() {
        disposables.add(
            MamipoinDataSource().loadMamipointScheme(
                liveData = schemeMamipointApiResponse
            )
        )
    }

    /**
     * A null response is ignored entirely, and an ERROR without errorMessage falls back to a fixed
     * text.
     */
    fun handleMamipointGuideline(resultResponse: ApiResponse?){
        resultResponse?.let { response->
            when (response.status){
                StatusApiResponse.LOADING -> showLoading(isShow = true)
                StatusApiResponse.ERROR -> {
                    showLoading(isShow = false)
                    message.value = response.errorMessage ?: "Gagal Memuat Guideline Mamipoint"
                }
                StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            }
        }
    }

    /**
     * Hides loading before parsing, so the indicator is already hidden even if parsing throws.
     */
    private fun handleLogoutSuccess(resultResponse: ApiResponse){
        showLoading(isShow = false)
        val response = getMamipointGuidelineResponse(resultResponse)
        if(response.isStatus){
            guidelineMamipointResponse.value = response
        }else{
            message.value = response.meta?.message
        }
    }

    fun handleMamipointScheme(resultResponse: ApiResponse?){
        resultResponse?.let { response->
            when (response.status){
                StatusApiResponse.LOADING -> showLoading(isShow = true)
                StatusApiResponse.ERROR -> {
                    showLoading(isShow = false)
                    message.value = response.errorMessage ?: "Gagal Memuat Scheme Mamipoint"
                }
                StatusApiResponse.SUCCESS -> handleSuccessMamipointSchemeResponse(response)
            }
        }
    }

    private fun handleSuccessMamipointSchemeResponse(resultResponse: ApiResponse){
        showLoading(isShow = false)
        val response = getMamipointScheme(resultResponse)
        if(response.isStatus){
            schemeMamipointResponse.value = response
        }else {
            message.value = response.meta?.message
        }
    }

    /**
     * When baseResponse or its data is null, jsonData stays empty and the JSONObject constructor
     * throws the declared JSONException.
     */
    @Throws(JSONException::class)
    fun getMamipointGuidelineResponse(response: ApiResponse): GuidelineMamipointResponse{
        val baseResponse = response.baseResponse
        var jsonData = ""

        // Use the already decoded payload when present, otherwise decode the raw data
        if(baseResponse?.data != null){
            val data = when {
                response.dataResponse.isNullOrBlank() -> ApiResponse.decodeDataResponse(baseResponse.data!!)
                else -> response.dataResponse
            }
            jsonData = data
        }

        val jsonObj = JSONObject(jsonData)
        // fromJson also receives the path of response.data's first url, which is null if any step
        // is null. A null result throws NullPointerException through !!.
        return GSONManager.fromJson(jsonObj, GuidelineMamipointResponse::class.java, response.data?.first?.url?.path)!!
    }

    fun getMamipointScheme(response: ApiResponse): MamipointSchemeResponse{
        val baseResponse = response.baseResponse
        var jsonData = ""

        // Use the already decoded payload when present, otherwise decode the raw data
        if(baseResponse?.data != null){
            val data = when {
                // Uses the stored dataResponse when it has content, and decodes baseResponse.data
                // only when dataResponse is null or blank.
                response.dataResponse.isNullOrBlank() -> ApiResponse.decodeDataResponse(baseResponse.data!!)
                else -> response.dataResponse
            }
            jsonData = data
        }

        val jsonObj = JSONObject(jsonData)
        return GSONManager.fromJson(jsonObj, MamipointSchemeResponse::class.java, response.data?.first?.url?.path)!!
    }

    companion object{
        /**
         * Private and mutable, but only read here: by loadMamipointGuidelines and by
         * getTARGET_OWNER.
         */
        private var targetOwner = "OWNER"
        fun getTARGET_OWNER() = targetOwner
    }
}
