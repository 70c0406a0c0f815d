/*
 * Backs a product detail screen: it loads a product by id through MarketDataSource, exposes it
 * with photo counter texts, and posts a phone-contact tracking call. Each request reports its
 * states into its own ApiResponse LiveData. handleMarketResponse and handleTrackMarketResponse
 * turn those states into loading, an error message, or parsed results. handleNumOfPhoto reads the
 * product in marketResponse, so its total is only meaningful after the detail load has succeeded.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.MarketResponse
import com.weldelin.dabang.networks.remoteDataSource.MarketDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class MarketDetailViewModel : MamiViewModel() {
  val marketApiResponse = mutableLiveDataOf<ApiResponse>()

  val marketResponse = mutableLiveDataOf<MarketEntity>()

  val trackMarketApiResponse = mutableLiveDataOf<ApiResponse>()
  val trackMarketResponse = mutableLiveDataOf<StatusResponse>()

  /**
   * Position text such as "3/5", built by handleNumOfPhoto.
   */
  val numOfPhoto = mutableLiveDataOf<String>()
  /**
   * Total photo text such as "5 Photos", set when the detail load succeeds.
   */
  val maxOfPhoto = mutableLiveDataOf<String>()

  val isContactMarketVisible = mutableLiveDataOf<Boolean>()


  fun loadDetailMarket(productId: Int) {
    this.disposables.add(MarketDataSource().loadDetailMarket(productId, this.marketApiResponse))
  }

  /**
   * Takes a non-null ApiResponse, and statuses other than the three listed change nothing.
   */
  fun handleMarketResponse(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> showLoading()
      StatusApiResponse.SUCCESS -> handleLogoutSuccess(apiResponse)
      StatusApiResponse.ERROR -> {
        showLoading(false)
        this.message.value = apiResponse.errorMessage ?: "Gagal memuat data"
      }
      else -> {
      }
    }
  }

  private fun handleLogoutSuccess(apiResponse: ApiResponse) {
    showLoading(false)

    // Parsing runs before the status check, so a body that JSONObject cannot read throws here.
    val marketResponse = getMarketResponse(apiResponse)

    if (marketResponse.isStatus) {
      this.marketResponse.value = marketResponse.product
      // If product or its photos list is null, the template prints the text "null Photos".
      this.maxOfPhoto.value = "${marketResponse.product?.photos?.size} Photos"
    } else {
      this.message.value = marketResponse.meta?.message
    }

  }

  fun sendTrackPhone(productId: Int) {
    // The tracking call builds MarketDataSource with ApiMethod.POST, while the detail load uses
    // the constructor with no argument.
    this.disposables.add(MarketDataSource(ApiMethod.POST).postTrackPhone(productId, this.trackMarketApiResponse))
  }

  fun handleTrackMarketResponse(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> showLoading()
      StatusApiResponse.SUCCESS -> handleTrackMarketSuccess(apiResponse)
      StatusApiResponse.ERROR -> {
        showLoading(false)
        this.message.value = apiResponse.errorMessage ?: "Failed send track market"
      }
      else -> {
      }
    }
  }

  /**
   * A reply whose status flag is false only shows its meta message, and the earlier
   * trackMarketResponse stays unchanged.
   */
  private fun handleTrackMarketSuccess(apiResponse: ApiResponse) {
    showLoading(false)

    val statusResponse = getStatusResponse(apiResponse)

    if (statusResponse.isStatus) {
      this.trackMarketResponse.value = statusResponse
    } else {
      this.message.value = statusResponse.meta?.message
    }
  }

  fun handleNumOfPhoto(position: Int) {
    // For example, position 3 with 5 loaded photos gives "3/5", and before a product or photo list
    // exists it gives "3/null". The position is used exactly as the caller passes it.
    this.numOfPhoto.value = "$position/" + this.marketResponse.value?.photos?.size
  }

  /**
   * Picks the body the same way for the product reply: a non-blank dataResponse, else the decoded
   * baseResponse.data, else an empty string that JSONObject rejects.
   */
  fun getMarketResponse(apiResponse: ApiResponse): MarketResponse {
    val dataResponse = if (apiResponse.baseResponse?.data != null) {
      if (apiResponse.dataResponse?.isNotBlank() == true) {
        apiResponse.dataResponse.orEmpty()
      } else {
        ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data ?: "")
      }
    } else ""
    return GSONManager.fromJson(JSONObject(dataResponse), MarketResponse::class.java, apiResponse.data?.first?.url?.path)
  }

  /**
   * Parses the tracking call's reply with the same body selection, into the generic StatusResponse
   * type.
   */
  fun getStatusResponse(apiResponse: ApiResponse): StatusResponse {
    val dataResponse = if (apiResponse.baseResponse?.data != null) {
      if (apiResponse.dataResponse?.isNotBlank() == true) {
        apiResponse.dataResponse.orEmpty()
      } else {
        ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data ?: "")
      }
    } else ""
    return GSONManager.fromJson(JSONObject(dataResponse), StatusResponse::class.java, apiResponse.data?.first?.url?.path)
  }
}
