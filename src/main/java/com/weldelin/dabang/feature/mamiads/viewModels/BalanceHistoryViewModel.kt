/*
 * Drives two paged balance-history streams, paid and unpaid, which work the same way but keep
 * separate state. A load call asks the data source for the current page with a status key, and the
 * result arrives in the matching ApiResponse LiveData rather than as a return value. The matching
 * handle method is then given that ApiResponse. It turns the loading flag on or off, parses a
 * successful payload into a BalanceHistoryResponse, publishes it and advances the page. Errors,
 * and responses whose status flag is false, go to message.
 */
package com.weldelin.dabang.feature.mamiads.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSource
import com.weldelin.dabang.feature.mamiads.networks.responses.BalanceHistoryResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class BalanceHistoryViewModel : MamiViewModel() {

  var paidHistoryApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
  var paidHistoryResponse: MutableLiveData<BalanceHistoryResponse> = mutableLiveDataOf<BalanceHistoryResponse>()
  var unpaidHistoryApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
  var unpaidHistoryResponse: MutableLiveData<BalanceHistoryResponse> = mutableLiveDataOf<BalanceHistoryResponse>()
  /**
   * Both counters start at 1. A successful parse replaces each one with that response's nextPage.
   */
  var paidHistoryPage: Int? = 1
  var unpaidHistoryPage: Int? = 1

  fun loadUnpaidHistory() {
    // The request's disposable is added to disposables. The load does not block, and its outcome
    // comes back only through unpaidHistoryApiResponse.
    disposables.add(
      MamiAdsDataSource().getBalanceHistory(
        unpaidHistoryApiResponse, unpaidHistoryPage, BalanceHistoryEntity.HistoryStatusEnum.UNPAID.key
      )
    )
  }

  fun loadPaidHistory() {
    disposables.add(
      MamiAdsDataSource().getBalanceHistory(
        paidHistoryApiResponse, paidHistoryPage, BalanceHistoryEntity.HistoryStatusEnum.PAID.key
      )
    )
  }

  fun handleUnpaidHistoryResponse(response: ApiResponse) {
    // LOADING turns the loading flag on. SUCCESS and ERROR both turn it off before handling the
    // result, so the flag never stays on after a response.
    when (response.status) {
      StatusApiResponse.LOADING -> {
        showLoading(true)
      }
      StatusApiResponse.SUCCESS -> {
        showLoading(false)
        handleSuccessUnpaidHistory(response)
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        // A transport-level error only sets message. The page stays the same, so the next load
        // asks for the same page again.
        message.value = response.errorMessage
      }
    }
  }

  fun handlePaidHistoryResponse(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> {
        showLoading(true)
      }
      StatusApiResponse.SUCCESS -> {
        showLoading(false)
        handleSuccessPaidHistory(response)
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = response.errorMessage
      }
    }
  }

  @VisibleForTesting
  fun getResponseBalanceHistory(response: ApiResponse): BalanceHistoryResponse {
    var result = ""
    // dataResponse is used when it is already filled. When it is blank, the raw data in
    // baseResponse is decoded through ApiResponse.decodeDataResponse.
    response.baseResponse?.data?.let { data ->
      result = if (response.dataResponse.isNullOrBlank()) {
        ApiResponse.decodeDataResponse(data)
      } else {
        response.dataResponse ?: ""
      }
    }
    val responseObject = JSONObject(result)
    // The request path, when present, is passed to GSONManager together with the JSON.
    val url = response.data?.first?.url?.path
    return GSONManager.fromJson(responseObject, BalanceHistoryResponse::class.java, url)
  }

  @VisibleForTesting
  fun handleSuccessUnpaidHistory(response: ApiResponse) {
    val unpaidResponse = getResponseBalanceHistory(response)
    // isStatus false means the server replied but reported a failure. Its meta.message is shown,
    // and neither the published response nor the page changes.
    if (unpaidResponse.isStatus) {
      unpaidHistoryResponse.value = unpaidResponse
      // Storing nextPage here is what lets repeated loadUnpaidHistory calls walk through the
      // pages. After page 1 succeeds with nextPage 2, the next call asks for page 2.
      unpaidHistoryPage = unpaidResponse.nextPage
    } else {
      message.value = unpaidResponse.meta.message
    }
  }

  @VisibleForTesting
  fun handleSuccessPaidHistory(response: ApiResponse) {
    // The paid path parses with the same method and follows the same rules, but it updates only
    // the paid LiveData and page.
    val paidResponse = getResponseBalanceHistory(response)
    if (paidResponse.isStatus) {
      paidHistoryResponse.value = paidResponse
      paidHistoryPage = paidResponse.nextPage
    } else {
      message.value = paidResponse.meta.message
    }
  }
}
