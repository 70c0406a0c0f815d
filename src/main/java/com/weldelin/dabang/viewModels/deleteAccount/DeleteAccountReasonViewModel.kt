/*
 * Turns the result of a delete-account reason request into UI state and an error message.
 * submitReason starts the request through DeleteAccountDataSource, handing it
 * submitReasonApiResponse as the LiveData to report into, and keeps the returned subscription in
 * the inherited disposables. handleSubmitReasonResponse maps each response status onto uiState,
 * and on error first fills the inherited message LiveData.
 */
package com.weldelin.dabang.viewModels.deleteAccount

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.networks.remoteDataSource.DeleteAccountDataSource
import org.json.JSONObject

class DeleteAccountReasonViewModel : MamiViewModel() {
    val uiState = mutableLiveDataOf<UIViewState>()
    var reasonText: String? = null

    val submitReasonApiResponse = mutableLiveDataOf<ApiResponse>()

    fun handleSubmitReasonResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> uiState.value = UIViewState.LOADING
            StatusApiResponse.SUCCESS -> uiState.value = UIViewState.SUCCESS
            StatusApiResponse.ERROR -> {
                var message: String? = null
                try {
                    // A null dataResponse becomes an empty string, which JSONObject rejects. That,
                    // like a body without an "error" key, lands in the catch branch, so the
                    // message comes from the error object instead.
                    val jsonObject = JSONObject(response.dataResponse ?: "")
                    message = jsonObject.getString("error")
                } catch (e: Exception) {
                    message = response.error?.message
                }
                // The message is set before uiState switches to ERROR, so observers reacting to
                // the ERROR state already find the text in place.
                this.message.value = message
                uiState.value = UIViewState.ERROR
            }
        }
    }

    fun submitReason(userId: String, reason: String) {
        disposables.add(
            DeleteAccountDataSource(ApiMethod.DELETE)
                .submitReasonDeleteAccount(submitReasonApiResponse, reason, userId)
        )
    }
}
