/*
 * Backs a reward detail screen. It takes the reward id, point balance and deep-link flag from the
 * launching Intent, then starts up to three requests: reward detail, redeem, and total points.
 * Each request writes ApiResponse states into its own LiveData, and each handle method takes one
 * of those values. On LOADING a handler shows the spinner, on ERROR it posts a message, and on
 * SUCCESS it parses the body into a typed response and publishes it. Request subscriptions are
 * kept in the inherited disposables.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.RedeemRewardEntity
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.GetMamipointResponse
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.DetailRewardResponse
import com.weldelin.dabang.networks.responses.RedeemRewardResponse
import com.weldelin.dabang.ui.activities.DetailRewardActivity
import com.dormelor.pay.helpers.toStringWithPoint
import org.json.JSONObject

class DetailRewardViewModel : MamiViewModel() {

    /**
     * Stays 0 when neither the extra nor a deep link yields a number.
     */
    var idReward = 0L
    /**
     * Filled only after a successful detail parse, from the reward's redeemValue.
     */
    var redeemPoint = 0L
    var myPointValue = 0L
    var isFromDeeplink: Boolean = false

    /**
     * Raw request states from loadDetailReward. The parsed body goes to detailRewardResponse.
     */
    val detailRewardApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var detailRewardResponse: MutableLiveData<DetailRewardResponse> = mutableLiveDataOf()
    var redeemPointLabel: MutableLiveData<String> = mutableLiveDataOf()
    var expiredDate: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Receives states from postRedeemReward for handleRedeemReward to interpret.
     */
    var successRedeemApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var successRedeemResponse: MutableLiveData<RedeemRewardResponse> = mutableLiveDataOf()

    fun loadDetailReward(idReward: Long) {
        disposables.add(MamipoinDataSource().loadDetailReward(detailRewardApiResponse, idReward))
    }

    /**
     * The entity is turned into form parameters by asPostParams, and the call is built with the
     * POST method.
     */
    fun postRedeemReward(idReward: Long, request: RedeemRewardEntity) {
        disposables.add(MamipoinDataSource(ApiMethod.POST).postRedeemReward(
            liveData = successRedeemApiResponse,
            idReward = idReward,
            postParams = request.asPostParams()
        ))
    }

    /**
     * Extras are read first so that the URI checks below can overwrite idReward. The order of
     * these steps decides which id wins.
     */
    fun processIntent(intent: Intent) {
        isFromDeeplink = intent.getBooleanExtra(DetailRewardActivity.EXTRA_IS_FROM_DEEPLINK, false)
        idReward = intent.getLongExtra(DetailRewardActivity.EXTRA_ID_REWARD, 0)

        myPointValue = intent.getLongExtra(DetailRewardActivity.EXTRA_MY_POINT, 0)

        // A deep link overrides the reward id passed as an extra
        if (intent.data?.host.isDetailRewardHost()) {
            // When the host matches, the id comes from the query, so "id=42" gives 42. A missing
            // or non-numeric id gives 0 and discards the id from the extra.
            idReward = intent.data?.getQueryParameter("id")?.toLongOrNull() ?: 0
        } else if (intent.data.isDetailRewardDeeplink()) {
            idReward = intent.data?.lastPathSegment?.toLongOrNull() ?: 0
        }
    }

    /**
     * A null URI or null path yields false. The match is a case-insensitive substring test.
     */
    private fun Uri?.isDetailRewardDeeplink(): Boolean {
        return this != null && this.path?.contains(MamipoinSchemeEnum.PathDeeplinkDetailReward.value, ignoreCase = true) == true
    }

    /**
     * Unlike the path check, this compares the whole host case-insensitively.
     */
    private fun String?.isDetailRewardHost(): Boolean {
        return this.equals(MamipoinSchemeEnum.PathSchemeDetailReward.value, ignoreCase = true)
    }

    /**
     * A null response or null status falls into the empty branch and changes nothing.
     */
    fun handleRedeemReward(response: ApiResponse?) {
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Detail Reward"
            }
            null -> {}
        }
    }

    /**
     * Two failure levels are handled. A non-empty transport errorMessage is shown as is. A parsed
     * body whose isStatus is false shows its meta message instead.
     */
    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)
        if (response.isEmptyErrorMessage()) {
            val responseLogin = getRedeemRewardResponse(response)
            if (responseLogin.isStatus) {
                successRedeemResponse.value = responseLogin
            } else {
                message.value = responseLogin.meta?.message
            }
        } else {
            message.value = response.errorMessage
        }
    }

    /**
     * Same state handling as handleRedeemReward, but SUCCESS leads to the detail parser.
     */
    fun handleDetailReward(response: ApiResponse?) {
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleDetailRewardSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Detail Reward"
            }
            null -> {}
        }
    }

    /**
     * Loading is hidden before parsing, so the spinner clears on every success path.
     */
    private fun handleDetailRewardSuccess(response: ApiResponse) {
        showLoading(false)
        if (response.isEmptyErrorMessage()) {
            val responseDetailReward = getDetailRewardResponse(response)
            if (responseDetailReward.isStatus) {
                detailRewardResponse.value = responseDetailReward
                // This reads back the value just set. A null data or redeemValue gives 0.
                redeemPoint = detailRewardResponse.value?.data?.redeemValue ?: 0
                // Stays null when redeemValue is null, because toStringWithPoint is skipped.
                redeemPointLabel.value = detailRewardResponse.value?.data?.redeemValue?.toStringWithPoint()
                // Reformats endDate from the server pattern to day, abbreviated month and
                // four-digit year.
                expiredDate.value = DateHelper.convertDateFormat(
                    detailRewardResponse.value?.data?.endDate,
                    DateHelper.ARG_DATE_FORMAT_SERVER,
                    "dd MMM yyyy")

            } else {
                // Only the message is posted, and detailRewardResponse keeps its previous value.
                message.value = responseDetailReward.meta?.message
            }
        } else {
            message.value = response.errorMessage
        }
    }

    /**
     * The third request pair, fed by loadGetMamipoint and read by handleGetAllMamipoint.
     */
    val getMamipointApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var getMamipointResponse: MutableLiveData<GetMamipointResponse> = mutableLiveDataOf()

    fun loadGetMamipoint() {
        disposables.add(MamipoinDataSource().loadMyTotalPoint(getMamipointApiResponse))
    }

    fun handleGetAllMamipoint(response: ApiResponse?) {
        when (response?.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> handleMamipointSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Mamipoint"
            }
            null -> {}
        }
    }

    /**
     * Mirrors the other success handlers. On success it only publishes the parsed total-point
     * response.
     */
    private fun handleMamipointSuccess(response: ApiResponse) {
        showLoading(false)
        if (response.isEmptyErrorMessage()) {
            val responseMamipoint = getMamipointResponse(response)
            if (responseMamipoint.isStatus) {
                getMamipointResponse.value = responseMamipoint
            } else {
                message.value = responseMamipoint.meta?.message
            }
        } else {
            message.value = response.errorMessage
        }
    }

    /**
     * Prefers the already decoded dataResponse when it is non-blank, and otherwise decodes
     * baseResponse.data. If baseResponse or its data is null, the text is the empty string. The
     * URL path of the first element of data goes to GSONManager along with the target class.
     */
    fun getRedeemRewardResponse(response: ApiResponse) : RedeemRewardResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val dataObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(dataObject, RedeemRewardResponse::class.java, path)
    }

    /**
     * Same extraction as getRedeemRewardResponse, targeting DetailRewardResponse.
     */
    fun getDetailRewardResponse(response: ApiResponse) : DetailRewardResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val dataObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(dataObject, DetailRewardResponse::class.java, path)
    }

    /**
     * Same extraction again, targeting GetMamipointResponse. The three parsers differ only in the
     * class passed to GSONManager.
     */
    fun getMamipointResponse(response: ApiResponse) : GetMamipointResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val dataObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(dataObject, GetMamipointResponse::class.java, path)
    }

}
