/*
 * View model for a GP exit survey: it starts the load and submit requests through
 * GPSurveyDataSource and turns the resulting ApiResponse values into loading state, error messages
 * or parsed survey responses. Each request writes into its own ApiResponse LiveData, and the
 * matching handle method reads those values by status. A successful load also stores the survey id
 * in idSurvey. gpPackage and resourcePage come from the launching Intent via processIntent or
 * processIntentForm.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.OptionsSurveyGPItemModel
import com.weldelin.dabang.models.SurveyGPModel
import com.weldelin.dabang.networks.remoteDataSource.GPSurveyDataSource
import com.weldelin.dabang.networks.responses.GetGPSurveyDataResponse
import com.weldelin.dabang.networks.responses.PostGPSurveyResponse
import org.json.JSONObject

class GPReviewExitViewModel : MamiViewModel(){

    val getGPSurveyApiResponse = mutableLiveDataOf<ApiResponse>(this)

    var getGPSurveyResponse = mutableLiveDataOf<GetGPSurveyDataResponse>(this)

    /**
     * Stays 0 until a successful load; it is reset to 0 when that load has no data object.
     */
    var idSurvey = 0

    val postGPSurveyApiResponse = mutableLiveDataOf<ApiResponse>(this)

    var postGPSurveyResponse = mutableLiveDataOf<PostGPSurveyResponse>(this)

    var lastIsChecked = mutableLiveDataOf<Boolean>(this)

    var listOptions = mutableLiveDataOf<ArrayList<OptionsSurveyGPItemModel>>(this)

    var detailReason = mutableLiveDataOf<String>(this)

    var resourcePage:String = ""

    var gpPackage: String = ""

    /**
     * Takes the body text from dataResponse when it is non-blank, otherwise from decoding
     * baseResponse.data, then has GSONManager map the JSON to the load response type.
     */
    fun getResponseGetDataSurvey(response: ApiResponse): GetGPSurveyDataResponse {
        // Pakai dataResponse jika terisi, selain itu decode data mentah
        val data = response.baseResponse?.data?.let { baseData ->
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) dataResponse
            else ApiResponse.decodeDataResponse(baseData)
        }
        val json = JSONObject(data ?: "")
        // Path of the request URL from the first element of response.data, passed to GSONManager
        // together with the JSON; it is null if any link in the chain is missing.
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(json, GetGPSurveyDataResponse::class.java, url)
    }

    /**
     * Same steps as the load parser; only the target type differs.
     */
    fun getResponsePostDataSurvey(response: ApiResponse): PostGPSurveyResponse {
        // Pakai dataResponse jika terisi, selain itu decode data mentah
        val data = response.baseResponse?.data?.let { baseData ->
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) dataResponse
            else ApiResponse.decodeDataResponse(baseData)
        }
        val json = JSONObject(data ?: "")
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(json, PostGPSurveyResponse::class.java, url)
    }

    /**
     * Takes the ApiResponse values that loadGetDataSurvey feeds into getGPSurveyApiResponse; a
     * null response does nothing.
     */
    fun handleGetGPSurvey(response: ApiResponse?) {
        response?.let {
            when(it.status){
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val data = getResponseGetDataSurvey(it)
                    // A false isStatus is a failure reported inside a successful call, so the
                    // server's meta message is shown and nothing is published.
                    if (data.isStatus){
                        getGPSurveyResponse.value = data
                        // For example, a response whose data.id is 12 sets idSurvey to 12.
                        idSurvey = data.data?.id ?: 0
                    } else {
                        message.value = data.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    // Falls back to a fixed Indonesian text when the error carries no message.
                    message.value = it.errorMessage ?: "Gagal Memuat Survey GP"
                }
            }
        }
    }

    /**
     * Mirrors the load handler but leaves idSurvey unchanged.
     */
    fun handlePostGPSurvey(response: ApiResponse?) {
        response?.let {
            when(it.status){
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val data = getResponsePostDataSurvey(it)
                    if (data.isStatus){
                        postGPSurveyResponse.value = data
                    } else {
                        message.value = data.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = it.errorMessage ?: "Gagal Submit Survey GP"
                }
            }
        }
    }

    fun loadGetDataSurvey(key: String){
        // The subscription is kept in the inherited disposables collection together with the other
        // requests.
        disposables.add(
            GPSurveyDataSource().loadGetDataGPSurvey(
                key,
                getGPSurveyApiResponse,
            )
        )
    }

    fun postDataSurvey(key: String, request: SurveyGPModel){
        val params = request.asPostParams()
        disposables.add(
            GPSurveyDataSource(ApiMethod.POST).postDataGPSurvey(
                key,
                params,
                postGPSurveyApiResponse,
            )
        )
    }

    /**
     * Extras are read first so that a matching deep link can override gpPackage afterwards.
     */
    fun processIntent(intent: Intent?) {
        // 1. Ambil dari extra
        gpPackage = intent?.getStringExtra("extra_package") ?: ""
        // When the extra is absent, the source page defaults to "notification".
        resourcePage = intent?.getStringExtra("extra_resource_pages") ?: "notification"

        // 2. Kalau dibuka via deep link GP, coba ambil dari data URI
        intent?.data?.let { uri ->
            if (uri.host == "exit-gp-survey") {
                // When the link has no gp_package parameter, pkg is null and toString() stores the
                // text "null".
                val pkg = uri.getQueryParameter("gp_package")
                gpPackage = pkg.toString()
            }
        }
    }

    /**
     * Reads only the package and leaves resourcePage as it was.
     */
    fun processIntentForm(intent: Intent?) {
        // Ambil dari extra
        gpPackage = intent?.getStringExtra("extra_package") ?: ""
    }
}
