/*
 * Holds the state for a screen that lists a tenant's bookings. It reads an optional booking id and
 * an intercept flag from the launching intent, requests pages of bookings with the current filter
 * and sort, and requests creation of a chat channel for a room. Each request posts ApiResponse
 * values into its LiveData. The handle methods take those responses, switch loading on or off, and
 * on success decode the payload into listBookingResponse or channelResponse. Bookings build up
 * across pages in listBooking, which is cleared only when a page-1 response succeeds.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.booking.entities.ListBookingPostEntity
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.network.responses.ChannelResponse
import com.weldelin.dabang.network.responses.ListBookingResponse
import com.weldelin.dabang.networks.remoteDataSource.ListBookingDataSource
import com.weldelin.template.network.ListURLs
import org.json.JSONObject

class ListBookingViewModel : MamiViewModel() {

    /**
     * Sent with every list request; a successful response for page 1 resets listBooking, and any
     * other page appends to it.
     */
    var page = 1
    var listBooking = arrayListOf<TenantBookingEntity>()


    /**
     * SHOW_ALL starts selected; updateSelectedFilter changes the flags by key.
     */
    val filterList = arrayListOf(
        FilterModel(FilterModel.Filter.SHOW_ALL.key, FilterModel.Filter.SHOW_ALL.value, true),
        FilterModel(FilterModel.Filter.CONFIRMED.key, FilterModel.Filter.CONFIRMED.value),
        FilterModel(FilterModel.Filter.BOOKED.key, FilterModel.Filter.BOOKED.value),
        FilterModel(FilterModel.Filter.VERIFIED.key, FilterModel.Filter.VERIFIED.value),
        FilterModel(FilterModel.Filter.CANCELLED.key, FilterModel.Filter.CANCELLED.value),
        FilterModel(FilterModel.Filter.REJECTED.key, FilterModel.Filter.REJECTED.value),
        FilterModel(FilterModel.Filter.TERMINATED.key, FilterModel.Filter.TERMINATED.value),
        FilterModel(FilterModel.Filter.EXPIRED.key, FilterModel.Filter.EXPIRED.value)
    )
    val sortingList = arrayListOf(
        FilterModel(
            FilterModel.Sorting.NEW_BOOKING.key,
            FilterModel.Sorting.NEW_BOOKING.value,
            true
        ),
        FilterModel(FilterModel.Sorting.OLD_BOOKING.key, FilterModel.Sorting.OLD_BOOKING.value)
    )

    val bookingId = mutableLiveDataOf<Int>()
    /**
     * Both are copied into each list request; an empty filter makes getListBooking set
     * isActiveFilter to false.
     */
    var sorting = ""
    var filter = ""

    val isActiveFilter = mutableLiveDataOf<Boolean>()
    val isBookingEmpty = mutableLiveDataOf<Boolean>()
    val isBookingFilteredEmpty = mutableLiveDataOf<Boolean>()
    val listBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val channelApiResponse = mutableLiveDataOf<ApiResponse>()

    val listBookingResponse = mutableLiveDataOf<ListBookingResponse>()
    val channelResponse = mutableLiveDataOf<ChannelResponse>()

    var isFromIntercept = mutableLiveDataOf<Boolean>()

    fun processIntent(intent: Intent) {

        intent.data?.run {
            if (isListBookingLink(this)) {
                // A missing id value falls back to 0, while a non-numeric value makes toInt throw
                // NumberFormatException.
                bookingId.value = (getQueryParameter(KEY_BOOKING_ID) ?: "0").toInt()
            }
        }

        // Runs even when the intent carries no data URI and defaults to false when the extra is
        // absent.
        isFromIntercept.value = intent.getBooleanExtra("from_intercept", false)
    }

    private fun isListBookingLink(uri: Uri): Boolean {
        // The query test is a substring match on the whole query string, so a query like "bid=5"
        // passes and the lookup above then yields 0.
        return uri.host == ListURLs.HOST_LIST_BOOKING && uri.query?.contains(KEY_BOOKING_ID) == true
    }

    @VisibleForTesting
    fun getListBookingForTesting() {
        getListBooking()
    }

    fun getListBooking() {
        val param = ListBookingPostEntity()
        param.page = page
        param.status = filter
        param.sort = sorting
        // Set before the request goes out, so it reflects the latest requested filter even if that
        // request fails.
        isActiveFilter.value = filter.isNotEmpty()
        ListBookingDataSource()
            .getListBooking(listBookingApiResponse, param).also {
                // The subscription goes into the same disposables collection used by
                // postCreateChannel.
                disposables.add(it)
            }
    }

    fun postCreateChannel(roomId: Int) {
        ListBookingDataSource(method = ApiMethod.POST)
            .postCreateChannel(channelApiResponse, roomId)
            .also {
                disposables.add(it)
            }
    }

    fun handleListBooking(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            // Success goes to handleLogoutSuccess, which decodes the booking list, not a logout.
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to fixed text when the response carries no error message.
                message.value = response.errorMessage ?: "Gagal memuat data, coba lagi!"
            }
            else -> {
            }
        }
    }

    fun handleCreateChannelResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleChannelSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat chat"
            }
            else -> {
            }
        }
    }

    private fun handleLogoutSuccess(response: ApiResponse) {
        showLoading(false)

        getListBookingResponse(response).let {
            // isStatus false is a failure reported inside a successful HTTP response, so
            // meta.message is shown instead.
            if (it.isStatus) {

                // With page 1 returning 10 items and page 2 returning 5, listBooking holds 10 and
                // then 15; a null data list adds nothing.
                if (page == 1) listBooking.clear()
                listBooking.addAll(it.data.data ?: arrayListOf())

                listBookingResponse.value = it
            } else {
                message.value = it.meta.message ?: "Gagal memuat data, coba lagi!"
            }
        }
    }

    private fun handleChannelSuccess(response: ApiResponse) {
        showLoading(false)

        getChannelResponse(response).let {
            // A channel response whose isStatus is false is dropped without any message.
            if (it.isStatus) channelResponse.value = it
        }
    }

    fun updateSelectedFilter(key: String) {
        // For key "booked", only the matching entries become selected and all others are cleared;
        // an unknown key leaves none selected.
        filterList.filter { item -> item.key == key }.map { it.isSelected = true }
        filterList.filter { item -> item.key != key }.map { it.isSelected = false }
    }

    fun updateSelectedSorting(key: String) {
        sortingList.filter { item -> item.key == key }.map { it.isSelected = true }
        sortingList.filter { item -> item.key != key }.map { it.isSelected = false }
    }


    fun getListBookingResponse(response: ApiResponse): ListBookingResponse {
        // Uses the already decoded dataResponse when present, otherwise decodes baseResponse.data;
        // a null baseResponse.data gives "", which JSONObject rejects with a JSONException.
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it)
            else response.dataResponse
        } ?: ""

        return GSONManager
            .fromJson(JSONObject(dataResponse), ListBookingResponse::class.java, response.data?.first?.url?.path)
    }

    fun getChannelResponse(response: ApiResponse): ChannelResponse {
        // Same decoding path as getListBookingResponse, but parsed into ChannelResponse.
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it)
            else response.dataResponse
        } ?: ""

        return GSONManager
            .fromJson(JSONObject(dataResponse), ChannelResponse::class.java, response.data?.first?.url?.path)
    }

    companion object {
        /**
         * The same name is used by the link check and by the parameter lookup.
         */
        private const val KEY_BOOKING_ID = "id"
        const val KEY_ROOM_ID = "room_id"
    }
}
