/*
 * Builds requests for booking lists, drafts, last-seen items, the draft badge and chat channels.
 * Each method sets path, and the deletes and channel creation also put a JSON body in params. The
 * live data then goes to execute, and its Disposable is returned. The HTTP method is fixed for the
 * instance by the constructor, so the caller picks it when creating the data source, not per call.
 * Three list loaders share the same page, status and sort query built from ListBookingPostEntity.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.booking.entities.ListBookingPostEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class ListBookingDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {
    fun loadDraftBooking(
        liveData: MutableLiveData<ApiResponse>,
        params: ListBookingPostEntity?
    ): Disposable {
        // mapOf keeps insertion order, so the pairs reach extract as page, status, sort. A null
        // params, or a null field, becomes the text "null" through toString.
        this.path = ListURLs.POST_CREATE_DRAFT_BOOKING + extract(mapOf(
            KEY_PAGE to params?.page.toString(),
            KEY_STATUS to params?.status.toString(),
            KEY_SORT to params?.sort.toString()
        ).toList())

        return execute(liveData)
    }

    fun loadViewedBooking(
        liveData: MutableLiveData<ApiResponse>,
        params: ListBookingPostEntity?
    ): Disposable {
        this.path = ListURLs.GET_LAST_SEEN_BOOKING + extract(mapOf(
            KEY_PAGE to params?.page.toString(),
            KEY_STATUS to params?.status.toString(),
            KEY_SORT to params?.sort.toString()
        ).toList())

        return execute(liveData)
    }

    fun deleteViewedBookingItem(
        liveData: MutableLiveData<ApiResponse>, roomId: String
    ): Disposable {
        this.path = ListURLs.DELETE_LAST_SEEN_DRAFT_BOOKING + "/$roomId"
        this.params = "{}"
        return execute(liveData)
    }

    fun deleteDraftBookingItem(liveData: MutableLiveData<ApiResponse>, bookId: String): Disposable {
        // Reuses the draft list path with the booking id appended, so bookId "7" adds /7, and
        // sends an empty JSON object as the body.
        this.path = ListURLs.POST_CREATE_DRAFT_BOOKING + "/$bookId"
        this.params = "{}"
        return execute(liveData)
    }

    fun loadBadgeNotificationDraftBooking(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = ListURLs.GET_BADGE_NOTIFICATION_DRAFT_BOOKING
        return execute(liveData)
    }

    fun getListBooking(
        liveData: MutableLiveData<ApiResponse>,
        params: ListBookingPostEntity?
    ): Disposable {
        this.path = ListURLs.GET_LIST_BOOKING + extract(mapOf(
            KEY_PAGE to params?.page.toString(),
            KEY_STATUS to params?.status.toString(),
            KEY_SORT to params?.sort.toString()
        ).toList())

        return execute(liveData)
    }

    fun postCreateChannel(liveData: MutableLiveData<ApiResponse>, roomId: Int?): Disposable {
        this.path = "channel"

        val innerPayload = JSONObject()
        // JSONObject.put with a null value removes the key, so a null roomId sends {} as the body.
        innerPayload.put(ListBookingDataSource.KEY_ROOM_ID, roomId)
        this.params = innerPayload.toString()
        return execute(liveData)
    }

    companion object {
        const val KEY_PAGE = "page"
        const val KEY_STATUS = "status"
        const val KEY_SORT = "sort"
        const val KEY_ROOM_ID = "room_id"
    }
}
