/*
 * Loads a paged list of kos for a filter screen and tracks which kos is the chosen filter.
 * processIntent reads the current choice from the intent and requests the first page, whose
 * results are posted to listKosApiResponse. handleResponseMyListKos turns an ApiResponse into
 * loading state, an error message or a new listKos page, and page and lastPage move only on a
 * successful non-empty page. onSelectedKos swaps the chosen filter and signals onRefresh.
 */
package com.weldelin.dabang.feature.financialreport.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.financialreport.models.FilterModel
import com.weldelin.dabang.feature.financialreport.network.models.MyRoomModel
import com.weldelin.dabang.feature.financialreport.network.remoteDataSources.IncomeDataSource
import com.weldelin.dabang.feature.financialreport.network.responses.MyListKosResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class FilterKosViewModel : NetworkViewModel() {
    var room: FilterModel? = null

    var page = 0
    var lastPage = 0

    var listKosApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var listKos: MutableLiveData<ArrayList<MyRoomModel>> = mutableLiveDataOf()
    var onRefresh: MutableLiveData<Boolean> = mutableLiveDataOf()
    var allRooms: ArrayList<MyRoomModel> = ArrayList()


    fun processIntent(intent: Intent) {
        // With no extras, room stays null, which onSelectedKos treats as no current choice.
        room = intent.extras?.getParcelable<FilterModel>("extra_data")
        loadListKos()
    }

    fun loadListKos() {
        disposables.add(
            IncomeDataSource(ApiMethod.GET).getListKos(
                listKosApiResponse,
                page,
                ""
            )
        )
    }

    fun handleResponseMyListKos(response: ApiResponse) {
        // Any other status is ignored, leaving loading and message unchanged.
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                applyMyListKosResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            else -> {
            }
        }
    }

    private fun applyMyListKosResponse(apiResponse: ApiResponse) {
        val response = getMyListKosResponse(apiResponse)
        response?.let {
            // A successful but empty page changes nothing, so page stops advancing once the server
            // returns no more rows.
            if (it.isStatus && (it.data.size > 0)) {
                // Loading page 0 sets lastPage to 0 and page to 1 for the next request.
                lastPage = page
                page++
                listKos.value = it.data as ArrayList<MyRoomModel>?
            } else if (!it.isStatus) {
                message.value = response.meta?.message?.toString()
            }
        }


    }

    fun onSelectedKos(id: String?, rooms: ArrayList<MyRoomModel>) {
        // A null or non-numeric id gives null, so nothing is selected or refreshed.
        val listId = id?.toIntOrNull()
        listId?.let {

            // Pick the chosen kos unless it is already the selected filter
            val data =
                rooms.find { item ->
                    item.room?.id == listId && (room?.key?.let {
                        // Example: with room.key 5, id "5" finds no match and nothing refreshes,
                        // while id "7" sets room to that kos.
                        it != listId
                    } ?: true)
                }
            data?.room?.let {
                room = FilterModel(it.id, it.name)
                // Set only when the chosen filter actually changes.
                onRefresh.value = true
            }
        }
    }

    /**
     * Uses the cached dataResponse string when it is present and not blank, otherwise decodes
     * data. With no base response or data, the string stays empty and JSONObject throws a
     * JSONException.
     */
    fun getMyListKosResponse(response: ApiResponse): MyListKosResponse? {
        val baseResponse = response.baseResponse
        val data = baseResponse?.data
        var dataString = ""
        if (baseResponse != null && data != null) {
            dataString = data.let {
                val cachedData = response.dataResponse
                if (cachedData == null || cachedData.isBlank()) ApiResponse.decodeDataResponse(data) else response.dataResponse
            }
        }
        val object1 = JSONObject(dataString)
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(object1, MyListKosResponse::class.java, url)
    }

}
