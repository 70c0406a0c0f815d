/*
 * Holds the state for a paged, filterable room list and for the list of booking-status filters,
 * and turns raw network results into values that can be observed. Fetch methods create a
 * RoomDataSource, which is given a target ApiResponse LiveData, and add the returned subscription
 * to the inherited disposables. handleResponseRoomList and handleBookingStatusResponse take such
 * an ApiResponse, toggle isLoading, parse the JSON payload through GSONManager, and publish either
 * the parsed data or a message. filterSelected and offsetData are read when getRoomBookingList is
 * called, so set them first. Error fallback strings need setCurrentContext to have been called;
 * otherwise message is set to null.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.R
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.BookingStatusListResponse
import com.dormelor.pay.networks.responses.RoomListResponse

import java.util.ArrayList

import org.json.JSONObject

class ListPropertyViewModel: MamiViewModel() {
    /**
     * Paging offset read only by getRoomBookingList; it changes only through setOffsetData.
     */
    private var offsetData: Int = 0
    private var needOpenFirstKos: Boolean = false
    private var firstBookingActivation: Boolean = false
    /**
     * Defaults to true, unlike the other two flags, which default to false.
     */
    private var needTrackVisitedPage: Boolean = true
    /**
     * Nullable and used only to resolve fallback error strings in the two handlers.
     */
    private var currentContext: Context? = null
    private var filterSelected: String = DEFAULT_FILTER_SELECTED
    /**
     * The setters below replace these LiveData instances, so anything already observing the old
     * instance stops receiving updates.
     */
    private var roomModel: MutableLiveData<RoomModel> = mutableLiveDataOf()
    private var roomListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    private var roomListResponse: MutableLiveData<RoomListResponse > = mutableLiveDataOf()
    private val roomBookingStatusApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    private val roomBookingStatusList: MutableLiveData<List<FilterModel>> = mutableLiveDataOf()
    /**
     * getRooms returns this same list, not a copy, so callers' changes to it are shared.
     */
    private var rooms: ArrayList<RoomModel> = arrayListOf()

    @VisibleForTesting
    fun getCurrentContext(): Context? {
        return currentContext
    }

    fun getFilterSelected(): String {
        return filterSelected
    }

    fun getOffsetData(): Int {
        return offsetData
    }

    fun getRoomBookingList() {
        // The subscription is kept in disposables, and the result is written into
        // roomListApiResponse, the same target that loadRoomList uses.
        disposables.add(RoomDataSource().getRoomBookingList(roomListApiResponse, filterSelected, offsetData))
    }

    fun getRoomBookingStatus() {
        disposables.add(RoomDataSource().getRoomBookingStatus(roomBookingStatusApiResponse))
    }

    fun getRoomBookingStatusApiResponse(): MutableLiveData<ApiResponse> {
        return roomBookingStatusApiResponse
    }

    fun getRoomBookingStatusList(): MutableLiveData<List<FilterModel>> {
        return roomBookingStatusList
    }

    fun getRoomListApiResponse(): MutableLiveData<ApiResponse> {
        return roomListApiResponse
    }

    fun getRoomListResponse(): MutableLiveData<RoomListResponse> {
        return roomListResponse
    }

    fun getRoomModel(): MutableLiveData<RoomModel> {
        return roomModel
    }

    fun getRooms(): ArrayList<RoomModel> {
        return rooms
    }

    @VisibleForTesting
    fun getBookingStatusRealResponse(response: ApiResponse): BookingStatusListResponse? {
        // Prefer the raw data response, otherwise decode the base response data
        val data = response.baseResponse?.data?.run {
            // The run block executes only when baseResponse.data is non-null, so a null
            // baseResponse data gives null even when dataResponse is set.
            if (response.dataResponse.isNullOrBlank()) { ApiResponse.decodeDataResponse(this) } else { response.dataResponse }
        } ?: return null
        // When neither dataResponse nor a decoded baseResponse is available, null is returned.
        val `object` = JSONObject(data)
        // JSONObject throws JSONException if data is not a JSON object, and this method does not
        // catch it.
        return GSONManager.fromJson(`object`, BookingStatusListResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getRoomListRealResponse(response: ApiResponse): RoomListResponse? {
        // Same resolution order as getBookingStatusRealResponse: a non-blank dataResponse first,
        // else the decoded base response data, else null is returned.
        val data = response.baseResponse?.data?.run {
            if (response.dataResponse.isNullOrBlank()) { ApiResponse.decodeDataResponse(this) } else { response.dataResponse }
        } ?: return null
        val `object` = JSONObject(data)
        return GSONManager.fromJson(`object`, RoomListResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleBookingStatusResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> { isLoading.value = true }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val realResponse = getBookingStatusRealResponse(response)
                // A payload that cannot be resolved only clears isLoading; the list and message
                // stay as they were.
                if (realResponse != null) {
                    if (realResponse.status) {
                        // A null data or bookingStatusList publishes null to observers.
                        roomBookingStatusList.value = realResponse.data?.bookingStatusList
                    } else {
                        message.value = realResponse.meta?.message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // The server's errorMessage wins; the string resource is used only when it is null
                // and a context is set.
                message.value =
                    response.errorMessage ?: currentContext?.getString(R.string.msg_failed_load_filter_status)
            }
        }
    }

    fun handleResponseRoomList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> { isLoading.value = true }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                // Unlike the booking-status handler, this does not check the parsed status and
                // publishes null when nothing can be resolved.
                roomListResponse.value = getRoomListRealResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: currentContext?.getString(R.string.msg_failed_load_property)
            }
        }
    }

    fun isFirstBookingActivation(): Boolean {
        return firstBookingActivation
    }

    fun isNeedOpenFirstKos(): Boolean {
        return needOpenFirstKos
    }

    fun isNeedTrackVisitedPage(): Boolean {
        return needTrackVisitedPage
    }

    /**
     * Uses the explicit offset and booking flag instead of offsetData and filterSelected.
     */
    fun loadRoomList(offset: Int, booking: Boolean) {
        disposables.add(RoomDataSource().getRoomList(offset, booking, roomListApiResponse))
    }

    fun processIntent(intent: Intent) {
        // A missing extra resets its flag to false, so each call overwrites both values.
        this.needOpenFirstKos = intent.getBooleanExtra("extra_need_open_first_kos", false)
        this.firstBookingActivation = intent.getBooleanExtra("extra_is_first_booking_activation", false)
    }

    fun setCurrentContext(context: Context) {
        currentContext = context
    }

    fun setFilterSelected(status: String) {
        filterSelected = status
    }

    fun setFirstBookingActivation(firstBookingActivation: Boolean) {
        this.firstBookingActivation = firstBookingActivation
    }

    fun setNeedOpenFirstKos(needOpenFirstKos: Boolean) {
        this.needOpenFirstKos = needOpenFirstKos
    }

    fun setNeedTrackVisitedPage(needTrackVisitedPage: Boolean) {
        this.needTrackVisitedPage = needTrackVisitedPage
    }

    fun setOffsetData(offset: Int) {
        offsetData = offset
    }

    fun setRoomListApiResponse(from: MutableLiveData<ApiResponse>) {
        roomListApiResponse = from
    }

    fun setRoomListResponse(from: MutableLiveData<RoomListResponse>) {
        roomListResponse = from
    }

    fun setRoomModel(from: MutableLiveData<RoomModel>) {
        roomModel = from
    }

    fun setRooms(from: ArrayList<RoomModel>) {
        rooms = from
    }

    companion object {
        /**
         * Initial value of filterSelected, passed to getRoomBookingList until setFilterSelected
         * changes it.
         */
        const val DEFAULT_FILTER_SELECTED = "all"
    }


}
