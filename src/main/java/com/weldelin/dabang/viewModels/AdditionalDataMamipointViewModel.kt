/*
 * Holds the state of a reward-redemption screen: processIntent loads the chosen reward and the
 * user's points from launch extras, and postRedeemReward sends the redemption request. The data
 * source pushes the request's LOADING, SUCCESS and ERROR states into successRedeemApiResponse, and
 * handleRedeemReward takes each state. It toggles the loader and either publishes a parsed
 * RedeemRewardResponse to successRedeemResponse or puts text into the inherited message live data.
 * The request's subscription is added to disposables, so it is tied to the view model's
 * disposables.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.RedeemRewardEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.networks.responses.RedeemRewardResponse
import com.weldelin.dabang.ui.activities.AdditionalDataMamipointActivity
import org.json.JSONObject

class AdditionalDataMamipointViewModel : NetworkViewModel() {

    // Data
    var idReward				= 0L
    /**
     * Together with idReward, these reward fields are set only by processIntent, and each falls
     * back to 0 or an empty string when its extra is missing.
     */
    var typeReward				= ""
    var nameReward				= ""
    var redeemValue				= 0L
    var myPoint					= 0L
    var phoneRedeem				= mutableLiveDataOf<String>()
    var nameRedeem				= mutableLiveDataOf<String>()
    var plnMeterRedeem			= mutableLiveDataOf<String>()
    var addressGoodsRedeem		= mutableLiveDataOf<String>()
    var targetPhoneRedeem		= mutableLiveDataOf<String>()
    /**
     * Every processIntent call resets this to false, and nothing in this class sets it to true.
     */
    var isEnableToRedeem        = mutableLiveDataOf<Boolean>()
    var successRedeemApiResponse = mutableLiveDataOf<ApiResponse>()
    var successRedeemResponse = mutableLiveDataOf<RedeemRewardResponse>()


    /**
     * The idReward argument, not the field, picks the reward in the request, and asPostParams
     * flattens the entity into the POST parameters.
     */
    fun postRedeemReward(idReward: Long, request: RedeemRewardEntity) {
        val parameterMap = request.asPostParams()
        disposables.add(MamipoinDataSource(ApiMethod.POST).postRedeemReward(successRedeemApiResponse, idReward, parameterMap))
    }


    fun processIntent(intent: Intent) {
        isEnableToRedeem.value  = false
        idReward                = intent.getLongExtra(AdditionalDataMamipointActivity.EXTRA_ID_REDEEM_REWARD, 0)
        redeemValue             = intent.getLongExtra(AdditionalDataMamipointActivity.EXTRA_VALUE_REDEEM_REWARD, 0)
        myPoint                 = intent.getLongExtra(AdditionalDataMamipointActivity.EXTRA_MY_POINT, 0)
        typeReward              = intent.extras?.getString(AdditionalDataMamipointActivity.EXTRA_TYPE_REDEEM_REWARD).orEmpty()
        nameReward              = intent.extras?.getString(AdditionalDataMamipointActivity.EXTRA_NAME_REDEEM_REWARD).orEmpty()
    }


    fun handleRedeemReward(response: ApiResponse?) {
        // A null emission is ignored, so the loader stays in whatever state it was in.
        if (response == null) return
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                handleRedeemSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)

                // The fixed fallback text is used only when errorMessage is null.
                message.value = response.errorMessage ?: "Gagal Memuat Detail Reward"
            }
        }
    }

    private fun handleRedeemSuccess(response: ApiResponse) {
        showLoading(false)
        // A SUCCESS status can still carry error text, so the body is parsed only when that text
        // is empty. If the parsed body's isStatus is false, meta.message is shown instead of
        // publishing the response.
        if (response.isEmptyErrorMessage()) {
            val parsedResponse = getRedeemRewardResponse(response)
            if(parsedResponse.isStatus){
                this.successRedeemResponse.value = parsedResponse
            } else {
                message.value = parsedResponse.meta?.message
            }
        } else {
            this.message.value = response.errorMessage
        }
    }

    fun getRedeemRewardResponse(resultResponse: ApiResponse): RedeemRewardResponse {
        val baseResponse = resultResponse.baseResponse
        val data = baseResponse?.data
        // A non-blank dataResponse string is used as is; otherwise baseResponse.data is decoded.
        // When baseResponse or its data is null, the empty string is what reaches JSONObject.
        val responseString = if (data != null) {
            resultResponse.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else ""

        val result = JSONObject(responseString)
        // The URL path read from data.first is passed to GSONManager together with the JSON
        // object.
        val apiVersion = resultResponse.data?.first?.url?.path
        return GSONManager.fromJson(result, RedeemRewardResponse::class.java, apiVersion)
    }

}
