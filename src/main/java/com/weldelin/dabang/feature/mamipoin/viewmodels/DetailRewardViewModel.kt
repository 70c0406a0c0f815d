/*
 * Backs a reward detail screen. processIntent fills idReward and myPointValue from intent extras
 * or a link URI, so it must run before loadDetailReward uses that id. Each load or post method
 * starts a MamipoinDataSource request that writes ApiResponse updates into one of the *ApiResponse
 * LiveData. The matching handle method takes such an ApiResponse, switches the loading state,
 * parses a successful body into a typed response and publishes it, or sets the shared message on
 * failure.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum.PathDeeplinkDetailReward
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum.PathSchemeDetailReward
import com.weldelin.dabang.feature.mamipoin.models.RedeemRewardEntity
import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.responses.RedeemRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity.Companion.EXTRA_ID_REWARD
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity.Companion.EXTRA_IS_FROM_DEEPLINK
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity.Companion.EXTRA_MY_POINT
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class DetailRewardViewModel : MamiViewModel() {
    /**
     * Reward id from the intent extra, replaced by the id in a matching link URI; it is 0 when
     * missing or not numeric.
     */
    var idReward = 0L
    /**
     * Written only by handleDetailReward from the reward's redeemValue, falling back to 0 when the
     * data is absent.
     */
    var redeemPoint = 0L
    /**
     * Read from the intent extra only; nothing in this class recomputes it.
     */
    var myPointValue = 0L
    var isFromDeeplink = false

    /**
     * Raw request state for the detail call, written by the data source started in
     * loadDetailReward.
     */
    val detailRewardApiResponse = mutableLiveDataOf<ApiResponse>()
    var detailRewardResponse = mutableLiveDataOf<DetailRewardResponse>()
    var redeemPointLabel = mutableLiveDataOf<String>()
    var expiredDate = mutableLiveDataOf<String>()

    var successRedeemApiResponse = mutableLiveDataOf<ApiResponse>()
    var successRedeemResponse = mutableLiveDataOf<RedeemRewardResponse>()

    val getMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
    var getMamipointResponse = mutableLiveDataOf<GetMamipointResponse>()

    /**
     * A non-blank dataResponse is preferred, otherwise baseResponse.data is decoded; the path of
     * the first request's URL is also passed to GSONManager.
     */
    @VisibleForTesting
    fun getMamipointResponse(response: ApiResponse): GetMamipointResponse =
        GSONManager.fromJson(
            JSONObject(
                when (val data = response.baseResponse?.data) {
                    null -> ""
                    else -> response.dataResponse?.takeIf { it.isNotBlank() }
                        ?: ApiResponse.decodeDataResponse(data)
                }
            ), GetMamipointResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Same body selection as getMamipointResponse, parsed into RedeemRewardResponse.
     */
    @VisibleForTesting
    fun getRedeemRewardResponse(response: ApiResponse): RedeemRewardResponse =
        GSONManager.fromJson(
            JSONObject(
                when (val data = response.baseResponse?.data) {
                    null -> ""
                    else -> response.dataResponse?.takeIf { it.isNotBlank() }
                        ?: ApiResponse.decodeDataResponse(data)
                }
            ), RedeemRewardResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * Same body selection as getMamipointResponse, parsed into DetailRewardResponse.
     */
    @VisibleForTesting
    fun getDetailRewardResponse(response: ApiResponse): DetailRewardResponse =
        GSONManager.fromJson(
            JSONObject(
                when (val data = response.baseResponse?.data) {
                    null -> ""
                    else -> response.dataResponse?.takeIf { it.isNotBlank() }
                        ?: ApiResponse.decodeDataResponse(data)
                }
            ), DetailRewardResponse::class.java,
            response.data?.first?.url?.path
        )

    /**
     * A null response is ignored. SUCCESS turns loading off and parses the body; the body's
     * isStatus flag then decides between publishing the reward and showing meta.message.
     */
    fun handleDetailReward(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getDetailRewardResponse(response).also {
                        // A transport-level success can still carry isStatus false, which is
                        // reported through message instead of publishing data.
                        if (it.isStatus) {
                            detailRewardResponse.value = it
                            // The raw number is kept for later use, and the formatted text goes to
                            // redeemPointLabel below.
                            redeemPoint = detailRewardResponse.value?.data?.redeemValue ?: 0
                            redeemPointLabel.value =
                                detailRewardResponse.value?.data?.redeemValue?.toStringWithPoint()
                            val endDate = detailRewardResponse.value?.data?.endDate
                            // Reformats the end date from yyyy-MM-dd to day, short month name and
                            // year for display.
                            expiredDate.value =
                                DateHelper.convertDateFormat(endDate, "yyyy-MM-dd", "dd MMM yyyy")
                        } else message.value = it.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    // Uses the server error text when present, otherwise a fixed fallback text.
                    message.value = when (val msg = response.errorMessage) {
                        null -> "Gagal Memuat Detail Reward"
                        else -> msg
                    }
                }
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
            }
        }
    }

    /**
     * Follows the same status flow as handleDetailReward but only publishes the parsed point
     * total, with no derived fields.
     */
    fun handleGetAllMamipoint(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getMamipointResponse(response).also {
                        if (it.isStatus) {
                            getMamipointResponse.value = it
                        } else message.value = it.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = when (val msg = response.errorMessage) {
                        null -> "Gagal Memuat Mamipoint"
                        else -> msg
                    }
                }
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
            }
        }
    }

    /**
     * Same status flow; the error fallback reuses the detail-reward text rather than a
     * redeem-specific one.
     */
    fun handleRedeemReward(response: ApiResponse?) {
        if (response != null) {
            when (response.status) {
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getRedeemRewardResponse(response).also {
                        if (it.isStatus) {
                            successRedeemResponse.value = it
                        } else message.value = it.meta?.message
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = when (val msg = response.errorMessage) {
                        null -> "Gagal Memuat Detail Reward"
                        else -> msg
                    }
                }
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
            }
        }
    }

    /**
     * Uses the parameter, not the idReward field. The returned subscription is kept in
     * disposables.
     */
    fun loadDetailReward(idReward: Long) {
        disposables.add(
            MamipoinDataSource().loadDetailReward(detailRewardApiResponse, idReward)
        )
    }

    /**
     * The point total arrives through getMamipointApiResponse and is parsed by
     * handleGetAllMamipoint.
     */
    fun loadGetMamipoint() {
        disposables.add(
            MamipoinDataSource().loadMyTotalPoint(getMamipointApiResponse)
        )
    }

    fun postRedeemReward(
        idReward: Long,
        request: RedeemRewardEntity
    ) {
        // The request entity builds its own POST parameters, which the data source sends with the
        // reward id.
        val params = request.asPostParams()
        // A data source built with ApiMethod.POST is used here, while the two loads use the
        // default constructor.
        disposables.add(
            MamipoinDataSource(
                ApiMethod.POST
            ).postRedeemReward(
                successRedeemApiResponse,
                idReward,
                params
            )
        )
    }

    /**
     * Extras are read first, and a matching URI then overwrites idReward, so link ids take
     * precedence over the extra.
     */
    fun processIntent(intent: Intent) {
        isFromDeeplink = intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)
        idReward = intent.getLongExtra(EXTRA_ID_REWARD, 0)
        myPointValue = intent.getLongExtra(EXTRA_MY_POINT, 0)
        // A scheme link carries the id as a query parameter, a web deeplink as the last path segment
        if (intent.data?.host.equals(PathSchemeDetailReward.value, true)) {
            // A missing or non-numeric id query parameter sets 0, discarding any id read from the
            // extra.
            idReward = intent.data?.getQueryParameter("id")?.toLongOrNull() ?: 0
        } else {
            // The path is matched case-insensitively. When neither the host nor the path matches,
            // the extra's id is kept.
            if (intent.data?.path?.contains(
                    PathDeeplinkDetailReward.value,
                    true
                ) == true
            ) {
                // A last segment "123" gives 123, while "abc" or a missing segment gives 0.
                idReward = intent.data?.lastPathSegment?.toLongOrNull() ?: 0
            }
        }
    }
}
