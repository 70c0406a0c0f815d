/*
 * Drives an activation request and turns its replies into UI state. postActivation starts the
 * POST, whose progress arrives on activationApiResponse; the screen passes each value to
 * handleActivationResponse, which toggles loading, parses a successful body into a StatusResponse
 * for activationResponse, or otherwise puts a text on the inherited message LiveData.
 */
package com.weldelin.dabang.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.MamiPayDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class StatusValidationViewModel : MamiViewModel() {

  val activationApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
  val activationResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf<StatusResponse>()

  fun handleActivationResponse(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> {
        showLoading(true)
      }
      StatusApiResponse.SUCCESS -> {
        showLoading(false)

        val data = response.baseResponse?.data
        val dataResponse = response.dataResponse
        // With no data there is nothing to parse, so a success without data shows the message
        // as the else branch below does.
        val jsonString = if (data == null) {
          message.value = try{response.getDataStatusResponse().meta?.message} catch (e: Exception) { response.error?.message }
          return
        } else if (!dataResponse.isNullOrBlank()) {
          dataResponse
        } else {
          ApiResponse.decodeDataResponse(data)
        }
        val jsonObject = JSONObject(jsonString)
        val statusResponse =
          GSONManager.fromJson(jsonObject, StatusResponse::class.java, response.data?.first?.url?.path)
        // A body whose status is false is not published; it shows the meta message instead, like
        // an error.
        if (statusResponse.isStatus) {
          activationResponse.value = statusResponse
        } else {
          message.value = try{response.getDataStatusResponse().meta?.message} catch (e: Exception) { response.error?.message }
        }
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        // Reading the status body may throw, and then the error's own message is shown.
        message.value = try{response.getDataStatusResponse().meta?.message} catch (e: Exception) { response.error?.message }
      }
    }
  }

  fun postActivation(entity: CreatePinMamiPayEntity) {
    // The subscription is added to disposables, so this view model owns the running request.
    disposables.add(MamiPayDataSource(ApiMethod.POST).postActivation(activationApiResponse, entity))
  }
}
