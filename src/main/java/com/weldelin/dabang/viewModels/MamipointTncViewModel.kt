/*
 * Fetches the point terms-and-conditions content through MamipoinDataSource and exposes it as
 * LiveData. loadMamipointTNC starts the request, which reports its states into
 * tncMamipointApiResponse. handleMamipointTNC maps each state to loading, an error message, or
 * parsing. The parsed MamipointTNCResponse is stored in tncMamipointResponse only when its status
 * flag is set.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.MamipointTNCResponse
import com.weldelin.dabang.networks.remoteDataSource.MamipoinDataSource
import org.json.JSONObject

class MamipointTncViewModel : MamiViewModel() {
  val tncMamipointApiResponse = mutableLiveDataOf<ApiResponse>()
  var tncMamipointResponse = mutableLiveDataOf<MamipointTNCResponse>()

  fun loadMamipointTNC() {
    this.disposables.add(MamipoinDataSource().loadMamipointTnc(this.tncMamipointApiResponse))
  }

  /**
   * A null response and any unlisted status are ignored, so neither loading nor message changes
   * for them.
   */
  fun handleMamipointTNC(apiResponse: ApiResponse?) {
    if (apiResponse != null) {
      when (apiResponse.status) {
        StatusApiResponse.LOADING -> {
          showLoading(true)
        }
        StatusApiResponse.ERROR -> {
          showLoading(false)
          this.message.value = apiResponse.errorMessage ?: "Gagal Memuat Mamipoint TNC"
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
   * A false status flag keeps the earlier tncMamipointResponse in place and shows the meta message
   * instead.
   */
  private fun handleLogoutSuccess(apiResponse: ApiResponse) {
    showLoading(false)
    val mamipointResponse = getMamipointTNCResponse(apiResponse)
    if (mamipointResponse.isStatus) {
      this.tncMamipointResponse.value = mamipointResponse
    } else {
      this.message.value = mamipointResponse.meta?.message
    }
  }

  /**
   * Uses a non-blank dataResponse first, then the decoded baseResponse.data, else an empty string,
   * which JSONObject rejects with JSONException.
   */
  fun getMamipointTNCResponse(apiResponse: ApiResponse): MamipointTNCResponse {
    val dataResponse = if (apiResponse.baseResponse?.data != null) {
      if (apiResponse.dataResponse?.isNotBlank() == true) {
        apiResponse.dataResponse.orEmpty()
      } else {
        ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data ?: "")
      }
    } else ""
    return GSONManager.fromJson(JSONObject(dataResponse), MamipointTNCResponse::class.java, apiResponse.data?.first?.url?.path)
  }
}
