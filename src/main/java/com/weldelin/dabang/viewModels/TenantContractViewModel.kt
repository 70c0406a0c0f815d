/*
 * Loads a tenant's contract history, one contract's detail and a room's booking preview. Each
 * request method hands its ApiResponse LiveData to a data source and keeps the subscription in
 * disposables; the screen routes each emitted response to the matching handle method, which
 * toggles loading, parses the body with the matching get*Response method, and publishes the result
 * or sets message. The page and the selected contract id are mutable fields the request methods
 * read.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.DetailTenantContractModel
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.TenantContractDataSource
import com.weldelin.dabang.networks.responses.DetailRoomContractResponse
import com.weldelin.dabang.networks.responses.HistoryTenantContractResponse
import org.json.JSONObject

class TenantContractViewModel : MamiViewModel() {

  val contractListApiResponse = mutableLiveDataOf<ApiResponse>()
  val contractListResponse = mutableLiveDataOf<HistoryTenantContractResponse>()
  val detailContractApiResponse = mutableLiveDataOf<ApiResponse>()
  val detailContractModel = mutableLiveDataOf<DetailTenantContractModel>()
  var roomBookingApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
  val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()

  /**
   * Page sent with the next list request; reloadContractList resets it to 1, and nothing in this
   * class advances it.
   */
  var listContractPage: Int = 1
  var isReviewUpdated: Boolean = false
  /**
   * Read by getDetailContract; it starts at 0, and only null makes that call show a not-found
   * message instead of requesting.
   */
  var contractId: Int? = 0

  fun getContractList() {
    disposables.add(TenantContractDataSource().getUserListContract(
        listContractPage,
        contractListApiResponse
    ))
  }

  fun getDetailContract() {
    contractId?.let { i ->
      disposables.add(TenantContractDataSource().getDetailContract(i, detailContractApiResponse))
    } ?: run {
      message.value = "Data tidak ditemukan"
    }
  }

  /**
   * roomId may be null and is passed on unchecked; the result arrives on roomBookingApiResponse.
   */
  fun getRoomDetailBooking(roomId: Int?) {
    disposables.add(
        InputBookingDataSource().getRoomDetailBooking(
            roomBookingApiResponse, roomId
        )
    )
  }

  fun handleContractListApiResponse(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> showLoading()
      StatusApiResponse.SUCCESS -> {
        showLoading(false)
        val listResponse = getContractListResponse(response)
        // A body with a false status is dropped without a message, unlike the booking handler,
        // which shows its meta message.
        if (listResponse.isStatus) contractListResponse.value = listResponse
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = response.errorMessage
      }
    }
  }

  fun handleRoomBookingApiResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> {
        showLoading()
      }
      StatusApiResponse.SUCCESS -> {
        showLoading(false)
        val bookingResponse = getPreviewLoaderResponse(response)
        if (bookingResponse.isStatus) {
          roomBookingResponse.value = bookingResponse
        } else {
          message.value = bookingResponse.meta?.message
        }
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        // Falls back to a fixed Indonesian text when the error carries no message.
        message.value = response.errorMessage ?: "Gagal memuat data booking"
      }
    }
  }


  fun handleDetailContractApiResponse(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> showLoading()
      StatusApiResponse.SUCCESS -> {
        showLoading(false)
        val detailResponse = getDetailContractResponse(response)
        // Only the data part of the detail response is published, so observers get the model
        // rather than the wrapper.
        if (detailResponse.isStatus) detailContractModel.value = detailResponse.data
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = response.errorMessage
      }
    }
  }

  /**
   * Resetting the page before fetching makes a reload start again from the first page.
   */
  fun reloadContractList() {
    listContractPage = 1
    getContractList()
  }

  @VisibleForTesting( otherwise = VisibleForTesting.PROTECTED)
  fun getContractListResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse): HistoryTenantContractResponse {
    val data = response.baseResponse?.data
    val dataStringResult = response.dataResponse
    // A non-blank raw string is used as is; otherwise the data object is decoded into JSON text
    // before GSON maps it to the response type.
    val jsonString = if (data == null) {
      ""
    } else if (!dataStringResult.isNullOrBlank()) {
      dataStringResult
    } else {
      com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(data)
    }
    val jsonObjectResult = JSONObject(jsonString)
    return GSONManager.fromJson(jsonObjectResult, HistoryTenantContractResponse::class.java, response.data?.first?.url?.path)
  }

  /**
   * Same extraction as getContractListResponse, differing only in the target class.
   */
  @VisibleForTesting( otherwise = VisibleForTesting.PROTECTED)
  fun getDetailContractResponse(response: ApiResponse): DetailRoomContractResponse {
    val data = response.baseResponse?.data
    val dataStringResult = response.dataResponse
    val jsonString = if (data == null) {
      ""
    } else if (!dataStringResult.isNullOrBlank()) {
      dataStringResult
    } else {
      ApiResponse.decodeDataResponse(data)
    }
    val jsonObjectResult = JSONObject(jsonString)
    return GSONManager.fromJson(jsonObjectResult, DetailRoomContractResponse::class.java, response.data?.first?.url?.path)
  }

  /**
   * Same extraction again, mapping the booking preview body to PreviewLoaderResponse for
   * handleRoomBookingApiResponse.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
  fun getPreviewLoaderResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse): PreviewLoaderResponse {
    val data = response.baseResponse?.data
    val dataStringResult = response.dataResponse
    val jsonString = if (data == null) {
      ""
    } else if (!dataStringResult.isNullOrBlank()) {
      dataStringResult
    } else {
      com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(data)
    }
    val jsonObjectResult =
      JSONObject(jsonString)
    return GSONManager.fromJson(jsonObjectResult, PreviewLoaderResponse::class.java, response.data?.first?.url?.path)
  }
}
