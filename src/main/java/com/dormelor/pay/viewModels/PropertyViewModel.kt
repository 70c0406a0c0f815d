/*
 * Loads a page of rooms, starting at the given offset and filtered by the booking flag, into
 * roomListResponse.
 */
package com.dormelor.pay.viewModels

import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource

class PropertyViewModel : NetworkViewModel() {
    var roomListResponse = mutableLiveDataOf<ApiResponse>()

    fun loadRoomList(offset: Int, isBooking: Boolean) {
        // The disposable is kept in disposables.
        disposables.add(RoomDataSource().getRoomList(offset, isBooking, roomListResponse))
    }
}
