/*
 * Loads booking details for a room by filling the room id into a URL template, storing it as the
 * instance's path and running execute, whose Disposable is returned.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class EditUserBookingDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getRoomDetailBooking(liveData: MutableLiveData<ApiResponse>, roomId:Int?): Disposable {
        // A null roomId is written into the path as the text "null", since toString on a null Int?
        // returns that.
        path = ListURLs.GET_BOOKING_DETAIL_ROOM.replace(ARG_ROOM_ID, roomId.toString())
        return execute(liveData)
    }
}
