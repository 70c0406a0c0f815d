/*
 * Loads paged room types while leaving out a room type already chosen. processIntent puts that
 * chosen model into roomSelectedModel, and loadRoomType requests the current page with its id
 * excluded, writing into ownerRoomTypeApiResponse. handleRoomTypeResponse maps each result to
 * loading state, a parsed RoomTypeResponse in roomTypeResponse, or an error message.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomTypeResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class ListRoomTypeViewModel : MamiViewModel() {

    val ownerRoomTypeApiResponse = mutableLiveDataOf<ApiResponse>()

    val roomTypeResponse = mutableLiveDataOf<RoomTypeResponse>()

    /**
     * Starts at 1 and grows only after a success that reports a next page.
     */
    var page = 1

    val roomSelectedModel = mutableLiveDataOf<RoomTypeModel>()

    var hasLoadMore = false

    companion object {
        const val ROOM_TYPE_MODEL_EXTRA = "room_type_model_extra"
    }

    fun handleRoomTypeResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Assumes a success carries data; the JSON text is the first component of the
                // second component.
                val (_, data) = response.data!!
                val roomTypeResponse = GSONManager.fromJson(data.component1()!!, RoomTypeResponse::class.java)
                val (_, data2) = response.data!!
                val roomTypeResponseSuccess = GSONManager.fromJson(data2.component1()!!, RoomTypeResponse::class.java)

                this.roomTypeResponse.value = roomTypeResponseSuccess

                val meta = roomTypeResponse.meta
                // A blank URL counts as no next page: a nextPageUrl of " " sets hasLoadMore false
                // and keeps page unchanged.
                val hasResponseNextPageUrl = !meta?.nextPageUrl.isNullOrBlank()
                hasLoadMore = hasResponseNextPageUrl
                if (hasResponseNextPageUrl) {
                    page++
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun loadRoomType() {
        isLoading.value = true
        // With no chosen room, the exclude id is passed as null.
        disposables.add(
            MamiPrimeRemoteDataSource().getRoomType(
                liveData = ownerRoomTypeApiResponse,
                excludeId = roomSelectedModel.value?.id,
                page = page
            )
        )
    }

    fun processIntent(intent: Intent?) {
        // Without the extra, roomSelectedModel keeps its current value.
        if (intent?.hasExtra(ROOM_TYPE_MODEL_EXTRA) == true) {
            // API 33 and up use the typed getParcelableExtra overload, and older releases use the
            // deprecated one. A null result is still written.
            val roomModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ROOM_TYPE_MODEL_EXTRA, RoomTypeModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<RoomTypeModel>(ROOM_TYPE_MODEL_EXTRA)
            }
            roomSelectedModel.value = roomModel

        }
    }
}
