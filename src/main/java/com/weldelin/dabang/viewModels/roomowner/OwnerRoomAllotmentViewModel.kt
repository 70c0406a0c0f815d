/*
 * Manages an editable list of rooms for one roomId: it loads the list from OwnerRoomDataSource,
 * lets the screen edit, add, delete and page through rooms, and posts the changes back as one
 * UpdateRoomAllotmentEntity. mRoomList is the master list, and shownRoomList holds one page of ten
 * entries from it; the entries are the same objects, so edits by position on the page change
 * mRoomList too. Load and save results come back as ApiResponse values and go through the handle
 * methods, which parse the JSON, refresh the list and counters, and report errors through snackbar
 * or bottom-view LiveData. After a successful save, the deleted-room list is cleared and the list
 * is reloaded.
 */
package com.weldelin.dabang.viewModels.roomowner

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.RoomAllotmentEntity
import com.weldelin.dabang.entities.RoomAllotmentKosEntity
import com.weldelin.dabang.entities.UpdateRoomAllotmentEntity
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.RoomAllotmentResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerRoomDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject
import java.util.Comparator
import java.util.UUID
import kotlin.math.ceil

class OwnerRoomAllotmentViewModel : MamiViewModel() {

    /**
     * Used only to look up message strings; while it is null, those messages become null or empty.
     */
    private var context: Context? = null
    var isNeedShowingFtue: Boolean = false
    var roomId: Int = 0
    var isEditKos: Boolean = false
    val roomListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val updateRoomAllotmentApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Master list that every filter, count and save reads; it is replaced rather than mutated
     * whenever rooms are added, removed or re-sorted.
     */
    val mRoomList: MutableLiveData<List<RoomAllotmentEntity>> = mutableLiveDataOf()
    var roomAllotmentKosEntity: RoomAllotmentKosEntity? = null
    /**
     * Rooms removed locally but not yet saved; it is cleared only after a successful save.
     */
    val mDeletedRoomList: ArrayList<RoomAllotmentEntity> = arrayListOf()
    val shownRoomList: MutableLiveData<List<RoomAllotmentEntity>> = mutableLiveDataOf()
    val totalFilledRoomList: MutableLiveData<Int> = mutableLiveDataOf()
    val totalAvailableRoomList: MutableLiveData<Int> = mutableLiveDataOf()
    var isFromInputDataKos: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isSuccesUpdatedData: MutableLiveData<Boolean> = mutableLiveDataOf()
    var errorMessageSnakbar: MutableLiveData<String> = mutableLiveDataOf()
    var errorMessageBottomView: MutableLiveData<String> = mutableLiveDataOf()
    var totalBulkDeletedEmptyRooms: MutableLiveData<Int> = mutableLiveDataOf()
    var isLoadAfterSuccesSynch: Boolean = false
    /**
     * Stays -1 until handleSuccessUpdateRoomsResponse records the totals after a save.
     */
    var extraTotalRoom: Int = TOTAL_TEMP_EXTRA_DATA
    var extraAvailableRoom: Int = TOTAL_TEMP_EXTRA_DATA
    // menampung sementara list for update veriable
    var markedAsOccupiedRoomIdList: ArrayList<Int> = arrayListOf()
    var isRoomIdNotValid: MutableLiveData<Boolean> = mutableLiveDataOf()

    fun saveRoomAllotment() {
        val listTemp = mutableListOf<RoomAllotmentEntity>()
        // A room blocks saving if it carries any error message or its floor text is longer than
        // MAX_DESCRIPTION (50) characters. The elvis operator binds tighter than >, so a null
        // floor counts as length 0.
        filterRoomsByName().forEach { listTemp += it.takeIf { item -> item.errorMessage.isNotEmpty() || item.floor?.length ?: 0 > MAX_DESCRIPTION }?: return@forEach }
        if (listTemp.isEmpty()){
            disposables.add(
                OwnerRoomDataSource(ApiMethod.POST)
                    .saveRoomAllotmentList(updateRoomAllotmentApiResponse, getDataToSave())
            )
        } else {
            // Shows the first blocking room's own error, or the max-character message when only
            // the floor length is at fault.
            errorMessageSnakbar.value = listTemp.first().takeIf { it.errorMessage.isNotEmpty() }?.errorMessage ?: context?.getString(R.string.msg_error_room_name_max_char)
        }
    }

