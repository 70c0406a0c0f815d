/*
 * Sends an edited email for a user and turns the resulting API states into UI state. editEmail
 * starts a POST request whose ApiResponse updates arrive in emailApiResponse. handleEmailResponse
 * maps each such update to the loading flag, to emailResponse on a successful status, or to the
 * shared message LiveData otherwise.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.EditProfileDataSource
import com.weldelin.template.network.responses.StatusResponse

import org.json.JSONObject

class EmailEditViewModel : MamiViewModel() {

    /**
     * Raw request states written by the data source; emailResponse only receives a parsed body
     * whose status flag is true.
     */
    val emailApiResponse = mutableLiveDataOf<ApiResponse>()
    val emailResponse = mutableLiveDataOf<StatusResponse>()

    fun editEmail(entity: UserEntity) {

        // The data source writes its results into emailApiResponse, and the returned subscription
        // is kept in the inherited disposables collection.
        val disposable = EditProfileDataSource(ApiMethod.POST).editEmail(emailApiResponse, entity)
        this.disposables.add(disposable)
    }

    fun handleEmailResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Prefer the already decoded body, otherwise decode the raw data
                val data = if (response.baseResponse?.data != null) {
                    if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
                } else return

                val entityResponse = GSONManager.fromJson(JSONObject(data), StatusResponse::class.java, response.data?.first?.url?.path)

                if (entityResponse.isStatus) {
                    emailResponse.value = entityResponse
                } else {
                    // A false status flag shows the server's meta message; if reading it throws,
                    // the transport error message is used instead, which may be null.
                    message.value = try {
                        response.getDataStatusResponse().meta?.message
                    } catch (ex: Exception) {
                        response.error?.message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = try {
                    response.getDataStatusResponse().meta?.message
                } catch (ex: Exception) {
                    response.error?.message
                }
            }
        }
    }

}
