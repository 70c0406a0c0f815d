/*
 * Loads a room list for the dashboard: loadRoomList builds a RoomDataSource request that writes
 * its results into roomListResponse, and the returned subscription is added to the inherited
 * disposables.
 */
package com.dormelor.pay.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource

class DashboardMamiPayViewModel : NetworkViewModel() {

    var roomListResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    fun loadRoomList(offset: Int, booking: Boolean) {
        disposables.add(
            RoomDataSource()
                .getRoomList(offset, booking, roomListResponse)
        )
    }

}
