/*
 * Drives a promoted-kos screen by requesting promoted cities and favourite toggles through data
 * sources that post into ApiResponse live data. The screen hands those results back to
 * handlePromotedCitiesApiResponse and handleLovePropertyApiResponse. Success payloads are unpacked
 * by getPromotedCityResponse or getLovePropertyResponse and published to typed live data, while
 * failures go to message. promotedCitySelected shapes the shared promotedHomeKosParams filter.
 * lovedProperty must be set before a love call so the tracking step has a property to report, and
 * it is cleared after one report.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.networks.remoteDataSource.KosDetailDataSource
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.trackers.PropertyTracker
import org.json.JSONObject

class PromotedKosViewModel : MamiViewModel() {

    var totalPage: Int = 0
    var isLoadMore: Boolean = false
    var nextOffset: Int = 0
    /**
     * Set to TITLE_ALL_CITY in init, which getPromotedKosParams turns into no place filter.
     */
    var promotedCitySelected: MutableLiveData<String> = mutableLiveDataOf()

    val promotedCitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val promotedCitiesResponse = mutableLiveDataOf<PromotedKosCityResponse>()
    /**
     * A single instance taken from the companion default and changed in place by every
     * getPromotedKosParams call.
     */
    val promotedHomeKosParams: ListHomeKosPostEntity = ListHomeKosPostEntity.Companion.defaultPromotedKos

    val lovePropertyApiResponse = mutableLiveDataOf<ApiResponse>()
    val lovePropertyResponse = mutableLiveDataOf<LoveResponse>()
    var lovedProperty: PropertyEntity? = null
    var propertySeenPositions: ArrayList<Int> = arrayListOf()
    var impressionTrackingHelper: ImpressionTrackingHelper? = null


    init {
        promotedCitySelected.value = TITLE_ALL_CITY
    }

    fun getPromotedCities() {
        // Results arrive through promotedCitiesApiResponse rather than a return value; the
        // disposable is kept in the shared disposables collection.
        val disposable = MainDataSource().loadPromotedCities(promotedCitiesApiResponse)
        disposables.add(disposable)
    }

    fun getPromotedCityResponse(response: ApiResponse): PromotedKosCityResponse {
        // Picks the JSON text by whether baseResponse.data is present. If it is, a non-blank
        // dataResponse is used as is, and otherwise that data field is decoded. If it is absent,
        // the text is empty.
        val isBase64Encrypted = response.baseResponse?.data != null
        val responseDataAsJson: String = if (isBase64Encrypted) {
            val responseDataCiphertext = response.dataResponse
            if (responseDataCiphertext.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                responseDataCiphertext
            }
        } else {
            ""
        }

        val baseJson = JSONObject(responseDataAsJson)
        // Parsed with the url path taken from the first part of response.data, which may be null.
        val parser = GSONManager.Companion.fromJson(
            json = baseJson,
            kelas = PromotedKosCityResponse::class.java,
            url = response.data?.first?.url?.path
        )
        return parser

    }

    fun getPromotedKosParams(): ListHomeKosPostEntity {
        // Writes the place filter into promotedHomeKosParams itself and returns that same object.
        // TITLE_ALL_CITY, matched ignoring case, clears place, and any other city becomes a
        // one-element list. A null selection or null filters leaves the previous place unchanged.
        // Example: selecting Jakarta and then TITLE_ALL_CITY gives place [Jakarta], then null.
        val selectedCity = promotedCitySelected.value
        val filters = promotedHomeKosParams

        if (selectedCity != null) {
            if (selectedCity.equals(other = TITLE_ALL_CITY, ignoreCase = true)) {
                filters.filters?.place = null
            } else {
                filters.filters?.place = mutableListOf(selectedCity)
            }
        }
        return promotedHomeKosParams
    }

    fun handleLovePropertyApiResponse(response: ApiResponse, context: Context) {
        // Loading shows the spinner. Error hides it, tracks a failed favourite and shows the error
        // message or a fallback text. Success is passed to onLovePropertySuccessResponse, which
        // hides the spinner itself.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onLovePropertySuccessResponse(response, context)
            }
            StatusApiResponse.ERROR -> {
                showLoading(isShow = false)
                trackUserSubmitFavorite(context = context, isSuccess = false, loveResult = null)
                message.value = response.errorMessage ?: "Failed load promoted kos"
            }
        }
    }

    fun handlePromotedCitiesApiResponse(response: ApiResponse) {
        // Same three-way handling as the love response, but without tracking.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onPromotedCitiesSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(isShow = false)
                message.value = response.errorMessage ?: "Failed load promoted kos"
            }
        }
    }

    fun loveProperty(propertyId: Int) {
        // The id is sent as a string, and the outcome flows back through lovePropertyApiResponse.
        val disposable = KosDetailDataSource(ApiMethod.POST).sendLoveKos(lovePropertyApiResponse, propertyId.toString())
        disposables.add(disposable)
    }

    fun onLovePropertySuccessResponse(response: ApiResponse, context: Context) {
        showLoading(false)

        val lovePropertyResponse = getLovePropertyResponse(response)
        // Tracking runs for both outcomes, with isStatus as the success flag and the success field
        // as the love result. Only a true status publishes to lovePropertyResponse; otherwise the
        // meta message, possibly null, goes to message.
        trackUserSubmitFavorite(context = context, isSuccess = lovePropertyResponse.isStatus, loveResult = lovePropertyResponse.success)
        if (lovePropertyResponse.isStatus) {
            this.lovePropertyResponse.value = lovePropertyResponse
        } else {
            message.value = lovePropertyResponse.meta?.message
        }
    }

    fun onPromotedCitiesSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val promotedCitiesResponse = getPromotedCityResponse(response)
        // Only a true isStatus publishes the cities; otherwise the meta message is shown.
        if (promotedCitiesResponse.isStatus) {
            this.promotedCitiesResponse.value = promotedCitiesResponse
        } else {
            message.value = promotedCitiesResponse.meta.message
        }
    }

    fun trackUserSubmitFavorite(context: Context, isSuccess: Boolean, loveResult: String?) {
        // Does nothing when lovedProperty is null, and clears it at the end so each love action is
        // tracked at most once.
        lovedProperty?.also {
            // Only the exact result "love" counts as favoured.
            val isLove = loveResult == "love"
            val propertyType = if (it.isPropertyApartment) PropertyTypeEnum.APARTMENT else PropertyTypeEnum.KOST
            // On success, favored follows the result; on failure, it is the inverse of isLoveByMe.
            // Example: a property already loved by the user whose call fails gives favored =
            // false.
            val data = LoveEntity(
                userId = DabangApp.sessionManager.userId,
                isSuccess = isSuccess,
                propertyType = propertyType.capitalized,
                propertyEntity = it,
                favored = if (isSuccess) isLove else !it.isLoveByMe
            )
            // The submit event fires only for a successful love, while the status event fires for
            // every outcome.
            if (isSuccess && isLove)
                PropertyTracker.trackUserSubmitFavorit(context, data)
            PropertyTracker.trackUserFavoritStatus(context, data)
            lovedProperty = null
        }
    }

    fun getLovePropertyResponse(response: ApiResponse): LoveResponse {
        // Same unpacking as getPromotedCityResponse, but parsed into LoveResponse.
        val isBase64Encrypted = response.baseResponse?.data != null
        val responseDataAsJson: String = if (isBase64Encrypted) {
            val responseDataCiphertext = response.dataResponse
            if (responseDataCiphertext.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                responseDataCiphertext
            }
        } else {
            ""
        }

        val baseJson = JSONObject(responseDataAsJson)
        val parser = GSONManager.Companion.fromJson(
            json = baseJson,
            kelas = LoveResponse::class.java,
            url = response.data?.first?.url?.path
        )
        return parser
    }

    companion object {
        /**
         * Compared ignoring case in getPromotedKosParams and set as the initial selection.
         */
        const val TITLE_ALL_CITY = "Semua Kota"
    }
}
