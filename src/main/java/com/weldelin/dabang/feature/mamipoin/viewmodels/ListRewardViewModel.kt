/*
 * Loads the user's point total and the list of available rewards, and reads which reward a
 * launching intent points at. Each load method gives a new MamipoinDataSource its own ApiResponse
 * LiveData and adds the returned disposable to disposables. Each handle method takes an
 * ApiResponse and switches the loading state by its status. On success it decodes the payload into
 * a typed response, then either publishes that response or posts its meta message. processIntent
 * only fills the two plain fields, so nothing here makes it depend on the loads.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.responses.ListRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class ListRewardViewModel : MamiViewModel() {

    /**
     * Seeded from the intent extra, defaulting to 0, and replaced by updateTotalMamipoint whenever
     * a fresh response carries a point.
     */
    var myPointValue: Long = 0L
    /**
     * Stays 0 when the intent names no reward or its id is not a number.
     */
    var idReward: Long = 0L
    /**
     * Raw API result of loadListReward, which handleGetListReward turns into listRewardResponse.
     */
    val listRewardApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var listRewardResponse = mutableLiveDataOf<ListRewardResponse>(this)
    /**
     * Raw API result of loadGetMamipoint, which handleGetAllMamipoint turns into
     * getMamipointResponse and the two total strings.
     */
    val getMamipointApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var getMamipointResponse = mutableLiveDataOf<GetMamipointResponse>(this)
    var totalMamipoint = mutableLiveDataOf<String>(this)
    var totalMamipointLabel = mutableLiveDataOf<String>(this)
    fun loadGetMamipoint() {
        disposables.add(
            MamipoinDataSource().loadMyTotalPoint(
                getMamipointApiResponse,
            )
        )
    }

    fun loadListReward() {
        disposables.add(
            MamipoinDataSource().loadMamipointAvailableReward(
                listRewardApiResponse,
            )
        )
    }

    /**
     * A link whose host is the detail-reward scheme carries the id as the "id" query parameter,
     * while a deep link whose path contains the detail-reward path carries it as the last segment.
     * For example, "id=12" gives 12 and "abc" gives 0. If the matching part is absent, idReward
     * keeps its previous value.
     */
    fun processIntent(intent: Intent) {
        myPointValue = intent.getLongExtra(DetailRewardActivity.EXTRA_MY_POINT, 0L)
        if (intent.data?.host.equals(MamipoinSchemeEnum.PathSchemeDetailReward.value, ignoreCase = true)) {
            intent.data?.getQueryParameter("id")?.let {
                idReward = it.toLongOrNull() ?: 0L
            }
        }else if(intent.data?.path?.contains(MamipoinSchemeEnum.PathDeeplinkDetailReward.value, ignoreCase = true) == true){
            intent.data?.lastPathSegment?.let {
                idReward = it.toLongOrNull() ?: 0L
            }
        }
    }

    @VisibleForTesting
    fun getMamipointResponse(response: ApiResponse):GetMamipointResponse {
        val data = response.baseResponse?.data
        // Use the already decoded payload when present, otherwise decode the raw data
        val result = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // The request path goes to GSONManager together with the JSON.
        val fullPath = response.data?.first?.url?.path
        val json = JSONObject(result.orEmpty())
        return GSONManager.fromJson(json, GetMamipointResponse::class.java, fullPath) as GetMamipointResponse
    }

    @VisibleForTesting
    fun getListRewardResponse(response: ApiResponse):ListRewardResponse {
        val data = response.baseResponse?.data
        // Use the already decoded payload when present, otherwise decode the raw data
        val result = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        val fullPath = response.data?.first?.url?.path
        val json = JSONObject(result.orEmpty())
        return GSONManager.fromJson(json, ListRewardResponse::class.java, fullPath) as ListRewardResponse
    }

    /**
     * A null response or an unlisted status changes nothing, and LOADING only shows the spinner.
     */
    fun handleGetAllMamipoint(apiResponse: ApiResponse?) {
        when (apiResponse?.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val getAllMamipoinResponse = getMamipointResponse(apiResponse)

                if (getAllMamipoinResponse.isStatus) {
                    getMamipointResponse.value = getAllMamipoinResponse
                    // A null point is shown as "0" rather than left empty.
                    totalMamipoint.value = getMamipointResponse.value?.point?.toStringWithPoint() ?: "0"
                    // The same formatted total with " Poin" appended, so a missing point reads "0
                    // Poin".
                    totalMamipointLabel.value = "${getMamipointResponse.value?.point?.toStringWithPoint() ?: "0"} Poin"
                } else {
                    message.value = getAllMamipoinResponse.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error carries no message of its own.
                message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint"
            }

            StatusApiResponse.LOADING -> showLoading(true)
            else -> {}
        }
    }

    /**
     * Shows the point of a fresh response and keeps it as the user's point; a null response shows
     * "0", as handleGetAllMamipoint does.
     */
    fun updateTotalMamipoint(response: GetMamipointResponse?) {
        val point = response?.point
        totalMamipoint.value = point?.toStringWithPoint() ?: "0"
        totalMamipointLabel.value = "${point?.toStringWithPoint() ?: "0"} Poin"
        // A null point leaves the earlier value, so the intent extra or the last known total
        // survives.
        if (point != null) myPointValue = point
    }

    fun handleGetListReward(apiResponse: ApiResponse?) {
        when (apiResponse?.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                // Unlike the point handler, a success that still carries an error message posts
                // that message and skips decoding.
                if (apiResponse.isEmptyErrorMessage()) {
                    val getListRewardResponse = getListRewardResponse(apiResponse)

                    if (getListRewardResponse.isStatus) {
                        listRewardResponse.value = getListRewardResponse
                    } else {
                        message.value = getListRewardResponse.meta?.message
                    }
                } else {
                    message.value = apiResponse.errorMessage
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error carries no message of its own.
                message.value = apiResponse.errorMessage ?: "Gagal Memuat Data"
            }

            StatusApiResponse.LOADING -> showLoading(true)
            else -> {}
        }
    }
}
