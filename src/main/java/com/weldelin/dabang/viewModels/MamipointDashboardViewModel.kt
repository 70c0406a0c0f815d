/*
 * Loads the user's point total through MamipoinDataSource and exposes it to a screen as LiveData.
 * loadGetMamipoint starts the request, which reports its loading, error and success states into
 * getMamipointApiResponse. handleGetAllMamipoint takes each state and toggles loading, sets
 * message on error, or on success parses the body into getMamipointResponse and a formatted
 * totalMamipoint. processIntent separately stores a point value passed in by the launching Intent.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.GetMamipointResponse
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import com.weldelin.dabang.ui.activities.DetailRewardActivity
import com.dormelor.pay.helpers.toStringWithPoint
import org.json.JSONObject

class MamipointDashboardViewModel : MamiViewModel() {
  val getMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
  var getMamipointResponse = mutableLiveDataOf<GetMamipointResponse>()
  var totalMamipoint = mutableLiveDataOf<String>()
  var isFromNotif = mutableLiveDataOf<Boolean>()
  var mode = mutableLiveDataOf<Int>()
  /**
   * Filled by processIntent from the Intent extra, and stays 0 when that extra is absent.
   */
  var myPointValue: Long = 0

  fun loadGetMamipoint() {
    this.disposables.add(MamipoinDataSource().loadMyTotalPoint(this.getMamipointApiResponse))
  }

  fun processIntent(intent: Intent) {
    this.myPointValue = intent.getLongExtra(DetailRewardActivity.EXTRA_MY_POINT, 0)
  }

  /**
   * A null response is ignored, and statuses other than the three listed change nothing, so the
   * loading state stays as it was.
   */
  fun handleGetAllMamipoint(apiResponse: ApiResponse?) {
    if (apiResponse != null) {
      when (apiResponse.status) {
        StatusApiResponse.LOADING -> {
          showLoading(true)
        }
        StatusApiResponse.ERROR -> {
          showLoading(false)
          this.message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint"
        }
        StatusApiResponse.SUCCESS -> {
          handleLogoutSuccess(apiResponse)
        }
        else -> {
        }
      }
    }
  }

  /**
   * When the parsed status flag is false, only the meta message is shown, and the previously
   * stored response and total are left untouched.
   */
  private fun handleLogoutSuccess(apiResponse: ApiResponse) {
    showLoading(false)

    val mamipointResponse = getAllMamipoinResponse(apiResponse)
    if (mamipointResponse.isStatus) {
      this.getMamipointResponse.value = mamipointResponse
      // If point is null the total falls back to the text "0" instead of being left empty.
      this.totalMamipoint.value = this.getMamipointResponse.value?.point?.toStringWithPoint() ?: "0"
    } else {
      this.message.value = mamipointResponse.meta?.message
    }
  }

  /**
   * Body text comes from dataResponse when it is non-blank, otherwise from decoding
   * baseResponse.data, and it is an empty string when baseResponse.data is null.
   */
  fun getAllMamipoinResponse(apiResponse: ApiResponse): GetMamipointResponse {
    val dataResponse = if (apiResponse.baseResponse?.data != null) {
      if (apiResponse.dataResponse?.isNotBlank() == true) {
        apiResponse.dataResponse.orEmpty()
      } else {
        ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data ?: "")
      }
    } else ""
    // JSONObject throws JSONException on an empty string, so a reply with no data fails here
    // rather than producing a default object.
    return GSONManager.fromJson(JSONObject(dataResponse), GetMamipointResponse::class.java, apiResponse.data?.first?.url?.path)
  }
}
