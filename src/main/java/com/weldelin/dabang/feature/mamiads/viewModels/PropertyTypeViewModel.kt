/*
 * Pages through property (room) types for the type chosen on the previous screen. processIntent
 * reads the selected PropertyTypeModel from the intent. loadRoomType then requests one page of
 * types, filtered by that model's id and the current page, from MamiAdsDataSourceV3. The result
 * comes back into propertyTypeApiResponse, which handleRoomTypeResponse parses into
 * propertyTypeResponse while it updates page and hasLoadMore for the next call.
 */
package com.weldelin.dabang.feature.mamiads.viewModels

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSourceV3
import com.weldelin.dabang.feature.mamiads.networks.responses.PropertyTypeResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse as ApiResponseV3

class PropertyTypeViewModel : MamiViewModel() {

    val propertyTypeApiResponse = mutableLiveDataOf<ApiResponseV3>()
    val propertyTypeResponse = mutableLiveDataOf<PropertyTypeResponse?>()
    val propertySelectedModel = mutableLiveDataOf<PropertyTypeModel?>()
    /**
     * Next page number to request; it starts at 1 and is only ever increased here, never reset.
     */
    var page: Int = 1
    var hasLoadMore = false

    fun handleRoomTypeResponse(apiResponse: ApiResponseV3) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = GSONManager.fromJson(
                    apiResponse.data?.second?.component1()!!,
                    PropertyTypeResponse::class.java
                )
                val data = GSONManager.fromJson(
                    apiResponse.data?.second?.component1()!!,
                    PropertyTypeResponse::class.java
                )
                // Replaces the previous page's response instead of merging it with the lists
                // loaded before.
                propertyTypeResponse.value = (data)

                // A non-blank nextPageUrl means more pages exist, so page advances. For example,
                // after page 1 arrives with a next URL, the next loadRoomType asks for page 2. A
                // missing URL leaves page as it is.
                hasLoadMore = !response.meta?.nextPageUrl.isNullOrBlank()
                if (hasLoadMore)
                    page++
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.error?.message
            }
        }
    }

    fun loadRoomType() {
        // Set directly here as well as through showLoading when the LOADING status arrives.
        isLoading.value = true
        // Sends the selected type's id (null if none was read from the intent) and the current
        // page; results arrive in propertyTypeApiResponse.
        disposables.add(
            MamiAdsDataSourceV3().getRoomType(
                propertyTypeApiResponse,
                propertySelectedModel.value?.id,
                page
            )
        )
    }

    fun processIntent(intent: Intent?) {
        if (intent != null) {
            if (intent.hasExtra(ROOM_TYPE_MODEL_EXTRA)) {
                // API 33 and up use the typed getParcelableExtra overload, while older versions
                // use the untyped one. A null intent, or one without the extra, leaves
                // propertySelectedModel unchanged.
                propertySelectedModel.value = (when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        intent.getParcelableExtra(
                            ROOM_TYPE_MODEL_EXTRA,
                            PropertyTypeModel::class.java
                        )

                    else -> {
                        intent.getParcelableExtra<PropertyTypeModel>(ROOM_TYPE_MODEL_EXTRA)
                    }
                })
            }
        }
    }

    companion object {
        const val ROOM_TYPE_MODEL_EXTRA = "room_type_model_extra"
    }
}
