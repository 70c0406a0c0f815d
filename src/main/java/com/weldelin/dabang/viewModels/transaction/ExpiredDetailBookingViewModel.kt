/*
 * Backs the detail screen of an expired booking and lets the user open a chat channel from it.
 * process reads an int booking id from the intent. reloadData requests the detail into
 * detailApiResponse, and handleDetailResponse turns each status into loading, empty-view, message
 * and details updates. postCreateChannel takes its kost id from the loaded details, so it depends
 * on a successful detail load first. Its result reaches channelResponse through
 * handleCreateChannelResponse, and its subscription is added to disposables.
 */
package com.weldelin.dabang.viewModels.transaction

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel
import com.weldelin.dabang.networks.remoteDataSource.ListBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.TransactionHistoryDataSource
import com.weldelin.dabang.networks.responses.transaction.ExpiredBookingDetailResponse
import org.json.JSONObject

class ExpiredDetailBookingViewModel : MamiViewModel() {

    var isEmptyView: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * The default is -1. getIntExtra also returns -1 when the extra is missing, so after process
     * this holds an int rather than null.
     */
    var bookingId: Int? = -1
    val detailApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val details: MutableLiveData<ExpiredDetailBookingDetailModel> = mutableLiveDataOf()
    var isFirstLoad: MutableLiveData<Boolean> = mutableLiveDataOf()

    fun getExpiredBookingDetailResponse(apiResponse: ApiResponse): ExpiredBookingDetailResponse {
        val dataString = if (apiResponse.baseResponse?.data != null) {
            apiResponse.dataResponse?.ifBlank {
                ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
            } ?: ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
        } else ""
        return GSONManager.fromJson(JSONObject(dataString!!), ExpiredBookingDetailResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    fun handleDetailResponse(data: ApiResponse) {
        // This is set true before the branch, for every status including LOADING.
        isFirstLoad.value = true
        when(data.status) {
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isEmptyView.value = true
                message.value = data.errorMessage ?: "Gagal memuat data"
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getExpiredBookingDetailResponse(data)
                // When the status flag is false, isEmptyView and details stay as they were, so the
                // empty view keeps the value reloadData gave it.
                if (response.isStatus) {
                    isEmptyView.value = false
                    details.value = response.data
                }
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    fun loadDetailAPI(id: String) {
        TransactionHistoryDataSource().getExpiredBookingDetail(detailApiResponse, id)
    }

    fun process(intent: Intent) {
        isEmptyView.value = false
        this.bookingId = intent.getIntExtra("extra_data", -1)
        isFirstLoad.value = false
        reloadData()
    }

    fun reloadData() {
        // Only a null bookingId raises the empty view and skips the request. A missing extra gives
        // -1, which is still requested as "-1".
        isEmptyView.value = this.bookingId == null
        this.bookingId?.let { loadDetailAPI(it.toString()) }
    }

    val channelApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val channelResponse: MutableLiveData<ChannelResponse> = mutableLiveDataOf()

    /**
     * Picks the payload the same way as getExpiredBookingDetailResponse: dataResponse if
     * non-blank, else decoded base data, else an empty string.
     */
    fun getChannelResponse(apiResponse: ApiResponse): ChannelResponse {
        val dataString = if (apiResponse.baseResponse?.data != null) {
            apiResponse.dataResponse?.ifBlank {
                ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
            } ?: ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data!!)
        } else ""
        return GSONManager.fromJson(JSONObject(dataString!!), ChannelResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    fun postCreateChannel() {
        // Without loaded details the kost id falls back to 0, and the request is still sent.
        disposables.add(ListBookingDataSource(ApiMethod.POST).postCreateChannel(channelApiResponse, details.value?.kostId ?: 0))
    }

    fun handleCreateChannelResponse(data: ApiResponse) {
        when(data.status) {
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = data.errorMessage ?: "Gagal memuat chat"
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getChannelResponse(data)
                // The whole parsed response is published rather than only its data, and a false
                // status leaves channelResponse unchanged.
                if (response.isStatus) {
                    channelResponse.value = response
                }
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

}
