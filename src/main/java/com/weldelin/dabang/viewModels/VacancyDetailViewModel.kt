/*
 * Holds the state for one vacancy detail screen, which loads the detail by slug, sends a love for
 * a room and loads related ads. Each request passes its ApiResponse LiveData to a data-source call
 * and keeps the returned disposable in the inherited disposables. The matching handle method maps
 * each ApiResponse state to the shared loading flag and message. On success it decodes the body
 * into a typed response and publishes it to the paired LiveData only when its isStatus is true.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.RelatedAdsResponse
import com.weldelin.dabang.network.responses.VacancyResponse
import com.weldelin.dabang.networks.remoteDataSource.RelatedAdsDataSource
import com.weldelin.dabang.networks.remoteDataSource.VacancyDetailDataSource

import org.json.JSONObject

class VacancyDetailViewModel:MamiViewModel() {

    /**
     * Holds raw request states written by the data-source call; vacancyDetailResponse only
     * receives a parsed body whose isStatus is true.
     */
    val vacancyDetailApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val vacancyDetailResponse = mutableLiveDataOf<VacancyResponse>(this)

    val loveApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val loveResponse = mutableLiveDataOf<LoveResponse>(this)

    val relatedAdsApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val relatedAdsResponse = mutableLiveDataOf<RelatedAdsResponse>(this)

    /**
     * Every call builds a new data source and adds another disposable, so nothing cancels an
     * earlier request before a new one starts.
     */
    fun getDetailVacancy(slug:String){
        val dataSource = VacancyDetailDataSource()
        val disposable = dataSource.getDetailVacancy(vacancyDetailApiResponse,slug = slug)
        disposables.add(disposable)
    }

    fun sendLove(roomId:Int){
        // Only this request passes ApiMethod.POST; the detail and related-ads sources use their
        // default constructors.
        val dataSource = VacancyDetailDataSource(method = ApiMethod.POST)
        val disposable = dataSource.sendLove(loveApiResponse,roomId = roomId)
        disposables.add(disposable)
    }

    fun getRelatedAds(idRelated: Int, typeRelated: String){
        val dataSource = RelatedAdsDataSource()
        val disposable = dataSource.getRelatedAds(relatedAdsApiResponse, idRelated = idRelated, typeRelated = typeRelated)
        disposables.add(disposable)
    }

    /**
     * LOADING shows the spinner, SUCCESS hides it and parses the body, and ERROR hides it and
     * shows errorMessage or a fixed fallback text.
     */
    fun handleVacancyDetailApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onVacancyDetailSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Terjadi kesalahan memuat data"
            }
        }
    }

    private fun onVacancyDetailSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        val vacancyDetaiResponse = getVacancyDetaiResponse(apiResponse)
        // A successful transport can still carry isStatus false; then meta.message goes to message
        // and vacancyDetailResponse keeps its previous value.
        if (vacancyDetaiResponse.isStatus) {
            vacancyDetailResponse.value = vacancyDetaiResponse
        } else {
            message.value = vacancyDetaiResponse.meta.message
        }
    }

    fun handleLoveApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onLoveSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Terjadi kesalahan memuat data"
            }
        }
    }

    private fun onLoveSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        val loveResponse = getLoveResponse(apiResponse)
        if (loveResponse.isStatus) {
            // The this qualifier is needed because the local val shadows the LiveData field of the
            // same name.
            this.loveResponse.value = loveResponse
        } else {
            message.value = loveResponse.meta.message
        }
    }

    fun handleRelatedAdsApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onRelatedAdsSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Terjadi kesalahan memuat data"
            }
        }
    }

    private fun onRelatedAdsSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        val relatedAdsResponse = getRelatedAdsResponse(apiResponse)
        if (relatedAdsResponse.isStatus) {
            this.relatedAdsResponse.value = relatedAdsResponse
        } else {
            message.value = relatedAdsResponse.meta.message
        }
    }

    fun getVacancyDetaiResponse(response: ApiResponse): VacancyResponse {
        // Prefer the already decoded data; otherwise decode the raw body data
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else response.dataResponse
        }?: ""
        // If baseResponse or its data is null, the text is "" and JSONObject throws JSONException,
        // which propagates to the success handler's caller.
        val jsonObject = JSONObject(dataResponse)
        // The path of the request URL taken from response.data is passed as the route argument to
        // GSONManager.fromJson.
        val route = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, VacancyResponse::class.java, route)
    }

    /**
     * This uses the same decoding steps as getVacancyDetaiResponse and differs only in the target
     * class; getRelatedAdsResponse below follows it too.
     */
    fun getLoveResponse(response: ApiResponse): LoveResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else response.dataResponse
        }?: ""
        val jsonObject = JSONObject(dataResponse)
        val route = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, LoveResponse::class.java, route)
    }

    fun getRelatedAdsResponse(response: ApiResponse): RelatedAdsResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else response.dataResponse
        }?: ""
        val jsonObject = JSONObject(dataResponse)
        val route = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, RelatedAdsResponse::class.java, route)
    }
}
