/*
 * Drives a screen where an owner moves a contract to another room number. processIntent reads the
 * contract, song and current room ids from the intent. getDetailRoomAllotment then loads the units
 * for songId into bookingRoomAllotmentResponse, and its handler parses them, keeps the full list
 * and publishes the selectable ones in rooms. onSearch narrows that list, setSelectedRoomNumber
 * picks from it, and isConfirmButtonEnable gates saveChangeRoomAPI, which sends a PUT carrying the
 * selected id. Load failures surface through errMessage with an empty rooms list, and update
 * failures through message.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.annotation.SuppressLint
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.models.OwnerChangeRoomNumberModel
import com.weldelin.dabang.feature.managecontract.models.RequestUpdateRoomModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerChangeRoomNumberResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDataSource
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject
import java.util.Locale

class OwnerChangeRoomNumberViewModel : MamiViewModel() {
    var bookingRoomAllotment: OwnerChangeRoomNumberModel? = null
    var isAutomateSave:Boolean = false
    var songId = 0
    /**
     * Id of the room the contract currently holds, or 0 when the intent has none; it stays listed
     * even when disabled, but choosing it again never enables confirmation.
     */
    var roomId = 0
    var selectedRoom: RoomNumberModel? = null
    var errMessage: String? = null

    var updateRoomResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var bookingRoomAllotmentResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Full unit list from the last successful load; onSearch always filters from this rather than
     * from rooms, so clearing the search restores every selectable unit.
     */
    var bookingUnits = arrayListOf<RoomNumberModel>()

    var contractId = ""
    var roomTitle: MutableLiveData<String> = mutableLiveDataOf()
    var tenantName: MutableLiveData<String> = mutableLiveDataOf()
    var availableRoomCount: MutableLiveData<Int> = mutableLiveDataOf()
    var isEditSuccess: MutableLiveData<Boolean> = mutableLiveDataOf()
    var rooms: MutableLiveData<List<RoomNumberModel>> = mutableLiveDataOf()

    /**
     * Clears rooms so no choices are shown next to the stored message; isLoading is left as the
     * caller set it.
     */
    fun showError(message: String) {
        errMessage = message
        rooms.value = arrayListOf()
    }

    @VisibleForTesting
    fun checkRoomAvailable() {
        // Preselects the current room when it is among the units, which leaves the confirm button
        // off until a different room is picked.
        selectedRoom = this.bookingUnits.find { it.id == roomId }
        // Keeps enabled units plus the current room; e.g. units 1 enabled, 2 disabled, 3 disabled
        // with roomId 3 give [1, 3] and a count of 2.
        val filterRoom = this.bookingUnits.filter { it.isRoomEnabled || it.id == roomId }

        availableRoomCount.value = filterRoom.size

        if (filterRoom.isNotEmpty()) {
            rooms.value = filterRoom
        } else {
            showError(getStringResource(R.string.feature_manage_contract_err_title_room_not_found))
        }
    }

    @VisibleForTesting
    fun getChangeRoomRequest(): String {
        // With no selection the request carries id 0.
        val requestModel = RequestUpdateRoomModel(selectedRoom?.id ?: 0)

        return GSONManager.toJson(requestModel)
    }

    fun getDetailRoomAllotment() {
        disposables.add(
            OwnerContractDataSource().getDetailBookingRoomNAllotment(songId, bookingRoomAllotmentResponse)
        )
    }

    // Uses the already decoded payload when present, otherwise decodes the raw base response data.
    private fun readDataResponse(response: ApiResponse): String {
        // No base data yields an empty string, which the callers treat as no parsed response.
        val baseData = response.baseResponse?.data ?: return ""
        val dataResponse = response.dataResponse
        return if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(baseData)
    }

    @VisibleForTesting
    fun getOwnerRoomNumberResponse(response: ApiResponse): OwnerChangeRoomNumberResponse? {
        val dataString = readDataResponse(response)
        // A blank payload cannot be parsed, so null is returned and callers fall back to a generic
        // failure message.
        if (dataString.isBlank()) return null
        val data = JSONObject(dataString)
        return GSONManager.fromJson(data, OwnerChangeRoomNumberResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getStringResource(id: Int): String = ApplicationProvider.context.getString(id)

    @VisibleForTesting
    fun getUpdateRoomNumberResponse(response: ApiResponse): StatusResponse? {
        val dataString = readDataResponse(response)
        if (dataString.isBlank()) return null
        val data = JSONObject(dataString)

        return GSONManager.fromJson(data, StatusResponse::class.java, response.data?.first?.url?.path)
    }

    fun handleBookingRoomAllotmentResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessBookingRoomAllotmentResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // Prefers the server's error text, otherwise the generic load-failure string.
                val message = response.errorMessage ?: getStringResource(
                    R.string.feature_manage_contract_err_msg_fail_load_room
                )
                showError(message)
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessBookingRoomAllotmentResponse(response: ApiResponse) {
        val roomNumberResponse = getOwnerRoomNumberResponse(response)

        if (roomNumberResponse == null) {
            showError(getStringResource(R.string.feature_manage_contract_err_msg_fail_load_room))

            return
        }

        // A parsed body can still report failure through status, in which case meta's message is
        // preferred.
        if (roomNumberResponse.status) {
            bookingRoomAllotment = roomNumberResponse.data
            // A missing unit list becomes empty, which makes checkRoomAvailable show the
            // room-not-found error.
            bookingUnits = roomNumberResponse.data?.units ?: arrayListOf()

            checkRoomAvailable()
        } else {
            val errMessage = roomNumberResponse.meta?.message ?: getStringResource(
                R.string.feature_manage_contract_err_msg_fail_load_room
            )

            showError(errMessage)
        }
    }

    @VisibleForTesting
    fun handleSuccessUpdateRoomResponse(response: ApiResponse) {
        // Loading is cleared here because the SUCCESS branch of handleUpdateRoomResponse does not
        // clear it.
        isLoading.value = false

        val roomResponse = getUpdateRoomNumberResponse(response)

        // Status true signals success through isEditSuccess, status false shows meta's message or
        // the generic text, and an unparseable body falls to the generic update-failure text
        // below.
        roomResponse?.run {
            if (status) {
                isEditSuccess.value = true
            } else {
                message.value = meta?.message ?: getStringResource(
                    R.string.feature_manage_contract_err_msg_fail_update_room
                )
            }
        } ?: run {
            message.value =
                getStringResource(R.string.feature_manage_contract_err_msg_fail_update_room)
        }
    }

    fun handleUpdateRoomResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessUpdateRoomResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false

                message.value = response.errorMessage ?: getStringResource(
                    R.string.feature_manage_contract_err_msg_fail_update_room
                )
            }
        }
    }

    fun isConfirmButtonEnable(): Boolean {
        val roomsData = rooms.value ?: arrayListOf()
        val selectedId = selectedRoom?.id ?: 0

        // True only when the selection is in the currently shown list and differs from the current
        // room; e.g. roomId 3 with room 1 selected and shown gives true, room 3 selected gives
        // false, and a selection hidden by a search gives false.
        return if (roomsData.isNotEmpty() && selectedId != 0) {
            val id = roomsData.find { it.id == selectedId }?.id ?: 0

            id != 0 && id != roomId
        } else false
    }

    @SuppressLint("DefaultLocale")
    fun onSearch(key: String?) {
        // Matching is a case-insensitive substring test on roomNumberText using Locale.ROOT, e.g.
        // key "a1" matches "A12"; a null or blank key yields the same set checkRoomAvailable
        // builds.
        val filteredList = if (!key.isNullOrBlank()) {
            bookingUnits.filter {
                (it.isRoomEnabled || it.id == roomId) &&
                    it.roomNumberText.lowercase(Locale.ROOT).contains(key.lowercase(Locale.ROOT))
            }
        } else {
            bookingUnits.filter { it.isRoomEnabled || it.id == roomId }
        }

        rooms.value = filteredList
    }

    fun processIntent(intent: Intent) {
        // Each extra falls back to false, 0 or an empty string when absent, so this must run
        // before loading or saving.
        isAutomateSave = intent.extras?.getBoolean("feature_manage_contract_extra_is_automate_save") ?: false
        songId = intent.extras?.getInt("feature_manage_contract_extra_song_id") ?: 0
        contractId = intent.extras?.getString("feature_manage_contract_extra_contract_id") ?: ""
        roomId = intent.extras?.getInt("feature_manage_contract_extra_room_id") ?: 0
        roomTitle.value = intent.extras?.getString("feature_manage_contract_extra_room_title") ?: getStringResource(
            R.string.feature_manage_contract_choose_room_on_the_spot
        )
        tenantName.value = intent.extras?.getString("feature_manage_contract_extra_tenant_name") ?: ""
        // Reset until a load publishes the real count.
        availableRoomCount.value = 0
    }

    fun saveChangeRoomAPI() {
        // Posts the outcome to updateRoomResponse for handleUpdateRoomResponse, and keeps the
        // subscription in disposables.
        disposables.add(
            OwnerContractDataSource(ApiMethod.PUT).updateRoomNumberByContract(
                contractId,
                getChangeRoomRequest(),
                updateRoomResponse
            )
        )
    }

    fun setSelectedRoomNumber(id: Int) {
        // Searches only the shown rooms, so an id not currently listed sets the selection to null
        // and disables confirmation.
        selectedRoom = rooms.value?.find { it.id == id }
    }
}
