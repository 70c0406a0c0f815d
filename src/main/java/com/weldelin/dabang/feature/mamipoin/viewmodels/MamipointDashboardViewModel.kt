/*
 * Holds the point-total state of the dashboard screen and the flags read from the launching
 * intent. loadGetMamipoint requests the total into getMamipointApiResponse. handleGetAllMamipoint
 * then switches the loading state, decodes the payload into a GetMamipointResponse, and publishes
 * it with a formatted total or posts its meta message. The remaining methods either trigger that
 * load when the screen comes from a notification, build a tracking model from a response, or write
 * the tour flag to DormeLorSession.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class MamipointDashboardViewModel : MamiViewModel() {

    /**
     * Seeded from the intent extra, defaulting to 0.
     */
    var myPointValue: Long = 0L
    /**
     * Read from the "is_from_web_view" extra, false when absent.
     */
    var isFromWebView: Boolean = false

    val getMamipointApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var getMamipointResponse = mutableLiveDataOf<GetMamipointResponse>(this)
    var totalMamipoint = mutableLiveDataOf<String>(this)
    var isFromNotif = mutableLiveDataOf<Boolean>(this)
    var mode = mutableLiveDataOf<Int>(this)


    /**
     * Prefers the already decoded dataResponse and decodes the raw data only when it is blank. No
     * base data gives an empty string, and the request path is passed to GSONManager with the
     * JSON.
     */
    fun getAllMamipoinResponse(response: ApiResponse):GetMamipointResponse {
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
        return GSONManager.fromJson(json, GetMamipointResponse::class.java,fullPath) as GetMamipointResponse
    }

    /**
     * A null response or an unlisted status does nothing, and LOADING only shows the spinner.
     */
    fun handleGetAllMamipoint(apiResponse: ApiResponse?) {
        when (apiResponse?.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val getAllMamipoinResponse = getAllMamipoinResponse(apiResponse)

                if (getAllMamipoinResponse.isStatus) {
                    getMamipointResponse.value = getAllMamipoinResponse
                    // Formatted with toStringWithPoint, and a null point is shown as "0".
                    totalMamipoint.value = getMamipointResponse.value?.point?.toStringWithPoint() ?: "0"
                } else {
                    message.value = getAllMamipoinResponse.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error carries no message.
                message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint"
            }

            StatusApiResponse.LOADING -> showLoading(true)
            else -> {}
        }
    }

    /**
     * The tracking model of the dashboard for the owner's current point total.
     */
    fun setMamipoinData(response: GetMamipointResponse): MamipointModel = MamipointModel(
        sourcePage = MamipointModel.FROM_ENTRY_MAMIPOIN_PAGE,
        isOwner = true,
        isPremiumOwner = DormeLorSession.isOwnerPremium,
        pointTotal = response.point
    )

    /**
     * The dashboard tour was seen to its end, so it is not started again.
     */
    fun saveIntroductionSuccess() {
        DormeLorSession.tooltipMamipointDashboard = false
    }

    /**
     * A dashboard opened from a notification reloads the point total.
     */
    fun sdkMamipoinInitFromNotif(fromNotif: Boolean) {
        if (fromNotif) loadGetMamipoint()
    }

    fun loadGetMamipoint() {
        disposables.add(
            MamipoinDataSource().loadMyTotalPoint(
                getMamipointApiResponse,
            )
        )
    }

    fun processIntent(intent: Intent) {
        myPointValue = intent.getLongExtra(DetailRewardActivity.EXTRA_MY_POINT, 0L)
        // Both fields are overwritten on each call, so a later intent replaces the earlier values.
        isFromWebView = intent.getBooleanExtra("is_from_web_view", false)
    }
}