    fun refreshNewData(position: Int) {
        shownRoomList.value?.takeIf {
            it.isNotEmpty()
        }?.apply {
            // The position must be within shownRoomList, because this access is not guarded.
            this[position].isNewData = false
            setupTotalRoomList()
        }
    }

    fun getDataToSave(): UpdateRoomAllotmentEntity =
        UpdateRoomAllotmentEntity(
            roomId,
            getAddRooms(),
            getEditedRooms(),
            getDeletedRooms()
        )

    /**
     * Rooms that exist only on the device have no server id but do have a mobileId. apply changes
     * the entities themselves, so the flag is also cleared in mRoomList.
     */
    fun getAddRooms(): List<RoomAllotmentEntity> =
        filterRoomsByName().filter {
            it.id == null && it.mobileId != null
        }.map {
            it.apply {
                isNewRoomFromTambahKamar = false
            }
        }

    fun getEditedRooms(): List<RoomAllotmentEntity> =
        filterRoomsByName().filter {
            it.id != null && it.isEdited
        }.map {
            // A room marked as occupied while a tenant must be added first is still sent as
            // unoccupied, and the entity in mRoomList is changed as well.
            if (markedAsOccupiedRoomIdList.contains(it.id)) {
                it.occupied = false
            }
            it.apply {
                isNewRoomFromTambahKamar = false
            }
        }

    fun getDeletedRooms(): List<Int> =
        mDeletedRoomList.filter { it.id != null }
            .map {
                it.id!!
            }

    fun getRoomAllotmentResponse(response: ApiResponse): RoomAllotmentResponse {
        // The JSON text is taken from dataResponse when it is not blank; otherwise it is decoded
        // from baseResponse.data. The request URL path is passed to GSONManager together with it.
        val meta = response.baseResponse?.data?.let { metaData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(metaData)
        } ?: ""
        val mainJSONObject = JSONObject(meta)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(mainJSONObject, RoomAllotmentResponse::class.java, path)
    }

    fun getStatusResponse(response: ApiResponse): StatusResponse {
        // Uses the same JSON extraction as getRoomAllotmentResponse, but parses into
        // StatusResponse.
        val meta = response.baseResponse?.data?.let { metaData ->
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(metaData)
        } ?: ""
        val mainJSONObject = JSONObject(meta)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(mainJSONObject, StatusResponse::class.java, path)
    }

    fun setCurrentContext(context: Context?) {
        this.context = context
    }

    fun updateName(position: Int, name: String) {
        shownRoomList.value?.takeIf {
            it.isNotEmpty()
        }?.apply {
            // An index outside the page is ignored silently instead of throwing.
            try {
                this[position].name = name
            } catch (e: Exception) {
            }
        }
    }

    fun updateFloor(position: Int, floor: String) {
        shownRoomList.value?.takeIf {
            it.isNotEmpty()
        }?.apply {
            try {
                this[position].floor = floor
            } catch (e: Exception) {
            }
        }
    }

    fun updateAvailability(position: Int, isAvailable: Boolean) {
        shownRoomList.value?.takeIf {
            it.isNotEmpty()
        }?.apply {
            // The stored flag is the inverse of availability.
            this[position].occupied = isAvailable.not()
            // When a room becomes available, or a tenant is not required first, every occurrence
            // of its id is removed from the marked list. Otherwise its id is appended to the list,
            // so duplicates are possible, and a later removal clears all of them.
            if (isAvailable || this@OwnerRoomAllotmentViewModel.isShouldAddTenantFirst().not()) {
                val idData = this[position].id
                val newList = arrayListOf<Int>()
                markedAsOccupiedRoomIdList.forEach { markedRoomId ->
                    if (markedRoomId != idData) {
                        newList += markedRoomId
                    }
                }
                markedAsOccupiedRoomIdList = ArrayList(newList)
            } else {
                this[position].id?.let {
                    markedAsOccupiedRoomIdList.add(it)
                }
            }
        }
    }

