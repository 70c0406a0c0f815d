/*
 * Fetches pages of notifications by offset and publishes the parsed list. getNotificationList
 * gives DeviceDataSource the raw ApiResponse LiveData and keeps the disposable.
 * handleResponseNotificationList is then fed each ApiResponse: it switches the shared isLoading,
 * decodes the body through getNotificationListResponse and publishes it only when its status is
 * true, otherwise it shows the server message.
 */
package com.dormelor.pay.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.networks.remoteDataSource.DeviceDataSource
import com.dormelor.pay.networks.responses.NotificationListResponse
import org.json.JSONObject

class NotificationListMamiPayViewModel : MamiViewModel() {
    var notificationListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var notificationListResponse: MutableLiveData<NotificationListResponse> = mutableLiveDataOf()

    fun getNotificationList(offset: Int) {
        // The offset is passed through as is. This class keeps no paging state, so the caller
        // tracks which page comes next.
        disposables.add(DeviceDataSource().getNotificationList(offset, notificationListApiResponse))
    }

    /**
     * A non-blank dataResponse is used first; otherwise baseResponse.data is decoded. A missing
     * body gives null.
     */
    @VisibleForTesting
    fun getNotificationListResponse(response: ApiResponse): NotificationListResponse? {
        val decodeResponse = response.baseResponse?.data?.let {
            val tempResponse = response.dataResponse
            if (tempResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                tempResponse
            }
        } ?: return null

        // A body that is not a JSON object makes JSONObject throw JSONException, which is not
        // caught here.
        val jsonObjData = JSONObject(decodeResponse)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson<NotificationListResponse>(
            jsonObjData,
            NotificationListResponse::class.java,
            path
        )
    }

    fun handleResponseNotificationList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                this.isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val realResponse = getNotificationListResponse(response)

                // Also false when decoding returned null. In that case nothing is published, and
                // message is set only if meta carries a non-null message.
                if (realResponse?.status == true) {

                    notificationListResponse.value = realResponse

                } else {
                    realResponse?.meta?.message?.let {
                        message.value = it
                    }
                }

            }
            StatusApiResponse.ERROR -> {
                this.isLoading.value = false
                // The fallback text is used only when the response has no errorMessage.
                message.value =
                    response.errorMessage ?: "Gagal memuat daftar notifikasi, cek koneksi Anda."
            }
        }
    }

}
