/*
 * Loads and exposes ad statistics for an owner dashboard: a summary for a chosen range, a per-type
 * statistic series and favorite-ad data. Each load method hands one ApiResponse LiveData to a
 * remote data source and keeps the returned subscription in disposables. The matching handle
 * method switches on the response status, toggles loading and reports errors through message. On
 * success it parses the payload and publishes it to a typed LiveData only when its status flag is
 * true. lastRangePeriod is shared state: the summary load sets it, and the statistic load, the
 * today and yesterday checks and the chart labels read it, so the summary should be loaded before
 * the statistic for a new range.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.isAdsStatisticToday
import com.weldelin.dabang.helper.extensions.isAdsStatisticYesterday
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.RangeFilterModel
import com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse
import com.weldelin.dabang.network.responses.FavoriteAdsResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.PremiumPackageDataSource
import com.weldelin.dabang.networks.responses.AdsStatisticResultResponse
import org.json.JSONObject

class StatisticAdsViewModel : MamiViewModel() {

    /**
     * Default daily format
     */
    var formatDateDistance: String = "dd MMM yyyy"

    /**
     * ApiResponse
     */
    val adsStatisticSummaryApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Holds the last summary whose status flag was true; getRange reads its range filter list.
     */
    var adsStatisticSummaryResponse: MutableLiveData<AdsStatisticSummaryResponse> = mutableLiveDataOf()
    val favoriteAdsApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var favoriteAdsResponse: MutableLiveData<FavoriteAdsResponse> = mutableLiveDataOf()
    val adsStatisticApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var adsStatisticResponse: MutableLiveData<AdsStatisticResultResponse> = mutableLiveDataOf()


    /**
     * Range code sent with statistic requests. It starts at the seven-day code until a summary
     * load replaces it.
     */
    var lastRangePeriod: String = LAST_7_DAYS_RANGE

    /**
     * Statistic type last requested; isFormatRupiah reads it to decide how values are formatted.
     */
    var lastAdsStatisticType: String = TOTAL_CLICK

    fun loadAdsStatisticSummary(rangePeriod: String) {
        lastRangePeriod = rangePeriod
        // The data source receives the LiveData it publishes into, and the returned subscription
        // is added to disposables.
        disposables.add(DashboardOwnerDataSource().getAdsStatisticSummary(adsStatisticSummaryApiResponse, rangePeriod))
    }


    fun handleAdsStatisticSummaryApiResponse(response: ApiResponse) {
        when (response.status) {
            // Success goes to handleLogoutSuccess, which parses and publishes the summary payload.
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The server's error text is preferred; the fixed text is used only when
                // errorMessage is null.
                message.value = if (response.errorMessage != null) response.errorMessage else "Failed load ads statistic summary"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }


    /**
     * Hides loading and parses the payload. It publishes the summary if its status flag is true,
     * and otherwise shows the meta message, which may be null.
     */
    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)
        val analyticsResponse = getAdsStatisticSummaryResponse(response)
        if (analyticsResponse.isStatus) {
            adsStatisticSummaryResponse.value = analyticsResponse
        } else {
            message.value = analyticsResponse.meta?.message
        }
    }

    /**
     * ads statistic
     */
    fun loadAdsStatistic(type: String) {
        lastAdsStatisticType = type
        // Reuses lastRangePeriod, so the series follows the range the summary was last loaded
        // with. The type is stored first so that isFormatRupiah matches this request.
        disposables.add(PremiumPackageDataSource().getAdsStatistic(adsStatisticApiResponse, lastRangePeriod, type))
    }

    fun handleAdsStatisticApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> processAdsStatisticResult(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = if (response.errorMessage != null) response.errorMessage else "Failed load ads statistic"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }


    fun loadFavoriteAds(rangePeriod: String) {
        // Unlike the summary load, this leaves lastRangePeriod unchanged.
        disposables.add(DashboardOwnerDataSource().getFavoriteAds(favoriteAdsApiResponse, range = rangePeriod))
    }

    fun handleFavoriteAdsApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> processFavoriteAds(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = if (response.errorMessage != null) response.errorMessage else "Failed load favorite ads statistic"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    /**
     * On a false status flag nothing is published and no message is shown, so the previous series
     * stays in adsStatisticResponse.
     */
    private fun processAdsStatisticResult(response: ApiResponse) {
        showLoading(false)
        val adsStatisticResultResponse = getAdsStatisticResultResponse(response)
        if (adsStatisticResultResponse.isStatus) {
            adsStatisticResponse.value = adsStatisticResultResponse
        }
    }

    /**
     * Same pattern as the statistic result: a false status flag leaves the previous favorite data
     * in place.
     */
    private fun processFavoriteAds(response: ApiResponse) {
        showLoading(false)
        val favoriteAdsResponse = getFavoriteAdsResponse(response)
        if (favoriteAdsResponse.isStatus) {
            this.favoriteAdsResponse.value = favoriteAdsResponse
        }
    }

    fun getRange(): List<RangeFilterModel>? {
        // Null until a successful summary has been published.
        return adsStatisticSummaryResponse.value?.result?.rangeFilter
    }


    /**
     * Both check lastRangePeriod, and together they decide whether chart labels show hours or
     * days.
     */
    fun isToday(): Boolean = isAdsStatisticToday(lastRangePeriod)
    fun isYesterday(): Boolean = isAdsStatisticYesterday(lastRangePeriod)


    /**
     * Mendapatkan data last range statistic
     */
    fun getLastRangeServer(screenInch: Double): String {
        // Series dates use the base server pattern followed by an hour field.
        val serverFormat = "${DateHelper.ARG_DATE_FORMAT_SERVER} H"
        if (screenInch >= 4) formatDateDistance = "dd MMMM yyyy"
        // Uses the date of the last series entry; with no data, a null date is passed to the
        // converter.
        return DateHelper.convertDateFormat(adsStatisticResponse.value?.result?.data?.lastOrNull()?.date, serverFormat, formatDateDistance)
    }

    /**
     * Mendapatkan data first range statistic
     */
    fun getFirstRangeServer(screenInch: Double): String {
        val serverFormat = "${DateHelper.ARG_DATE_FORMAT_SERVER} H"
        if (screenInch >= 4) formatDateDistance = "dd MMMM yyyy"
        // Uses the date of the first series entry, so together with getLastRangeServer it gives
        // the two ends of the plotted range.
        return DateHelper.convertDateFormat(adsStatisticResponse.value?.result?.data?.firstOrNull()?.date, serverFormat, formatDateDistance)
    }


    /**
     * Builds chart points in server order, one label and value pair per series entry; it returns
     * an empty list when no series is loaded.
     */
    fun getAdsStatistic(): ArrayList<androidx.core.util.Pair<String, Float>> {
        val list = arrayListOf<androidx.core.util.Pair<String, Float>>()

        adsStatisticResponse.value?.result?.data?.forEachIndexed { index, entity ->
            val serverFormat = "${DateHelper.ARG_DATE_FORMAT_SERVER} H"
            var dateStr = ""
            dateStr = when {
                // For today or yesterday, each point is an hour of one day, so the label is the
                // hour. Otherwise the label is the day of the month, so an entry for the fifth at
                // hour 0 becomes 05.
                isToday() or isYesterday() -> DateHelper.convertDateFormat(entity.date, serverFormat, "H")
                else -> DateHelper.convertDateFormat(entity.date, serverFormat, "dd")
            }
            // A null value plots as 0, and a value of 12 becomes 12.0f.
            list.add(androidx.core.util.Pair(dateStr, entity.value?.toFloat() ?: 0.0f))
        }
        return list
    }

    fun isFormatRupiah(): Boolean {
        // True only for the ads_cost and burning_balance types.
        return lastAdsStatisticType == ADS_COST || lastAdsStatisticType == BURNING_BALANCE
    }


    /**
     * Uses the already decoded dataResponse and decodes baseResponse.data only when that text is
     * blank. If baseResponse.data is null, the text stays empty, and the org.json JSONObject
     * constructor throws JSONException on an empty string.
     */
    fun getAdsStatisticSummaryResponse(apiResponse: ApiResponse): AdsStatisticSummaryResponse {
        val baseResponse = apiResponse.baseResponse
        val baseData = baseResponse?.data
        var dataResponse = ""
        if (baseData != null) {
            dataResponse = apiResponse.dataResponse ?: ""
            if (dataResponse.isNullOrBlank()) {
                dataResponse = ApiResponse.decodeDataResponse(baseData)
            }
        }

        // The request URL path, read from the first element of data, is passed to GSONManager
        // along with the JSON.
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(dataResponse), AdsStatisticSummaryResponse::class.java, path)
    }


    /**
     * Same decode steps as getAdsStatisticSummaryResponse, parsed into the statistic series type.
     */
    fun getAdsStatisticResultResponse(apiResponse: ApiResponse): AdsStatisticResultResponse {
        val baseResponse = apiResponse.baseResponse
        val baseData = baseResponse?.data
        var dataResponse = ""
        if (baseData != null) {
            dataResponse = apiResponse.dataResponse ?: ""
            if (dataResponse.isNullOrBlank()) {
                dataResponse = ApiResponse.decodeDataResponse(baseData)
            }
        }

        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(dataResponse), AdsStatisticResultResponse::class.java, path)
    }

    /**
     * Same decode steps again, parsed into the favorite ads type.
     */
    fun getFavoriteAdsResponse(apiResponse: ApiResponse): FavoriteAdsResponse {
        val baseResponse = apiResponse.baseResponse
        val baseData = baseResponse?.data
        var dataResponse = ""
        if (baseData != null) {
            dataResponse = apiResponse.dataResponse ?: ""
            if (dataResponse.isNullOrBlank()) {
                dataResponse = ApiResponse.decodeDataResponse(baseData)
            }
        }

        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(JSONObject(dataResponse), FavoriteAdsResponse::class.java, path)
    }

    companion object {
        /**
         * Statistic type values passed as the type argument of loadAdsStatistic.
         */
        const val TOTAL_CLICK = "total_click"
        const val TOTAL_DISPLAY = "total_display"
        const val TOTAL_FAVORITE = "total_favorite"
        const val ADS_COST = "ads_cost"
        const val BURNING_BALANCE = "burning_balance"

        const val KEY_ADS_COST = "ads_cost"
        const val KEY_BURNING_BALANCE = "burning_balance"

        /**
         * Range codes passed as rangePeriod; the default range uses the seven-day code.
         */
        const val LAST_7_DAYS_RANGE = "2"
        const val LAST_30_DAYS_RANGE = "4"
        const val YESTERDAY_RANGE = "1"
        const val TODAY_RANGE = "6"
    }
}
