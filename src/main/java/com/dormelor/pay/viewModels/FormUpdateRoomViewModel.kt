/*
 * Takes a room from an Intent and sends its update to the server. processIntent must run first,
 * since saveUpdateRoom does nothing while room is null. saveUpdateRoom copies the room's
 * availability, the booking count passed in and each positive price into an UpdateRoomModel.
 * updateRoom then posts it through RoomDataSource, which delivers the result into
 * updateRoomResponse.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.RoomRentalModel
import com.dormelor.pay.models.UpdateRoomModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource

class FormUpdateRoomViewModel : MamiViewModel() {

    var updateRoomResponse = mutableLiveDataOf<ApiResponse>(this)

    var room = mutableLiveDataOf<RoomModel>(this)

    var isFormRoomOnly = mutableLiveDataOf<Boolean>(this)

    var listRental = ArrayList<RoomRentalModel>()

    fun processIntent(intent: Intent) {
        // Both LiveData values are set only when the "room_model" extra exists. Otherwise they
        // keep their earlier values. A missing "update_room" extra sets isFormRoomOnly to false.
        if (intent.hasExtra("room_model")) {
            room.value = intent.getParcelableExtra("room_model")
            isFormRoomOnly.value =
                intent.getBooleanExtra("update_room", false)
        }
    }

    fun saveUpdateRoom(roomBooking: Int) {
        // A null room sends no request.
        room.value?.let {
            // Only prices that are set are sent with the update
            val updateRoom = UpdateRoomModel().apply {
                roomAvailable = it.roomAvailable
                bookingRoom = roomBooking
                // For example, a room with priceDaily 0 and priceMonthly 1500000 gets only
                // priceMonthly assigned. priceDaily then keeps whatever UpdateRoomModel starts
                // with.
                if (it.priceDaily > 0) priceDaily = it.priceDaily
                if (it.priceWeekly > 0) priceWeekly = it.priceWeekly
                if (it.priceMonthly > 0) priceMonthly = it.priceMonthly
                if (it.priceYearly > 0) priceYearly = it.priceYearly
            }
            it.logIfDebug(updateRoom.toString())
            updateRoom(it.id, updateRoom)
        }

    }

    @VisibleForTesting
    fun updateRoom(roomId: Int, updateRoomModel: UpdateRoomModel) {
        // The subscription is added to disposables so the view model keeps hold of it while the
        // POST runs.
        disposables.add(
            RoomDataSource(ApiMethod.POST).updateRoom(
                roomId,
                updateRoomModel.asPostParams(),
                updateRoomResponse
            )
        )
    }
}
