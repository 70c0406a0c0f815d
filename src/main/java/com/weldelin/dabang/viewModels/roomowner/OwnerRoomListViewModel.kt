/*
 * Fetches the room owner's room list one page at a time and turns each request status into a
 * loading flag, a parsed response and a has-more flag for observers. loadOwnerRoomList sends the
 * current page into ownerRoomListApiResponse, and handleOwnerRoomList reads an ApiResponse of that
 * kind, parsing success bodies through getRoomsResponse. checkIntent records where the screen was
 * opened from in fromType.
 */
package com.weldelin.dabang.viewModels.roomowner

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.enums.OwnerUpdateRoomPriceSchemeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerRoomDataSource
import org.json.JSONObject

class OwnerRoomListViewModel : MamiViewModel() {

    val ownerRoomListApiResponse = mutableLiveDataOf<ApiResponse>()
    var ownerRoomListResponse: MutableLiveData<OwnerNumberUpdateResponse?> = mutableLiveDataOf()
    var showLoading: MutableLiveData<Boolean?> = mutableLiveDataOf()
    /**
     * Sent with each request and decides whether loading is shown; nothing in this class changes
     * it, so callers must advance or reset it.
     */
    var page = 1
    var isHasMoreRoomList: Boolean = false
    var fromType = OwnerRoomListFromTypeEnum.ELSE.value

    fun loadOwnerRoomList(roomId: String = "") {
        disposables.add(
            OwnerRoomDataSource().loadOwnerRoomList(
                ownerRoomListApiResponse,
                roomId,
                page
            )
        )
    }

    /**
     * An explicit from-type extra takes priority over the deep-link host; if neither matches,
     * fromType keeps its previous value.
     */
    fun checkIntent(intent: Intent) {
        if (intent.hasExtra("key_extra_from_type")) {
            fromType = intent.getStringExtra("key_extra_from_type") ?: OwnerRoomListFromTypeEnum.ELSE.value
        } else if (intent.data?.host?.contains(OwnerUpdateRoomPriceSchemeEnum.FROM_INTERNAL_APP_PN.original) == true) {
            fromType = OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_PRICE.value
        }
    }

    fun getRoomsResponse(response: ApiResponse): OwnerNumberUpdateResponse = GSONManager.fromJson(
        JSONObject(
            if (response.baseResponse?.data != null) {
                // A pre-decoded dataResponse is used when present; otherwise the raw baseResponse
                // data is decoded first.
                if (!response.dataResponse.isNullOrBlank()) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(
                        response.baseResponse?.data.orEmpty()
                    )
                }
            } else {
                ""
            }
        ), OwnerNumberUpdateResponse::class.java,
        response.data?.first?.url?.path
    )

    fun handleOwnerRoomList(it: ApiResponse?) {
        when (it?.status) {
            StatusApiResponse.LOADING -> {
                // Only page 1 shows loading, so loading later pages leaves the visible list
                // without a full loading state.
                showLoading.value = page == 1
            }
            StatusApiResponse.SUCCESS -> {
                showLoading.value = false
                val roomsResponse = getRoomsResponse(it)
                when (roomsResponse.isStatus) {
                    true -> {
                        ownerRoomListResponse.value = roomsResponse
                        // hasMore is updated only on a successful status; failures and errors keep
                        // the last known value.
                        isHasMoreRoomList = roomsResponse.hasMore
                    }
                    else -> {
                        // A response with a false status is published as null, the same as a
                        // network error.
                        ownerRoomListResponse.value = null
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                ownerRoomListResponse.value = null
                showLoading.value = false
            }
            // A null response or status is ignored and changes no state.
            null -> {}
        }
    }

    fun isShowLoading() = showLoading.value ?: false
}
