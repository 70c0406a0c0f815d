/*
 * Loads the owner's room types page by page and tracks whether one room type was preselected by
 * the opening intent. loadOwnerRoomType flags loading and requests the current page into
 * ownerRoomTypeApiResponse; handleOwnerRoomTypeResponse parses a success into
 * ownerRoomTypeResponse and advances page. processIntent must run before getCurrentAllProperty,
 * whose result depends on roomTypeModel.
 */
package com.weldelin.dabang.viewModels.roomowner

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.RoomsWaitingListDataSource
import unnamed.IntentParcelableExtrasKt

class RoomsWaitingListViewModel : MamiViewModel() {

    internal val ownerRoomTypeApiResponse = mutableLiveDataOf<ApiResponse>()

    internal val ownerRoomTypeResponse = mutableLiveDataOf<OwnerRoomTypeResponse>()

    var roomTypeModel: OwnerRoomTypeModel? = null

    internal var isAllPropertySelected: Boolean = true

    var page = 1

    var hasLoadMore: Boolean = false

    companion object {
        const val PARAM_ALL = "all"
        const val PARAM_INVALID = "invalid"
    }

    /**
     * Returns PARAM_INVALID when a room type was preselected and PARAM_ALL otherwise.
     */
    internal fun getCurrentAllProperty(): String {
        val currentAll = if (roomTypeModel != null) {
            // Side effect: once set to false here, nothing in this class sets it back to true.
            isAllPropertySelected = false
            PARAM_INVALID
        } else {
            PARAM_ALL
        }

        return currentAll
    }

    internal fun handleOwnerRoomTypeResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The raw JSON string of a success body; the `!!` below throws if it is missing.
                val dataResponse = response.data?.second?.component1()
                val decodedResponse = GSONManager.fromJson(dataResponse!!, OwnerRoomTypeResponse::class.java)
                ownerRoomTypeResponse.value = decodedResponse
                hasLoadMore = decodedResponse.meta?.nextPageUrl?.isNotBlank() == true
                // The page advances only when a non-blank next page URL exists, e.g. page 1 with a
                // next URL becomes 2, so the next load fetches page 2.
                if (hasLoadMore) page += 1
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The error text goes to the shared message LiveData for display.
                message.value = response.error?.message
            }
        }
    }

    internal fun loadOwnerRoomType() {
        isLoading.value = true
        disposables.add(RoomsWaitingListDataSource().getOwnerRoomType(ownerRoomTypeApiResponse, page))
    }

    internal fun processIntent(intent: Intent) {
        // On Android 13 and newer the type-safe extra helper is used; older versions read the
        // untyped extra under "extra_room_selected".
        roomTypeModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentParcelableExtrasKt.getOwnerRoomTypeExtra(intent)
        } else {
            intent.getParcelableExtra("extra_room_selected")
        }
    }


}