    fun setShownRoomList(
        isAll: Boolean = false,
        isAvailable: Boolean = false,
        page: Int = 1,
        searchValue: String = EMPTY_STRING
    ) {
        // Pages start at 1 with ten rooms each; for example, page 2 covers indices 10 until
        // min(size, 20). If a page starts past the end, or page is 0 or less, subList throws and
        // the catch shows an empty list.
        val maxPage = page * 10
        val minPage = maxPage - 10
        try {
            if (isAll) {
                val selectedRoom = filterRoomsByName(searchValue)
                shownRoomList.value = selectedRoom.subList(
                    minPage,
                    if (selectedRoom.size < maxPage) selectedRoom.size
                    else maxPage
                )
            } else {
                val listRoom: MutableList<RoomAllotmentEntity> = arrayListOf()
                filterRoomsByName(searchValue).forEach {
                    // With isAvailable = true this keeps the unoccupied rooms, and with false it
                    // keeps the occupied ones.
                    if (it.occupied != isAvailable) {
                        listRoom += it
                    }
                }
                shownRoomList.value = listRoom.subList(
                    minPage,
                    if (listRoom.size < maxPage) listRoom.size
                    else maxPage
                )
            }
        } catch (e: Exception) {
            shownRoomList.value = emptyList()
        }
    }

    fun getMaximumPage(
        isAll: Boolean = false,
        isAvailable: Boolean = false,
        searchValue: String = EMPTY_STRING,
        additionalAddRoomSize: Int = 0,
        additionalDeleteRoomSize: Int = 0
    ): Int = try {
        val data = if (isAll) {
            filterRoomsByName(searchValue).size
        } else {
            val listRoom: MutableList<RoomAllotmentEntity> = arrayListOf()
            filterRoomsByName(searchValue).forEach {
                if (it.occupied != isAvailable) {
                    listRoom += it
                }
            }
            listRoom.size
        }
        if (data > 0) {
            // For example, 23 rooms plus 2 pending adds minus 0 deletes is 25/10, which ceil
            // rounds up to 3 pages. Because the check above uses only data, an empty list gives 0
            // pages whatever the adjustments are.
            ceil(((data + additionalAddRoomSize) - additionalDeleteRoomSize) / MAX_DISPLAY_TOTALROOM.toDouble()).toInt()
        } else {
            0
        }
    } catch (e: Exception) {
        0
    }

    fun deletedRoom(id: Int?, mobileId: String?) {
        // Stays -1 when no room matches, and the index is then used unchecked below, so the room
        // must be present.
        var deleteIndex = -1
        // add deleted data to arraylist deleteRoom
        this@OwnerRoomAllotmentViewModel.mRoomList.value?.apply {
            this.forEachIndexed { index, item ->
                if (id != null && item.id == id || mobileId != null && item.mobileId == mobileId) {
                    deleteIndex = index
                    // Leaves the apply block, so only the first match is kept.
                    return@apply
                }
            }
        }

        this@OwnerRoomAllotmentViewModel.mRoomList.value?.takeIf {
            // Only rooms with a server id are recorded for deletion; rooms that exist only on the
            // device just disappear.
            it[deleteIndex] != null && it[deleteIndex].id != null
        }?.apply {
            this@OwnerRoomAllotmentViewModel.mDeletedRoomList += this[deleteIndex]
        }

        // A room is removed only when it matches every identifier given. When both id and mobileId
        // are passed, a room is kept if either one differs.
        this@OwnerRoomAllotmentViewModel.mRoomList.value = this@OwnerRoomAllotmentViewModel.mRoomList.value?.filter {
            (id != null && id != it.id) || (mobileId != null && mobileId != it.mobileId)
        } ?: mutableListOf()
        this@OwnerRoomAllotmentViewModel.setupTotalRoomList()
    }

