/*
 * Backs a screen for picking a room unit within a booking allotment. processIntent copies the
 * intent extras into the id, edit-mode and date fields, then getDetailRoomAllotment requests
 * allotment data with those values and posts the results into bookingRoomAllotmentResponse.
 * handleBookingRoomAllotmentResponse turns each status into loading, message or list state. On
 * success the decoded units fill masterRoomDatas (the full list) and cacheRoomDatas (the list
 * shown). executeSearchKey narrows the shown list from the full one, and getSelectedRoomNumber
 * reads the checked unit from the shown list.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.responses.OwnerRoomNumberResponse
import org.json.JSONObject

class OwnerRoomNumberViewModel : MamiViewModel() {

    /**
     * Stays 0 unless the intent carries a positive id, and a request is only sent while it is
     * positive.
     */
    var currentRoomId = 0
    var selectedRoomId = 0
    /**
     * A value of 0 means no unit was passed in, and the success handler then sets no checked or
     * selected-before flags.
     */
    var currentUnitRoomId = 0
    var isEditRoomNumber: Boolean = false
    var bookingRoomAllotmentResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var bookingRoomAllotment: MutableLiveData<OwnerRoomNumberResponse> = mutableLiveDataOf(this)
    var masterRoomDatas: MutableLiveData<ArrayList<RoomNumberModel>> = mutableLiveDataOf(this)
    var cacheRoomDatas: MutableLiveData<ArrayList<RoomNumberModel>> = mutableLiveDataOf(this)
    var searchKey: MutableLiveData<String> = mutableLiveDataOf(this)
    var isEmptyListResult: MutableLiveData<Boolean> = mutableLiveDataOf(this)

    var bookingStartDate = ""
    var bookingEndDate = ""

    companion object {
        const val ID_SELECT_ON_LOCATION = -1
    }

    fun getDetailRoomAllotment() {
        if (currentRoomId > 0) {
            disposables.add(
                    BookingDataSource().getDetailBookingRoomNAllotment(
                            currentRoomId,
                            bookingStartDate,
                            bookingEndDate,
                            bookingRoomAllotmentResponse))
        } else {
            message.value = "Room Id Tidak Valid"
        }
    }

    fun handleBookingRoomAllotmentResponse(response: ApiResponse) {
        when (response.status) {
            // Only the loading flag is raised here; the success handler and the error branch clear
            // it.
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                handleSuccessBookingRoomAllotmentResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat Room Allotment"
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessBookingRoomAllotmentResponse(response: ApiResponse) {
        isLoading.value = false
        val ownerRoomNumberResponse = getOwnerRoomNumberResponse(response)

        // A null result (no base data) and a false status both land in the else branch, which only
        // shows the meta message when one exists.
        when (ownerRoomNumberResponse?.status) {
            true -> {
                // Example: units 5 and 7, currentUnitRoomId 7 and selectedRoomId 5 leave unit 7
                // checked and unit 5 marked as selected before.
                if (ownerRoomNumberResponse.data.units.isNotEmpty() &&
                    currentUnitRoomId != 0) {

                    ownerRoomNumberResponse.data.units.forEach { roomUnit ->
                        roomUnit.isChecked = roomUnit.id == currentUnitRoomId
                        roomUnit.isSelectedBefore = roomUnit.id == selectedRoomId
                    }
                }
                isEmptyListResult.value = ownerRoomNumberResponse.data.units.isEmpty()
                // Both live data get the same list object, so flags later set on shown items also
                // change the full list.
                this@OwnerRoomNumberViewModel.masterRoomDatas.value = ownerRoomNumberResponse.data.units
                cacheRoomDatas.value = ownerRoomNumberResponse.data.units
                bookingRoomAllotment.value = ownerRoomNumberResponse
            }
            else -> {
                ownerRoomNumberResponse?.meta?.message?.let { errorMessage ->
                    message.value = errorMessage
                }
            }
        }
    }

    fun processIntent(intent: Intent) {
        // The room id keeps its old value when the extra is missing or not positive, while
        // selectedRoomId below is always overwritten, with 0 when the extra is absent.
        intent.getIntExtra("id_booking_room_allotment", 0).let { roomId ->
            if (roomId > 0) currentRoomId = roomId
        }
        intent.getParcelableExtra<RoomNumberModel>("booking_room_unit_allotment")?.let { roomNumber ->
            currentUnitRoomId = roomNumber.id
        }
        intent.getIntExtra("selected_room_allotment", 0).let { selectedId ->
            selectedRoomId = selectedId
        }
        intent.getBooleanExtra("is_edit", false).let { viewMode ->
            isEditRoomNumber = viewMode

        }
        bookingStartDate = intent.extras?.getString("extra_start_date", "") ?: ""
        bookingEndDate = intent.extras?.getString("extra_end_date", "") ?: ""
    }

    fun getOwnerRoomNumberResponse(response: ApiResponse): OwnerRoomNumberResponse? {
        val multiVersionData = response.baseResponse?.data
        // Without base data null is returned.
        val decodeStr = if (multiVersionData != null) {
            // An already decoded, non-blank dataResponse is used first, and only otherwise is the
            // base data decoded.
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(multiVersionData)
        } else {
            return null
        }
        // The JSONObject constructor throws on malformed text, and nothing in this method catches
        // it.
        val jsonObject = JSONObject(decodeStr)
        return GSONManager.fromJson(
                jsonObject,
                OwnerRoomNumberResponse::class.java,
                response.data?.first?.url?.path)
    }

    /**
     * Re-applies the checked flag to the shown list from currentUnitRoomId, so exactly the
     * matching id ends up checked.
     */
    fun updateSelectedRoomPosition() {
        cacheRoomDatas.value?.forEach {
            it.isChecked = it.id == currentUnitRoomId
        }
    }

    fun executeSearchKey(currentSearchKey: String) {
        // Nothing happens while the full list is null or empty.
        if (!masterRoomDatas.value.isNullOrEmpty()) {
            if (currentSearchKey.isNotBlank()) {
                // The filter text comes from searchKey, not from the argument; the argument only
                // decides between filtering and resetting.
                val query = searchKey.value
                var resultSearch: ArrayList<RoomNumberModel>? = masterRoomDatas.value
                if (!query.isNullOrBlank()) {
                    val trimQuery = query.trim()
                    // Case-insensitive substring match on the name, so a query of " a1 " trims to
                    // "a1" and matches "A12".
                    val filteredResult = resultSearch?.filter { unit ->
                        unit.name.contains(trimQuery, true)
                    } as ArrayList<RoomNumberModel>
                    // Fall back to the full list when nothing matches
                    if (filteredResult.isNotEmpty()) {
                        resultSearch = filteredResult
                    }
                    resultSearch?.forEach { roomUnit ->
                        roomUnit.isChecked = roomUnit.id == currentUnitRoomId
                    }
                    cacheRoomDatas.value = resultSearch
                    // The flag follows the filtered list, so when no name matches, the full list
                    // is shown while isEmptyListResult is true.
                    isEmptyListResult.value = filteredResult.isEmpty()
                }
            } else {
                // A blank argument clears the empty flag and shows the full list again.
                isEmptyListResult.value = false
                cacheRoomDatas.value = masterRoomDatas.value
            }
        }
    }

    fun getSelectedRoomNumber(): RoomNumberModel? {
        // Returns the first checked unit in the shown list, or null when none is checked or the
        // list is null.
        return cacheRoomDatas.value?.filter { it.isChecked }?.getOrNull(0)
    }
}
