/*
 * Loads and resets an owner's QR code and exposes it as LiveData, along with loading, empty-state
 * and message signals. loadQRCodeAPI feeds ownerQRApiResponse, while resetQRCodeAPI sends the same
 * ownerQRCode request as a PATCH into resetQRApiResponse, so each result reaches its own handler.
 * Each handler parses the body with its matching get...RealResponse method, and both write to the
 * same ownerQR field. decodeBase64StringToBitmap turns a Base64 image string into a Bitmap.
 */
package com.weldelin.dabang.viewModels.pots

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.POTSDataSource
import com.weldelin.dabang.networks.responses.pots.POTSOwnerQRModel
import com.weldelin.dabang.networks.responses.pots.POTSOwnerQRResponse
import com.weldelin.dabang.networks.responses.pots.POTSResetOwnerQRResponse
import org.json.JSONObject

class POTSOwnerQRCodeViewModel : MamiViewModel() {

    val isEmptyView = mutableLiveDataOf<Boolean>()
    val ownerQRApiResponse = mutableLiveDataOf<ApiResponse>()
    val resetQRApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerQR = mutableLiveDataOf<POTSOwnerQRModel>()

    fun decodeBase64StringToBitmap(data: String?): Bitmap? {
        // A null input returns null, and malformed Base64 makes Base64.decode throw, which is
        // caught and turned into null. Bytes that are not a decodable image make BitmapFactory
        // return null, so callers only need to handle one null case.
        return if (data == null) null else try {
            val decodedString = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (e: Exception) {
            null
        }
    }

    @VisibleForTesting
    fun getOwnerQRRealResponse(response: ApiResponse): POTSOwnerQRResponse {
        val data = response.baseResponse?.data
        // This uses the same body extraction as the reset parser: a non-blank dataResponse wins,
        // and otherwise baseResponse.data is decoded.
        val apiResponseBody = if (data != null) {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }

        val jsonResponse = JSONObject(apiResponseBody)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonResponse, POTSOwnerQRResponse::class.java, path)
    }

    @VisibleForTesting
    fun getResetQRRealResponse(response: ApiResponse): POTSResetOwnerQRResponse {
        val data = response.baseResponse?.data
        val apiResponseBody = if (data != null) {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }

        val jsonResponse = JSONObject(apiResponseBody)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonResponse, POTSResetOwnerQRResponse::class.java, path)
    }

    fun handleOwnerQRResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val tenantResponse = getOwnerQRRealResponse(response)
                // Only isStatus is checked here, unlike onboarding, so a successful response with
                // null data is still posted to ownerQR.
                if (tenantResponse.isStatus) {
                    isEmptyView.value = false
                    ownerQR.value = tenantResponse.data
                } else {
                    isEmptyView.value = true
                    message.value = tenantResponse.meta?.message ?: DEFAULT_ERR_MESSAGE
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isEmptyView.value = true
                message.value = response.errorMessage ?: DEFAULT_ERR_MESSAGE
            }
        }
    }

    fun handleResetQRResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val tenantResponse = getResetQRRealResponse(response)
                // A successful reset replaces the current ownerQR value with the returned one and
                // posts a fixed confirmation text instead of a server message.
                if (tenantResponse.isStatus) {
                    ownerQR.value = tenantResponse.data
                    message.value = MESSAGE_SUCCESS_RESET
                } else {
                    message.value = tenantResponse.meta?.message ?: DEFAULT_ERR_MESSAGE
                    // On a failed reset the empty flag is set to true only when meta carries
                    // response code 422. Any other code, or a missing meta, sets it to false, so a
                    // rejected reset with code 500 keeps isEmptyView false.
                    isEmptyView.value = tenantResponse.meta?.responseCode == 422
                }
            }
            // A transport-level error leaves isEmptyView and ownerQR untouched and only reports
            // the error message.
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: DEFAULT_ERR_MESSAGE
            }
        }
    }

    fun loadQRCodeAPI() {
        disposables.add(POTSDataSource().ownerQRCode(ownerQRApiResponse))
    }

    fun resetQRCodeAPI() {
        // The PATCH variant hits the same ownerQRCode call but posts into resetQRApiResponse, so
        // reset results are never handled as plain loads.
        disposables.add(POTSDataSource(ApiMethod.PATCH).ownerQRCode(resetQRApiResponse))
    }

    companion object {
        const val DEFAULT_ERR_MESSAGE = "Gagal memuat data"
        const val MESSAGE_SUCCESS_RESET = "Atur ulang kode QR berhasil."
    }
}
