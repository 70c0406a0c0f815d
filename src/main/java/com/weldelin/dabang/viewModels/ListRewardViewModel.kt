/*
 * Holds the state for a reward list screen: it loads the available rewards and the user's point
 * total through MamipoinDataSource, and reads the user's points and a reward id from the launching
 * intent. Each load call adds its subscription to the inherited disposables and posts request
 * states into a LiveData. The screen observes that LiveData and passes each value back to the
 * matching handle method. Handlers turn the loader on for LOADING, publish a parsed response when
 * its status is set, and otherwise route an error text into the inherited message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.GetMamipointResponse
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.ListRewardResponse
import com.weldelin.dabang.ui.activities.DetailRewardActivity
import com.dormelor.pay.helpers.toStringWithPoint
import org.json.JSONObject

class ListRewardViewModel : MamiViewModel() {

    /**
     * Points passed in by the caller through the EXTRA_MY_POINT extra; 0 when the extra is absent.
     */
    var myPointValue: Long = 0
    /**
     * Reward id taken from a deep link in processIntent; keeps its previous value when the link
     * matches neither form.
     */
    var idReward: Long = 0

    /**
     * Raw request states for the reward list; feed each one to handleGetListReward.
     */
    val listRewardApiResponse = mutableLiveDataOf<ApiResponse>()
    var listRewardResponse = mutableLiveDataOf<ListRewardResponse>()

    /**
     * Raw request states for the point total; feed each one to handleGetAllMamipoint.
     */
    val getMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
    var getMamipointResponse = mutableLiveDataOf<GetMamipointResponse>()

    /**
     * Formatted point total, and the same number followed by " Poin", both set together on
     * success.
     */
    var totalMamipoint = mutableLiveDataOf<String>()
    var totalMamipointLabel = mutableLiveDataOf<String>()

    fun loadListReward() {
        disposables.add(MamipoinDataSource().loadMamipointAvailableReward(listRewardApiResponse))
    }

    /**
     * The host match is checked first, so a link whose host matches reads the id from the "id"
     * query parameter even if its path would also match. A non-numeric value falls back to 0, so
     * ?id=abc gives 0.
     */
    fun processIntent(intent: Intent){
        myPointValue = intent.getLongExtra(DetailRewardActivity.EXTRA_MY_POINT, 0)

        if (isDetailRewardHost(intent.data?.host))
            intent.data?.getQueryParameter("id")?.let { idReward = it.toLongOrNull() ?: 0 }
        else if (isDetailRewardPath(intent.data))
            intent.data?.lastPathSegment?.let { idReward = it.toLongOrNull() ?: 0 }
    }

    private fun isDetailRewardPath(uri: Uri?): Boolean {
        return uri?.path?.contains(MamipoinSchemeEnum.PathDeeplinkDetailReward.value, true) ?: false
    }

    private fun isDetailRewardHost(host : String?): Boolean {
        return host.equals(MamipoinSchemeEnum.PathSchemeDetailReward.value, true)
    }

    /**
     * A null response is ignored, and statuses other than the three handled ones do nothing.
     */
    fun handleGetListReward(apiResponse: ApiResponse?) {
        if (apiResponse != null) {
            val status = apiResponse.status
            when (status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    handleLogoutSuccess(apiResponse)
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = apiResponse.errorMessage ?: "Gagal Memuat Data"
                }
                else -> {
                }
            }
        }
    }

    /**
     * A transport-level error message takes priority over the body. Otherwise the parsed list is
     * published only when its status flag is set, and its meta message is shown when the flag is
     * not set.
     */
    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        if (apiResponse.isEmptyErrorMessage()) {
            val response = getListRewardResponse(apiResponse)

            if (response.isStatus)
                listRewardResponse.value = response
            else
                message.value = response.meta?.message
        } else
            message.value = apiResponse.errorMessage
    }

    fun loadGetMamipoint() {
        disposables.add(MamipoinDataSource().loadMyTotalPoint(getMamipointApiResponse))
    }

    fun handleGetAllMamipoint(apiResponse: ApiResponse?) {
        if (apiResponse != null) {
            val status = apiResponse.status
            when (status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    handleMamipointSuccess(apiResponse)
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint"
                }
                else -> {
                }
            }
        }
    }

    private fun handleMamipointSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        if (apiResponse.isEmptyErrorMessage()) {
            val response = getMamipointResponse(apiResponse)

            // A null point yields "0" and "0 Poin".
            if (response.isStatus) {
                getMamipointResponse.value = response
                totalMamipoint.value = getMamipointResponse.value?.point?.toStringWithPoint()
                    ?: "0"
                totalMamipointLabel.value = "${getMamipointResponse.value?.point?.toStringWithPoint()
                    ?: "0"} Poin"
            }else
                message.value = response.meta?.message
        } else
            message.value = apiResponse.errorMessage
    }

    /**
     * Uses the already decoded dataResponse when it is non-blank, otherwise decodes
     * baseResponse.data. The path of the first request's URL is passed to GSONManager along with
     * the JSON object and the target class.
     */
    fun getListRewardResponse(apiResponse: ApiResponse): ListRewardResponse {
        val dataEncode = apiResponse.baseResponse?.data
        val dataResponse = apiResponse.dataResponse
        var result = ""

        if (dataEncode != null) {
            result = if (!dataResponse.isNullOrBlank()) {
                dataResponse
            } else {
                ApiResponse.decodeDataResponse(dataEncode)
            }
        }

        val jsonObject = JSONObject(result)
        val path = apiResponse.data?.first?.url?.path

        return GSONManager.fromJson(jsonObject, ListRewardResponse::class.java, path)
    }

    /**
     * Same extraction as getListRewardResponse, but the result is parsed into
     * GetMamipointResponse.
     */
    fun getMamipointResponse(apiResponse: ApiResponse): GetMamipointResponse {
        val dataEncode = apiResponse.baseResponse?.data
        val dataResponse = apiResponse.dataResponse
        var result = ""
        if (dataEncode != null) result = if (!dataResponse.isNullOrBlank()) {
            dataResponse
        } else {
            ApiResponse.decodeDataResponse(dataEncode)
        }
        val jsonObject = JSONObject(result)
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, GetMamipointResponse::class.java, path)
    }
}
