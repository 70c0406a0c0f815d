/*
 * Holds the state for a reward redemption form that collects extra recipient details before points
 * are spent. processIntent runs first: it reads the reward id, cost, type and name and the user's
 * points from the launching Intent, and it turns the redeem action off. postRedeemReward sends a
 * POST whose result is posted to successRedeemApiResponse. handleRedeemReward maps each status to
 * loading, a parsed RedeemRewardResponse or a message. The form fields are LiveData for the screen
 * to observe.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.models.RedeemRewardEntity
import com.weldelin.dabang.feature.mamipoin.responses.RedeemRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class AdditionalDataMamipointViewModel : MamiViewModel()  {
    var idReward: Long = 0
    var redeemValue: Long = 0
    var myPoint: Long = 0
    var successRedeemApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var successRedeemResponse =
        mutableLiveDataOf<RedeemRewardResponse>(this)
    var typeReward : String = ""
    var nameReward : String = ""

    var phoneRedeem =
        mutableLiveDataOf<String>(this)
    var nameRedeem = mutableLiveDataOf<String>(this)
    var plnMeterRedeem = mutableLiveDataOf<String>(this)
    var addressGoodsRedeem =
        mutableLiveDataOf<String>(this)
    var targetPhoneRedeem =
        mutableLiveDataOf<String>(this)
    var isEnableToRedeem = mutableLiveDataOf<Boolean>(this)

    // Uses the already decoded data response when present, otherwise decodes the raw payload
    fun getRedeemRewardResponse(resultResponse: ApiResponse): RedeemRewardResponse {
        val response = resultResponse.baseResponse
        val data = if(response != null && response.data != null){
            // A blank dataResponse counts as missing, so the base response's raw data is decoded
            // instead.
            if(resultResponse.dataResponse == null || resultResponse.dataResponse.isNullOrBlank()){
                ApiResponse.decodeDataResponse(response.data!!)
            }else{
                resultResponse.dataResponse
            }
        }else{
            ""
        }
        val jsonResponse = JSONObject(data)
        // The path of the first element's URL is passed to GSONManager together with the parsed
        // JSON.
        return GSONManager.fromJson(
            jsonResponse,
            RedeemRewardResponse::class.java,
            resultResponse.data?.first?.url?.path
        )

    }
    fun handleRedeemReward(response: ApiResponse?) {
        response?.apply {
            when (status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    // Only a response with an empty error message is parsed. Any other response
                    // falls through and shows its errorMessage as it is.
                    response.takeIf {
                        it.isEmptyErrorMessage()
                    }?.let {
                        val responses = getRedeemRewardResponse(it)
                        // When isStatus is false, the server answered but refused the redemption,
                        // so its meta message is shown. Because let is inline, each return here
                        // leaves handleRedeemReward and skips the errorMessage fallback below.
                        if (responses.isStatus) {
                            successRedeemResponse.value = responses
                            return
                        }
                        message.value = responses.meta?.message
                        return
                    }
                    message.value = errorMessage
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    // When no error message is present, a fixed text is used so the user always
                    // sees something.
                    message.value = errorMessage ?: "Gagal Memuat Detail Reward"
                }
            }
        }
    }

    fun postRedeemReward(idReward: Long,request : RedeemRewardEntity) {
        val params = request.asPostParams()
        // The subscription is kept in disposables. The result reaches handleRedeemReward only
        // through observers of successRedeemApiResponse.
        disposables.add(
            MamipoinDataSource(method = ApiMethod.POST)
                .postRedeemReward(successRedeemApiResponse, idReward, params)
        )
    }

    fun processIntent(intent: Intent) {
        // Redeem stays off until other code sets this flag to true.
        isEnableToRedeem.value = false
        // Missing extras become 0 for the numbers and an empty string for the type and name.
        idReward =
            intent.getLongExtra(AdditionalDataMamipointActivity.EXTRA_ID_REDEEM_REWARD, 0)
        redeemValue =
            intent.getLongExtra(AdditionalDataMamipointActivity.EXTRA_VALUE_REDEEM_REWARD, 0)
        myPoint = intent.getLongExtra(AdditionalDataMamipointActivity.EXTRA_MY_POINT, 0)
        typeReward = intent.extras?.getString(AdditionalDataMamipointActivity.EXTRA_TYPE_REDEEM_REWARD) ?: ""
        nameReward = intent.extras?.getString(AdditionalDataMamipointActivity.EXTRA_NAME_REDEEM_REWARD) ?: ""
    }


}
