/*
 * Holds the state for picking an owner's room type: a paged list of room types and the one
 * currently chosen. Each load call starts a request that posts into an ApiResponse LiveData. The
 * handlers take each status from it, toggle loading and, on success, parse the JSON into the
 * matching typed LiveData. The chosen room type comes from the intent extra, a by-id load or the
 * first room type listed. Its id is left out of later list requests, while roomIdChecked marks the
 * selected row.
 */
package com.weldelin.dabang.feature.pprs.viewModels

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.networks.remoteDataSource.PPRSRemoteDataSource
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeByIdResponse
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class OwnerRoomTypeViewModel : MamiViewModel() {

    val ownerRoomTypeApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val ownerRoomTypeResponse: MutableLiveData<OwnerRoomTypeResponse> = mutableLiveDataOf()

    val ownerRoomTypeByIdApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val ownerRoomTypeByIdResponse: MutableLiveData<OwnerRoomTypeByIdResponse> = mutableLiveDataOf()

    /**
     * Id of the row shown as selected; it is null until processIntent finds the extra or
     * selectRoomType is called.
     */
    var roomIdChecked: Long? = null
    /**
     * Next page to request, starting at 1; only the ApiResponse success handler moves it forward.
     */
    var page = 1
    var hasLoadMore = false

    fun loadOwnerRoomType() {
        // The chosen room type's id goes in as excludeId, so that type is left out of the listed
        // page; it is null while nothing is chosen.
        disposables.add(
            PPRSRemoteDataSource().getOwnerRoomType(
                liveData = ownerRoomTypeApiResponse,
                excludeId = ownerRoomTypeByIdResponse.value?.roomType?.id,
                page = page,
            )
        )
    }

    fun handleOwnerRoomTypeResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val response = GSONManager.fromJson(
                    json = apiResponse.data?.second?.component1()!!,
                    kelas = OwnerRoomTypeResponse::class.java
                )

                ownerRoomTypeResponse.value = response

                // A missing meta or a blank next page URL marks the last page. Example: page 1
                // arrives with a next URL, so page becomes 2 for the following loadOwnerRoomType
                // call; without one, page stays at 1.
                hasLoadMore = response.meta?.nextPageUrl.orEmpty().isNotBlank()

                if (hasLoadMore) {
                    page++
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.error?.message
            }
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
        }
    }

    /**
     * For screens that observe the parsed page: the page number already moved on in the
     * ApiResponse handler (OwnerRoomTypeActivity relies on that), so this keeps hasLoadMore in
     * step with the page received; with no room type chosen yet, the first one received is chosen.
     */
    fun handleOwnerRoomTypeResponse(response: OwnerRoomTypeResponse?) {
        // A null response or one without meta sets hasLoadMore to false.
        hasLoadMore = response?.meta?.nextPageUrl.orEmpty().isNotBlank()
        if (ownerRoomTypeByIdResponse.value == null) {
            response?.roomTypes?.firstOrNull()?.let { ownerRoomTypeByIdResponse.value = OwnerRoomTypeByIdResponse(it) }
        }
    }

    fun loadOwnerRoomTypeById(listingId: Long) {
        disposables.add(
            PPRSRemoteDataSource().getOwnerRoomTypeById(
                ownerRoomTypeByIdApiResponse,
                listingId
            )
        )
    }

    fun handleOwnerRoomTypeByIdResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val response = GSONManager.fromJson(
                    json = apiResponse.data?.second?.component1()!!,
                    kelas = OwnerRoomTypeByIdResponse::class.java
                )

                // Replaces any earlier choice, which also changes the excludeId sent with the next
                // list request.
                ownerRoomTypeByIdResponse.value = response
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.error?.message
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    fun processIntent(intent: Intent?) {
        // Without the extra, the current choice and roomIdChecked are left unchanged.
        if (intent != null && intent.hasExtra(ROOM_TYPE_MODEL_EXTRA)) {
            val ownerRoomTypeByIdResponse = OwnerRoomTypeByIdResponse(
                roomType = intent.getParcelableExtra(ROOM_TYPE_MODEL_EXTRA)
            )

            this.ownerRoomTypeByIdResponse.value = ownerRoomTypeByIdResponse
            // LiveData.setValue applies at once, so this reads back the id just set, or null if
            // the extra held no model.
            roomIdChecked = this.ownerRoomTypeByIdResponse.value?.roomType?.id
        }
    }

    /**
     * The chosen row becomes the checked one; rows compare their id with roomIdChecked.
     */
    fun selectRoomType(model: OwnerRoomTypeModel) {
        roomIdChecked = model.id
    }

    companion object {
        const val ROOM_TYPE_MODEL_EXTRA = "room_type_model_extra"
    }
}
