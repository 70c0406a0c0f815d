/*
 * Checks whether the owner account is verified. authOwnerVerified starts the request, which posts
 * its ApiResponse states into statusAuthOwnerVerified. handleAuthOwnerVerifiedResponse, fed those
 * states, turns them into the loading flag, a message, or a parsed AuthOwnerVerifiedResponse.
 */
package com.dormelor.pay.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.responses.AuthOwnerVerifiedResponse
import org.json.JSONObject

class VerifyAccountViewModel : MamiViewModel() {
  var statusAuthOwnerVerified = this.mutableLiveDataOf<ApiResponse>()
  var authOwnerVerifiedResponse = this.mutableLiveDataOf<AuthOwnerVerifiedResponse>()

  fun authOwnerVerified() {
    disposables.add(
      AuthDataSource().authOwnerVerified(
        statusAuthOwnerVerified
      )
    )
  }

  @VisibleForTesting
  fun getAuthOwnerVerifiedRealResponse(response: ApiResponse): AuthOwnerVerifiedResponse? {
    val baseResponse = response.baseResponse
    var decodeData = ""
    val data = baseResponse?.data
    // dataResponse is consulted only when baseResponse.data is non-null. With null data, the
    // method returns null even if dataResponse holds text.
    if (data != null) {
      decodeData = if (response.dataResponse?.isNotBlank() == true) response.dataResponse!! else ApiResponse.decodeDataResponse(data)
    }
    if (decodeData.isBlank()) return null
    val jsonObject = JSONObject(decodeData)
    return GSONManager.fromJson(
      jsonObject,
      AuthOwnerVerifiedResponse::class.java,
      response.data?.first?.url?.path
    )
  }

  fun handleAuthOwnerVerifiedResponse(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> this.isLoading.value = true
      StatusApiResponse.SUCCESS -> {
        isLoading.value = false
        val callbackResponse = getAuthOwnerVerifiedRealResponse(response)
        // Only an explicit true status publishes the response. A false status or a null parse sets
        // message to the meta message, which may itself be null.
        if (callbackResponse?.status == true) {
          this.authOwnerVerifiedResponse.value = callbackResponse
        } else {
          this.message.value = callbackResponse?.meta?.message
        }
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        // The server's error text wins, and the fixed string is used only when errorMessage is
        // null.
        message.value = response.errorMessage ?: "Gagal menghapus biaya lain"
      }
    }
  }
}
