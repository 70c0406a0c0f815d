/*
 * Loads the owner's kos list one page at a time for a filter screen and tracks which room is
 * currently chosen. processIntent restores the previous choice from the intent and starts the
 * first load. loadListKos asks IncomeDataSource to post the current page into listKosApiResponse.
 * handleResponseMyListKos parses that response, moves the page cursor forward and publishes the
 * rooms in listKos. processListKos appends them to allRooms and sets onRefresh, and onSelectedKos
 * replaces the choice and also sets onRefresh.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.dynamic.feature.financial.report.models.FilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.network.models.MyRoomModel
import com.weldelin.dabang.dynamic.feature.financial.report.network.remoteDataSources.IncomeDataSource
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.MyListKosResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class FilterKosViewModel: MamiViewModel() {

    /**
     * page is the index sent with the next request, and lastPage holds the page that was just
     * loaded.
     */
    var page = 0
    var lastPage = 0

    var room: FilterModel? = null

    var listKosApiResponse = mutableLiveDataOf<ApiResponse>()
    var listKos = mutableLiveDataOf<ArrayList<MyRoomModel>>()
    var onRefresh = mutableLiveDataOf<Boolean>()
    var allRooms = arrayListOf<MyRoomModel>()

    @VisibleForTesting
    public fun getMyListKosResponse(response: ApiResponse): MyListKosResponse? {
        var dataString = ""
        if (response.baseResponse?.data != null) {
            // The already-decoded dataResponse is used when present; the raw base data is decoded
            // only when dataResponse is null or blank.
            dataString =
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(
                    response.baseResponse?.data.orEmpty()
                )
                else response.dataResponse!!
        }
        val dataJson = JSONObject(dataString)
        // The parsed JSON goes to GSONManager together with the path of the request URL.
        return GSONManager.fromJson<MyListKosResponse>(
            dataJson,
            MyListKosResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    public fun handleResponseMyListKos(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS ->  {

                showLoading(false)
                val myListKosResponse = getMyListKosResponse(response)

                if (myListKosResponse != null) {

                    // Only a successful page with rooms moves the cursor. For example, loading
                    // page 2 sets lastPage to 2 and page to 3. A successful page with no rooms
                    // leaves page and listKos unchanged and posts no message.
                    if (myListKosResponse.isStatus && myListKosResponse.data.isNotEmpty()) {

                        lastPage = page
                        page += 1

                        listKos.value = myListKosResponse.data
                    } else if (!myListKosResponse.isStatus) {

                        message.value = myListKosResponse.meta?.message?.toString()
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A failed call hides loading and shows the error text, and page stays the same,
                // so the next load asks for the same page again.
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Adds a loaded page to the rooms shown and asks the screen to redraw the list.
     */
    fun processListKos(rooms: ArrayList<MyRoomModel>) {
        // Rooms are only ever appended and never cleared, so processing the same page twice
        // duplicates its rooms.
        allRooms.addAll(rooms)
        onRefresh.value = true
    }

    public fun loadListKos() {

        val dataSource = IncomeDataSource(ApiMethod.GET)
        // The result is not returned but posted into listKosApiResponse. The request carries the
        // current page and an empty string.
        disposables.add(dataSource.getListKos(listKosApiResponse, page, ""))
    }

    public fun onSelectedKos(id: String?, rooms: ArrayList<MyRoomModel>) {
        // A null or non-numeric id gives null, so nothing changes and no refresh is sent.
        val selectedRoomId = id?.toIntOrNull()
        if (selectedRoomId != null){
            // Only switch when the chosen room differs from the current selection
            rooms.firstOrNull { it.room?.id == selectedRoomId && room?.key != selectedRoomId }?.room?.let {
                room = FilterModel(it.id, it.name)
                onRefresh.value = true
            }

        }
    }

    public fun processIntent(intent: Intent) {
        // room becomes null when the intent has no extras; loading does not depend on it.
        room = intent.extras?.getParcelable("extra_data")

        loadListKos()
    }
}
