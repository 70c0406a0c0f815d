/*
 * Sends a check-in request for a booking code and turns the ApiResponse states it yields into
 * listener calls or a CheckInModel on onSuccess. checkIn passes checkInResponse to the data source
 * as the target for results. handleCheckInResponse branches on each ApiResponse status and uses
 * getCheckInResponse to parse a success body into CheckInResponse. setListener must run before
 * handleCheckInResponse meets a loading, error or failed body, since listener is lateinit.
 */
package com.dormelor.pay.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.helpers.CheckInListener
import com.dormelor.pay.models.CheckInModel
import com.dormelor.pay.models.CheckInRequestModel
import com.dormelor.pay.networks.remoteDataSource.CheckInDataSource
import com.dormelor.pay.networks.responses.CheckInResponse
import org.json.JSONObject

class CheckInViewModel : MamiViewModel() {

    /**
     * Unset until setListener runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CheckInListener
    val checkInResponse = mutableLiveDataOf<ApiResponse>()
    val onSuccess = mutableLiveDataOf<CheckInModel>()

    fun checkIn(bookingCode: String?) {
        // A null booking code sends no request and leaves checkInResponse untouched.
        bookingCode?.let {
            val requestModel = CheckInRequestModel(it)
            disposables.add(CheckInDataSource().checkIn(requestModel.asPostParams(), checkInResponse))
        }
    }

    fun setListener(listener: CheckInListener) {
        this.listener = listener
    }

    fun handleCheckInResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> listener.showLoading()
            StatusApiResponse.SUCCESS -> {
                val responseBody = getCheckInResponse(response)
                responseBody?.let {
                    // Only a body with status true reaches onSuccess. A body with status false
                    // reports its meta message, or nothing if that message is null, and a body
                    // that parses to null is ignored.
                    if (it.status) {
                        onSuccess.value = it.data
                    } else {
                        it.meta?.message?.let { message ->
                            listener.onError(message)
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                // A fixed fallback message is used when the response carries no error text.
                val errorMessage = response.errorMessage ?: "Gagal melakukan checkin"
                listener.onError(errorMessage)
            }
        }
    }

    @VisibleForTesting
    fun getCheckInResponse(response: ApiResponse): CheckInResponse? {
        val data = response.baseResponse?.data
        // Without base response data nothing is parsed and null is returned.
        val decryptedData = if (data != null) {
            // A non-blank dataResponse is used as is; otherwise the base response data is decoded.
            val dataResponse = response.dataResponse
            if (dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                dataResponse
            }
        } else return null
        return GSONManager.fromJson(
                JSONObject(decryptedData),
                CheckInResponse::class.java,
                response.data?.first?.url?.path
        )
    }
}