    fun addOneNewRoom(isFocusable: Boolean = false) {
        // Replaces the whole list with one new unoccupied room instead of appending to it.
        this@OwnerRoomAllotmentViewModel.mRoomList.value = arrayListOf(
            RoomAllotmentEntity(
                occupied = false,
                mobileId = UUID.randomUUID().toString(),
                isNeedSetFocus = isFocusable,
            )
        )
    }

    fun setErrorRoomName(
        position: Int,
        errorMessage: String
    ) {
        shownRoomList.value?.takeIf {
            it.isNotEmpty()
        }?.apply {
            // The position must be within shownRoomList, because this access is not guarded.
            this[position].errorMessage = errorMessage
        }
    }

    fun setIsNeedShowingFtue(isNeedShowing: Boolean) {
        // FTUE is suppressed whenever the screen was opened from the input-data flow.
        this.isNeedShowingFtue = isNeedShowing && !isCorrectFromInputKos()
    }

    fun resetTotalBulkDeleted() {
        this@OwnerRoomAllotmentViewModel.totalBulkDeletedEmptyRooms.value = 0
    }

    fun handleOwnerRoomAllotmentList(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> {
                    isLoading.value = true
                }
                StatusApiResponse.SUCCESS -> {
                    handleSuccessLoadRoomListResponse(it)
                }
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    errorMessageSnakbar.value = it.error?.message
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessLoadRoomListResponse(resultResponse: ApiResponse) {
        isLoading.value = false
        // When the response has an error message, the result is dropped without any feedback.
        if (resultResponse.isEmptyErrorMessage()) {
            getRoomAllotmentResponse(resultResponse).let {
                if (it.isStatus) {
                    // Any failure while applying the data is swallowed, and the previous list
                    // stays as it was.
                    try {
                        this@OwnerRoomAllotmentViewModel.roomAllotmentKosEntity = it.roomData
                        this@OwnerRoomAllotmentViewModel.mRoomList.value = sortingByAvailabilityRoom(it.data)
                        this@OwnerRoomAllotmentViewModel.setupTotalRoomList()
                        // The edited message is shown once, on the first reload after a save, and
                        // then the flag is reset.
                        if (this@OwnerRoomAllotmentViewModel.isLoadAfterSuccesSynch) {
                            this@OwnerRoomAllotmentViewModel.errorMessageSnakbar.value = context?.getString(R.string.msg_was_edited)
                            this@OwnerRoomAllotmentViewModel.isLoadAfterSuccesSynch = false
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    this@OwnerRoomAllotmentViewModel.errorMessageSnakbar.value = it.meta.message
                }
            }
        }
    }


    fun handleUpdateRoomAllotmentList(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> {
                    isLoading.value = true
                }
                StatusApiResponse.SUCCESS -> {
                    handleSuccessUpdateRoomsResponse(it)
                }
                StatusApiResponse.ERROR -> {
                    isLoading.value = false
                    errorMessageSnakbar.value = it.error?.message
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessUpdateRoomsResponse(resultResponse: ApiResponse) {
        isLoading.value = false
        if (resultResponse.isEmptyErrorMessage()) {
            getStatusResponse(resultResponse).let {
                if (it.isStatus) {
                    // Clears the pending deletions and starts the reload that
                    // handleSuccessLoadRoomListResponse will process.
                    removeDataAfterSuccessSynch()
                    if (!isCorrectFromInputKos() || isEditKos) {
                        this@OwnerRoomAllotmentViewModel.isLoadAfterSuccesSynch = true
                        // These totals are read from mRoomList as it stands when the save
                        // succeeds.
                        this@OwnerRoomAllotmentViewModel.extraTotalRoom = getTotalRooms()
                        this@OwnerRoomAllotmentViewModel.extraAvailableRoom = getTotalRoomsAvailable()
                    }
                    isSuccesUpdatedData.value = true
                } else {
                    // A rejected save is reported in the bottom view, while load errors go to the
                    // snackbar.
                    this@OwnerRoomAllotmentViewModel.errorMessageBottomView.value = it.meta.message
                }
            }
        }
    }

    /**
     * Raising the total adds blank rooms. Lowering it removes nothing; it only posts how many
     * empty rooms executeBulkDeletedRooms would delete for the same target.
     */
    fun setTotalRooms(totalRooms: Int) {
        val totalRoom = getTotalRooms()
        when {
            totalRooms > totalRoom -> {
                val list: MutableList<RoomAllotmentEntity> = arrayListOf()
                // For example, going from 5 rooms to 8 creates 3 new rooms. Each one starts with
                // the empty-name error, so saving is blocked until it is named, and only the first
                // gets focus.
                val errorMessageRoomName = context?.getString(R.string.msg_error_room_name_empty) ?: ""
                (totalRoom until totalRooms).forEachIndexed { index, _ ->
                    list.add(
                        RoomAllotmentEntity(
                            mobileId = UUID.randomUUID().toString(),
                            isNeedSetFocus = index == 0,
                            errorMessage = errorMessageRoomName
                        )
                    )
                }
                list += filterRoomsByName()
                this@OwnerRoomAllotmentViewModel.mRoomList.value = sortingByAvailabilityRoom(list)
            }
            totalRooms < totalRoom -> {
                // Despite its name, this holds the occupied rooms, because
                // getAllRoomsByAvaibility(true) filters on occupied == true.
                val totalRoomAvaibility = getAllRoomsByAvaibility(true)
                val compareNullO = Comparator.nullsLast<Int>(Comparator.naturalOrder())
                val emptyRoomList = getAllRoomsByAvaibility(false)
                    .sortedWith { o1, o2 ->
                        compareNullO.compare(o1.id, o2.id)
                    }
                // For example, with 4 occupied and 6 empty rooms and a target of 7, three empty
                // rooms are kept and subList(3, 6) gives 3. A target below the occupied count
                // makes the start index negative.
                this@OwnerRoomAllotmentViewModel.totalBulkDeletedEmptyRooms.value = emptyRoomList.subList(
                    totalRooms - totalRoomAvaibility.size,
                    emptyRoomList.size).size
            }
            else -> {
                /* do nothing */
            }
        }
    }

    fun processIntent(intent: Intent) {
        // Reset first, so the flag is false unless this intent sets it.
        this@OwnerRoomAllotmentViewModel.isFromInputDataKos.value = false
        if (intent.hasExtra("global_extra_room_id_owner_room_allotment")) {
            roomId = intent.getIntExtra("global_extra_room_id_owner_room_allotment", 0)
        }
        // Later sources override earlier ones: this extra wins over the global key, and a numeric
        // path segment in the data URI wins over both.
        if (intent.hasExtra("extra_room_id")) {
            roomId = intent.getIntExtra("extra_room_id", 0)
        }
        if (intent.hasExtra("key_from_is_edit_kos")) {
            isEditKos = intent.getBooleanExtra("key_from_is_edit_kos", false)
        }
        if (intent.hasExtra("key_from_input_data_kos")) {
            this@OwnerRoomAllotmentViewModel.isFromInputDataKos.value = intent.getBooleanExtra("key_from_input_data_kos", false)
        }
        intent.data?.let { uri ->
            uri.pathSegments?.forEach {
                if (it != null && it.isNumberOnly()) {
                    roomId = it.toIntOrNull().or0()
                }
            }
        }
    }

    fun removeDataAfterSuccessSynch() {
        mDeletedRoomList.clear()
        loadRoomAllotmentList()
    }

    fun validateLoadRoomAPI() {
        if (roomId != 0) {
            loadRoomAllotmentList()
        } else {
            // kalau room id 0 akan langsung error kirim event ke View
            isRoomIdNotValid.value = true
        }
    }

    fun loadRoomAllotmentList() {
        // The result is delivered through roomListApiResponse.
        disposables.add(OwnerRoomDataSource().loadRoomAllotmentList(roomListApiResponse, roomId.toString()))
    }

    fun getTotalRoomsAvailable(): Int = filterRoomsByName().filter { !it.occupied }.size

    fun getTotalRoomsFilled(): Int = filterRoomsByName().filter { it.occupied }.size

    /**
     * Counts every room, with no search filter applied.
     */
    fun getTotalRooms(): Int = try {
        mRoomList.value?.size ?: 0
    } catch (e: Exception) {
        0
    }

    fun setupTotalRoomList(searchValue: String = EMPTY_STRING) {
        // Both counters are recomputed from the same filtered view, so with an empty search they
        // add up to getTotalRooms.
        this@OwnerRoomAllotmentViewModel.totalFilledRoomList.value = filterRoomsByName(searchValue).filter { it.occupied }.size
        this@OwnerRoomAllotmentViewModel.totalAvailableRoomList.value = filterRoomsByName(searchValue).filter { it.occupied.not() }.size
    }

    fun isCorrectFromInputKos(): Boolean = isFromInputDataKos.value ?: false

    fun isShouldAddTenantFirst(): Boolean = roomAllotmentKosEntity?.shouldAddTenantFirst() == true

    fun isShouldDisplayAddTenantCTA(): Boolean = markedAsOccupiedRoomIdList.size != 0

    /*
     * SEARCH SECTION
     * */

    private fun filterRoomsByName(searchValue: String = EMPTY_STRING): List<RoomAllotmentEntity> =
        if (searchValue.isNotEmpty()) {
            // The match is case-insensitive and on a substring; rooms with a null name never match
            // a search.
            mRoomList.value?.filter {
                it.name?.contains(searchValue, true) ?: false
            } ?: mutableListOf()
        } else {
            // An empty search returns mRoomList's own list, not a copy.
            mRoomList.value ?: mutableListOf()
        }

    fun checkDuplicateName(roomName: String, id: Int?, mobileId: String?, isDuplicate: (Boolean) -> Unit) {
        val list: MutableList<RoomAllotmentEntity> = mutableListOf()
        filterRoomsByName().forEach {
            // The room being checked is excluded by its identifiers, using the same either-differs
            // rule as deletedRoom. The names are compared trimmed and without regard to case.
            if ((id != null && id != it.id) || (mobileId != null && mobileId != it.mobileId)) {
                if (it.name?.trim().equals(roomName.trim(), true)) {
                    list += it
                }
            }
        }
        // The callback runs synchronously, before this method returns.
        isDuplicate(list.isNotEmpty())
    }

    fun clearMarkedAsOccupied() {
        markedAsOccupiedRoomIdList.clear()
    }

    fun getAllRoomsByAvaibility(occupied: Boolean): List<RoomAllotmentEntity> {
        return filterRoomsByName().filter {
            it.occupied == occupied
        }
    }

    /**
     * Returns the smallest marked id, or 0 when nothing is marked.
     */
    fun getLeastCheckedRoomId(): Int {
        return if (markedAsOccupiedRoomIdList.size > 0) {
            markedAsOccupiedRoomIdList.minOrNull() ?: 0
        } else {
            0
        }
    }

    @VisibleForTesting
    fun sortingByAvailabilityRoom(data: List<RoomAllotmentEntity>?): List<RoomAllotmentEntity> {
        // A null input gives an empty list, so the screen never holds null.
        if (data == null) return arrayListOf()
        val returnListData: MutableList<RoomAllotmentEntity> = arrayListOf()

        // Unoccupied rooms come first, then occupied rooms. Within each group, names that pass
        // isNumberOnly and are shorter than 10 characters sort by numeric value, and this length
        // limit keeps toInt within Int range. All other names compare as null, go last, and keep
        // their order because sortedWith is stable; for example, "10", "A" and "2" become "2",
        // "10", "A".
        val roomAvailable = data.filter { !it.occupied }
        val comparatorAvailableAsc = Comparator.nullsLast<Int>(Comparator.naturalOrder())
        returnListData.addAll(roomAvailable.sortedWith { o1, o2 ->
            comparatorAvailableAsc.compare(o1.name?.takeIf { item -> item.isNumberOnly() && item.length < 10 }?.toInt(),
                o2.name?.takeIf { item -> item.isNumberOnly() && item.length < 10 }?.toInt())
        })

        val roomFilled = data.filter { it.occupied }
        val comparatorFilledAsc = Comparator.nullsLast<Int>(Comparator.naturalOrder())
        returnListData.addAll(roomFilled.sortedWith { o1, o2 ->
            comparatorFilledAsc.compare(o1.name?.takeIf { item -> item.isNumberOnly() && item.length < 10 }?.toInt(),
                o2.name?.takeIf { item -> item.isNumberOnly() && item.length < 10 }?.toInt())
        })

        return returnListData
    }

    fun chekDuplicateRoomName() {
        this@OwnerRoomAllotmentViewModel.filterRoomsByName().filter {
            it.errorMessage.isNotEmpty()
        }.takeIf { it.isNotEmpty() }?.apply {
            // Only duplicate-name errors are re-checked; other errors stay and still block the
            // save.
            this.forEach { errorIt ->
                if (errorIt.errorMessage == context?.getString(R.string.msg_error_room_name_duplicate)) {
                    checkDuplicateName(errorIt.name ?: EMPTY_STRING, errorIt.id, errorIt.mobileId) { isDuplicate ->
                        // a room that is no longer duplicated loses its duplicate error
                        if (!isDuplicate) {
                            errorIt.errorMessage = EMPTY_STRING
                        }
                    }
                }
            }
        }
        // Runs after the re-check, so a room whose duplicate error was cleared no longer blocks
        // saving.
        saveRoomAllotment()
    }

    fun executeBulkDeletedRooms(totalRooms: Int) {
        val totalRoomAvaibility = getAllRoomsByAvaibility(true)
        val compareNullO = Comparator.nullsLast<Int>(Comparator.naturalOrder())
        val emptyRoomList = getAllRoomsByAvaibility(false)
            .sortedWith { o1, o2 ->
                compareNullO.compare(o1.id, o2.id)
            }
        val newListSavedData = mutableListOf<RoomAllotmentEntity>()
        // Keeps the first (target − occupied) empty rooms in id order, plus all occupied rooms.
        // For example, with 4 occupied, 6 empty and a target of 7, 3 empty and 4 occupied rooms
        // remain.
        newListSavedData.addAll(emptyRoomList.subList(0, totalRooms - totalRoomAvaibility.size))
        newListSavedData += totalRoomAvaibility

        val extraDataListDelete = emptyRoomList.subList(
            totalRooms - totalRoomAvaibility.size,
            emptyRoomList.size
        )
        // The remaining empty rooms are queued for deletion; those without a server id are dropped
        // later by getDeletedRooms.
        mDeletedRoomList.addAll(extraDataListDelete)
        this@OwnerRoomAllotmentViewModel.mRoomList.value = sortingByAvailabilityRoom(newListSavedData)
        this@OwnerRoomAllotmentViewModel.setupTotalRoomList()
    }

    fun addNewRoom(
        id: Int?,
        mobileId: String?,
        isFilled: Boolean = false
    ) {
        var isAlreadyAdded = false
        val finalList: MutableList<RoomAllotmentEntity> = mutableListOf()
        // Copies the list and inserts one new room directly after the first matching room; when
        // nothing matches, the list is only copied.
        filterRoomsByName().forEach {
            if (isAlreadyAdded) {
                finalList += it
                return@forEach
            }
            finalList += it
            if (id != null && id == it.id || mobileId != null && mobileId == it.mobileId) {
                finalList += RoomAllotmentEntity(
                        occupied = isFilled,
                        mobileId = UUID.randomUUID().toString(),
                        isNeedSetFocus = true,
                        isNewRoomFromTambahKamar = true,
                    )
                isAlreadyAdded = true
            }
        }
        this@OwnerRoomAllotmentViewModel.mRoomList.value = finalList
    }

    companion object {
        /**
         * Maximum floor text length accepted by saveRoomAllotment.
         */
        private const val MAX_DESCRIPTION = 50
        private const val EMPTY_STRING = ""
        private const val TOTAL_TEMP_EXTRA_DATA = -1
        /**
         * Must match the page size of 10 that setShownRoomList uses, or the page count and the
         * pages will disagree.
         */
        private const val MAX_DISPLAY_TOTALROOM = 10
    }


}
