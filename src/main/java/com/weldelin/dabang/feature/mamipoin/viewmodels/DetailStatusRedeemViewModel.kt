/*
 * Backs the screen for one redeemed reward's status. processIntent resets the question flags and
 * picks the redeem id, either from an intent extra or, when the intent's host matches the
 * redeem-detail scheme, from its "id" query parameter. loadDetailRedeem has the data source post
 * request states into detailRedeemApiResponse, and handleDetailReward reacts to each state. On
 * success the payload is parsed and processResponse spreads it into the display LiveData for
 * points, label and notes.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.responses.DetailStatusRedeemResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class DetailStatusRedeemViewModel: MamiViewModel() {

    val detailRedeemApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var detailRedeemResponse: MutableLiveData<DetailStatusRedeemResponse> = mutableLiveDataOf()
    var idRedeem: MutableLiveData<Long> = mutableLiveDataOf()
    var redeemPoint: MutableLiveData<String> = mutableLiveDataOf()
    var redeemNotes: MutableLiveData<String> = mutableLiveDataOf()
    var idRewardLabel: MutableLiveData<String> = mutableLiveDataOf()
    var expiredDate: MutableLiveData<String> = mutableLiveDataOf()
    var isFirstQuestionVisible: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isSecondQuestionVisible: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isThirdQuestionVisible: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isFourthQuestionVisible: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Set to true only by processIntent when the scheme host matches; nothing in this class sets
     * it back to false.
     */
    var isFromNotif = false

    /**
     * Every call first collapses all four questions, then takes the id from the extra, which
     * defaults to 0L when the extra is missing.
     */
    fun processIntent(intent: Intent) {
        isFirstQuestionVisible.value = false
        isSecondQuestionVisible.value = false
        isThirdQuestionVisible.value = false
        isFourthQuestionVisible.value = false
        idRedeem.value = intent.getLongExtra(DetailRedeemActivity.EXTRA_ID_REDEEM, 0L)
        // Opened through the redeem detail scheme: the id comes from the query instead
        if (intent.data?.host.equals(MamipoinSchemeEnum.PathSchemeDetailRedeem.value, true)){
            val id = intent.data?.getQueryParameter("id")
            idRedeem.value = id?.toLongOrNull() ?: 0L
            isFromNotif = true
        }
    }

    /**
     * The result is not returned; request states go into detailRedeemApiResponse, and the
     * subscription is kept in disposables.
     */
    fun loadDetailRedeem(idRedeem: Long){
        disposables.add(
            MamipoinDataSource().loadMamipointRedeemDetail(
                detailRedeemApiResponse,
                idRedeem
            )
        )
    }

    /**
     * A non-blank cached dataResponse string is used; otherwise the baseResponse bytes are
     * decoded. If there are no bytes, the empty string makes JSONObject throw JSONException
     * instead of returning a response.
     */
    fun getDetailStatusRedeemResponse(response: ApiResponse): DetailStatusRedeemResponse {
        val dataByteArray = response.baseResponse?.data
        val dataResponse = if (dataByteArray != null){
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(dataByteArray) else response.dataResponse!!
        } else {
            ""
        }
        val data = JSONObject(dataResponse)
        // The request URL's path is passed to GSONManager as the cache key.
        val cacheKey = response.data?.first?.url?.path
        return GSONManager.fromJson(data, DetailStatusRedeemResponse::class.java, cacheKey)
    }

    /**
     * The admin's WhatsApp number (from remote config) that the screen opens a chat with; the
     * screen clears it once used.
     */
    val contactAdminPhoneNumber = mutableLiveDataOf<String?>()

    /**
     * The remote config value is read on every click, so a changed config applies on the next tap.
     */
    fun onClickContactAdmin() {
        contactAdminPhoneNumber.value = RemoteConfig.getString("whatsapp_number_redemption_detail")
    }

    /**
     * The response is stored first, and every following line reads back from detailRedeemResponse.
     * For example, id 42 gives the label "#42".
     */
    fun processResponse(response: DetailStatusRedeemResponse) {
        detailRedeemResponse.value = response
        redeemPoint.value = detailRedeemResponse.value?.data?.reward?.redeemValue?.toStringWithPoint()
        idRewardLabel.value =  "#${detailRedeemResponse.value?.data?.id}"
        // Null or whitespace-only notes show as "-", so the field is never left blank.
        if ((detailRedeemResponse.value?.data?.notes ?: "").isBlank()) {
            redeemNotes.value = "-"
        } else {
            redeemNotes.value = detailRedeemResponse.value?.data?.notes
        }
    }

    /**
     * A null response is ignored. ERROR clears loading and falls back to a fixed message when
     * errorMessage is null.
     */
    fun handleDetailReward(apiResponse: ApiResponse?) {
        if (apiResponse != null) {
            when (apiResponse.status) {
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = apiResponse.errorMessage ?: "Gagal Memuat Detail Redeem"
                }

                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }

                StatusApiResponse.SUCCESS -> {
                    // load data from api
                    handleSucceedGetDetailReward(apiResponse)
                }
            }
        }
    }

    /**
     * Loading is hidden before parsing, so a parse exception does not leave the spinner showing.
     * When isStatus is false, only meta's message is shown and the display fields keep their
     * earlier values.
     */
    fun handleSucceedGetDetailReward(resultResponse: ApiResponse) {
        showLoading(false)
        val responseBody = getDetailStatusRedeemResponse(resultResponse)
        responseBody.let {
            if (it.isStatus) {
                processResponse(it)
            } else {
                message.value = it.meta?.message
            }
        }
    }


}
