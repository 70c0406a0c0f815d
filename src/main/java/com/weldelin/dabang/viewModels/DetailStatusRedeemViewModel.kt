/*
 * Fetches the detail of a point redemption and turns it into display values. processIntent resets
 * the four question-visibility flags and resolves idReward from an intent extra or a matching deep
 * link. That id can be passed to loadDetailRedeem, which sends the request result into
 * detailRedeemApiResponse. handleDetailReward reacts to each state of such a response, and on
 * success it parses the payload and fills detailRedeemResponse, redeemPoint, idRewardLabel and
 * redeemNotes.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.DetailStatusRedeemResponse
import com.weldelin.dabang.ui.activities.DetailRedeemActivity
import com.dormelor.pay.helpers.toStringWithPoint
import org.json.JSONObject

class DetailStatusRedeemViewModel: NetworkViewModel() {
    internal val detailRedeemApiResponse = mutableLiveDataOf<ApiResponse>()
    var detailRedeemResponse = mutableLiveDataOf<DetailStatusRedeemResponse>()

    var idReward = mutableLiveDataOf<Long>()
    var redeemPoint = mutableLiveDataOf<String>()
    var redeemNotes = mutableLiveDataOf<String>()
    var idRewardLabel = mutableLiveDataOf<String>()
    var expiredDate = mutableLiveDataOf<String>()

    var isFirstQuestionVisible = mutableLiveDataOf<Boolean>()
    var isSecondQuestionVisible = mutableLiveDataOf<Boolean>()
    var isThirdQuestionVisible = mutableLiveDataOf<Boolean>()
    var isFourthQuestionVisible = mutableLiveDataOf<Boolean>()

    var isFromNotif = false

    fun getDetailRedeemApiResponse(): MutableLiveData<ApiResponse> {
        return detailRedeemApiResponse
    }

    fun loadDetailRedeem(idReward: Long){
        val dataSource = MamipoinDataSource()
        disposables.add(dataSource.loadMamipointRedeemDetail(detailRedeemApiResponse, idReward))
    }

    /**
     * The extra is read first and is then overridden when the intent's data host matches the
     * redeem-detail scheme, so a deep link wins over any extra.
     */
    fun processIntent(intent: Intent){
        isFirstQuestionVisible.value = false
        isSecondQuestionVisible.value = false
        isThirdQuestionVisible.value = false
        isFourthQuestionVisible.value = false

        idReward.value = intent.getLongExtra(DetailRedeemActivity.EXTRA_ID_REDEEM, 0)

        if (isDetailRedeemHost(intent.data?.host)) {
            // The query parameter "id" must parse as a Long. For example "id=42" gives 42, while a
            // missing or non-numeric value such as "id=abc" gives 0L.
            idReward.value = intent.data?.getQueryParameter("id")?.toLongOrNull() ?: 0L
            isFromNotif = true
        }
    }

    private fun isDetailRedeemHost(host: String?): Boolean {
        // The comparison ignores case, so a host differing only in letter case still counts as the
        // detail-redeem host.
        return host.equals(MamipoinSchemeEnum.PathSchemeDetailRedeem.value, true)
    }

    /**
     * A null response is ignored. Any status other than LOADING, SUCCESS or ERROR does nothing.
     */
    fun handleDetailReward(response: ApiResponse?){
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    handleSucceedGetDetailReward(it)
                }

                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = it.errorMessage ?: "Gagal Memuat Detail Redeem"
                }

                else -> {

                }
            }
        }
    }

    /**
     * Loading is hidden before parsing. When isStatus is false, only the meta message is shown and
     * detailRedeemResponse keeps its previous value.
     */
    fun handleSucceedGetDetailReward(resultResponse: ApiResponse){
        showLoading(false)
        val response = getDetailStatusRedeemResponse(resultResponse)
        if (response.isStatus){
            processResponse(response)
        }else{
            message.value = response.meta?.message
        }
    }

    /**
     * detailRedeemResponse is set first, because the lines after it read their values back from
     * it.
     */
    fun processResponse(response: DetailStatusRedeemResponse){
        detailRedeemResponse.value = response
        redeemPoint.value = detailRedeemResponse.value?.data?.reward?.redeemValue?.toStringWithPoint()
        // The label is the id with a leading hash, for example id 123 gives "#123".
        idRewardLabel.value = "#" + detailRedeemResponse.value?.data?.id.toString()

        val notes = detailRedeemResponse.value?.data?.notes

        // Notes that are null, empty or only whitespace are shown as "-".
        if (!notes.isNullOrBlank()) {
            redeemNotes.value = notes
        } else {
            redeemNotes.value = "-"
        }
    }

    /**
     * The JSON text comes from the non-blank dataResponse string when there is one, and otherwise
     * from decoding baseResponse.data. If baseResponse or its data is null, the text stays empty.
     * GSONManager also receives the URL path of response.data's first element.
     */
    fun getDetailStatusRedeemResponse(response: ApiResponse): DetailStatusRedeemResponse{
        var dataResponse = ""

        if (response.baseResponse != null && response.baseResponse?.data != null) {
            val data = response.baseResponse?.data
            dataResponse = if (response.dataResponse.isNullOrBlank().not()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data!!)
            }
        }
        val json = JSONObject(dataResponse)
        return GSONManager.fromJson(json, DetailStatusRedeemResponse::class.java, response.data?.first?.url?.path)
    }
}
