/*
 * Lets an owner pick one kos from a paged list that can be searched. processIntent seeds the
 * starting selection and the booking mode. loadRoomsAPI and searchRooms ask
 * BookingStaySettingDataSource for a page, which reports through kosListApiResponse.
 * handleKosListApiResponse parses a successful response, appends its rooms to roomList and
 * publishes kosResponse. kosList, onSelectedKos and selectedKosBundle read or change the selection
 * against roomList.
 */
package com.weldelin.dabang.feature.bookingstaysetting.viewModels

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.networks.OwnerRoomListResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.networks.BookingStaySettingDataSource
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import org.json.JSONObject

class BSSSelectKosViewModel : MamiViewModel() {

  val kosResponse = mutableLiveDataOf<OwnerRoomListResponse>()
  val kosListApiResponse = mutableLiveDataOf<ApiResponse>()

  /**
   * Rooms from every page loaded so far; its size is the offset for the next request.
   */
  private val roomList = ArrayList<RoomModel>()
  var selectedKos: RoomModel = RoomModel()
  private var initialKosId: Int? = null
  val currentRoomListSize: Int
    get() = roomList.size

  private var isBookingMode: Boolean? = null

  @VisibleForTesting
  val searchQuery = mutableLiveDataOf<String>()

  fun setValueSearchQuery(value: String) {
    searchQuery.value = value
  }

  fun processIntent(intent: Intent) {
    // Bundle.getInt returns 0 when the key is missing, so 0 means no starting kos.
    selectedKos.id = intent.extras?.getInt("extra_id") ?: 0
    initialKosId = intent.extras?.getInt("extra_id") ?: 0
    // getBoolean returns false for a missing key; true applies only when there are no extras at
    // all.
    isBookingMode = intent.extras?.getBoolean("extra_is_booking") ?: true
  }

  fun loadRoomsAPI() {
    val moreDataExists = kosResponse.value?.hasMore
    // Example: with 20 rooms loaded and hasMore true, the next request starts at offset 20. With
    // nothing loaded, the first page is requested whatever hasMore says.
    val isRequestNeeded = moreDataExists == true || roomList.size == 0
    // Skipping the call while loading keeps the same offset from being requested twice.
    if (isRequestNeeded && isLoading.value != true) {
      disposables.add(
        BookingStaySettingDataSource(typeSubDomain = SubDomainServer.MAMIPAY_DOMAIN)
          .getRoomList(roomList.size, searchQuery.value, getIsBBKValue(), kosListApiResponse)
      )
    }
  }

  fun searchRooms() {
    // Drops the tracked requests and empties the list first, so the new search starts at offset 0
    // and earlier results are not mixed in.
    disposables.clear()
    roomList.clear()
    disposables.add(
      BookingStaySettingDataSource(typeSubDomain = SubDomainServer.MAMIPAY_DOMAIN)
        .getRoomList(0, searchQuery.value, getIsBBKValue(), kosListApiResponse)
    )
  }

  fun getIsBBKValue(): Boolean = isBookingMode == true

  @VisibleForTesting
  fun getResourceString(id: Int): String {
    return ApplicationProvider.context.getString(id)
  }

  @VisibleForTesting
  fun getRoomListResponse(response: ApiResponse): OwnerRoomListResponse? {
    // Uses the raw dataResponse when it is not blank, otherwise decodes the base response data.
    // With no base data there is nothing to parse and null is returned.
    val data = response.baseResponse?.data?.let { data ->
      response.dataResponse?.takeIf { it.isNotBlank() }
        ?: ApiResponse.decodeDataResponse(data)
    }.orEmpty()
    // An empty payload gives null, and the SUCCESS branch then changes nothing.
    if (data.isBlank()) return null
    val jsonObject = JSONObject(data)
    val path = response.data?.first?.url?.path
    return GSONManager.fromJson(
      jsonObject,
      OwnerRoomListResponse::class.java,
      path
    )
  }

  fun onSelectedKos(id: Int?) {
    id?.let {
      // Picking the kos that is already selected, or an id not in roomList, leaves the selection
      // as it was.
      val kos = roomList.firstOrNull { it.id == id && id != selectedKos.id }
      if (kos != null) {
        selectedKos = kos
      }
    }
  }

  fun isHaveItemSelected(): Boolean {
    val selectedId = roomList.firstOrNull { it.id == selectedKos.id }
    // An id of 0 never counts as a selection, even if a room in the list has that id.
    return selectedId != null && selectedKos.id != 0
  }

  /**
   * The selected kos as the result extras that the booking setting screen reads ("extra_data").
   */
  val selectedKosBundle: Bundle
    get() = bundleOf("extra_data" to selectedKos)

  fun isUserSelectDifferentKosFromInitial(): Boolean {
    // Also true when processIntent was never called, since initialKosId is then still null.
    return (initialKosId == null || initialKosId != selectedKos.id)
  }

  val kosList: List<RadioCVState>
    get() = roomList.map { room ->
      RadioCVState().apply {
        id = room.id
        radioDescription = room.roomTitle
        isRadioSelected =
          selectedKos.id != 0 && selectedKos.id == room.id
        isEnabled = true
      }
    }

  fun handleKosListApiResponse(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> {
        showLoading(true)
      }
      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = response.errorMessage
          ?: getResourceString(R.string.feature_booking_stay_setting_msg_default_error)
      }
      StatusApiResponse.SUCCESS -> {
        showLoading(false)
        getRoomListResponse(response)?.let { ownerRoomListResponse ->

          if (ownerRoomListResponse.status) {
            logIfDebug("getRoomListResponse: ${GSONManager.toJson(ownerRoomListResponse)}")
            // Adds the page to the end of the list rather than replacing it, which the offset
            // paging relies on.
            roomList.addAll(ownerRoomListResponse.data.orEmpty())
            kosResponse.value = ownerRoomListResponse
          } else {
            // The server can answer with status false inside a successful response; its meta
            // message is shown, or a default error if there is none.
            message.value = ownerRoomListResponse.meta?.message
              ?: getResourceString(R.string.feature_booking_stay_setting_msg_default_error)
          }
        }
      }
    }
  }
}
