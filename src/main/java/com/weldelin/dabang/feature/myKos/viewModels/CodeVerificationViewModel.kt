/*
 * Sends the entered claim code to the server and turns the answer into LiveData for the screen.
 * checkClaim wraps `code` in a request model, serializes it to JSON and posts it through
 * MyKosV3DataSource, which writes status updates into claimApiResponse. handleCheckClaimResponse
 * takes such an update: loading toggles the spinner, success parses the body into claimResponse
 * and toasts its message, and any other status prefers an error text parsed from the response body
 * over the transport error message.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myKos.models.RequestCheckClaimModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class CodeVerificationViewModel : MamiViewModel() {
    /**
     * Read only when checkClaim runs, so it must be set first; the empty default is sent as is.
     */
    var code : String = ""
    val claimApiResponse : MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val claimResponse : MutableLiveData<CheckClaimResponse> = mutableLiveDataOf()


    fun checkClaim(){
        val dataModel = RequestCheckClaimModel(code)
        sendClaimApi(GSONManager.toJson(dataModel))
    }

    @VisibleForTesting
    fun sendClaimApi(params:String){
        // The subscription is kept in disposables, so it lives no longer than this view model.
        disposables.add(MyKosV3DataSource(ApiMethod.POST).claimContract(params, claimApiResponse))
    }

    @VisibleForTesting
    fun getCheckClaimErrorResponse(response: ApiResponse): CheckClaimResponse? {
        return try{
            // A null body becomes an empty string, and any parse exception yields null, so an
            // unreadable body is handled like a missing error text.
            GSONManager.fromJson(response.dataResponse ?: "", CheckClaimResponse::class.java)
        }catch (e : Exception){
            null
        }
    }


    fun handleCheckClaimResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessCheckClaimResponse(response)
            }
            else -> {
                showLoading(false)
                val errorRes = getCheckClaimErrorResponse(response)
                // A null or blank parsed error falls to the else branch, e.g. an error field of
                // only spaces uses response.error instead.
                if (errorRes?.error.isNullOrBlank().not()) {
                    toastCVMessage.value = errorRes?.error
                } else {
                    // Both message and toast are set here; if response.error is null, both receive
                    // null.
                    message.value = response.error?.message
                    toastCVMessage.value = response.error?.message
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessCheckClaimResponse(response: ApiResponse){
        // getCheckClaimResponse throws on a missing body, so this must only run for SUCCESS
        // updates.
        val data = getCheckClaimResponse(response)
        claimResponse.value = data
        toastCVMessage.value = data.message
    }

    @VisibleForTesting
    fun getCheckClaimResponse(response: ApiResponse) : CheckClaimResponse{
        // Takes the first component of data's second element as JSON text; either !! throws
        // NullPointerException when that part is null.
        val data = response.data?.second!!.component1()!!
        return GSONManager.fromJson(data, CheckClaimResponse::class.java)
    }

}
