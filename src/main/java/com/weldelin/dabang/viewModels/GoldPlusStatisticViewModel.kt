/*
 * Loads the GoldPlus status filters, selects the first one, then pages through the kos list for
 * that filter's key. Each request writes its ApiResponse into a LiveData field, and the handle
 * methods turn a LOADING, SUCCESS or ERROR response into the loading indicator, an error message
 * or parsed data. The filter request must succeed first, because getKosGoldPlus does nothing until
 * goldPlusFilterSelected has a key. Paging keeps two offsets: the one requested and the one last
 * loaded successfully, so a failed page does not move the list forward.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.GoldPlusStatusEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.GoldPlusFilterResponse
import com.weldelin.dabang.network.responses.KosGoldPlusResponse
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusStatisticDataSource

import org.json.JSONObject

class GoldPlusStatisticViewModel : MamiViewModel() {
    var isActiveSearch = false
    var redirectionSource: String? = null
    val kosGoldPlusResponse = mutableLiveDataOf<KosGoldPlusResponse>()
    val kosGoldPlusApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Starts as a fresh entity and is replaced by the first filter once the filter list arrives.
     */
    var goldPlusFilterSelected = GoldPlusStatusEntity()
    val goldPlusFilters: MutableList<GoldPlusStatusEntity> = arrayListOf()
    val isGoldPlusFilterUpdated = mutableLiveDataOf<Boolean>()
    val goldPlusFiltersApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Offset of the last page that loaded successfully, used as the base for loadMoreKosGoldPlus.
     */
    var offsetData = 0
    /**
     * Offset of the request in flight, committed to offsetData only when its answer succeeds.
     */
    private var requestedOffset = 0

    fun getDataGoldPlusFilters() {
        disposables.add(
            GoldPlusStatisticDataSource().getGoldPlusFilters(
                goldPlusFiltersApiResponse
            )
        )
    }

    fun getKosGoldPlus(currentPage: Int = 0) {
        // Nothing to load until a filter with a key is selected
        val goldPlusId = goldPlusFilterSelected.key?.toInt() ?: return

        // Despite its name, currentPage is an item offset: loadMoreKosGoldPlus passes offsetData
        // plus the page size, for example 0, then 5, then 10.
        requestedOffset = currentPage
        disposables.add(
            GoldPlusStatisticDataSource().getKosGoldPlus(
                kosGoldPlusApiResponse,
                goldPlusId,
                requestedOffset,
            )
        )
    }

    /**
     * Requests the next page (the data source's page size is 5) while the last answer says there
     * is more.
     */
    fun loadMoreKosGoldPlus() {
        // With no page loaded yet the value is null, which counts as having no more.
        if (kosGoldPlusResponse.value?.hasMore == true) {
            getKosGoldPlus(offsetData + KOS_GOLD_PLUS_PAGE_SIZE)
        }
    }

    fun handleGoldPlusFiltersResponse(response: ApiResponse) {
        // Every branch ends the loading state, except LOADING, which starts it.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusFilterResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleKosGoldPlusResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessKosGoldPlusResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusFilterResponse(response: ApiResponse) {
        val goldPlusFilterResponse = getGoldPlusFilterResponse(response)

        // isStatus false means the server answered but reported a failure, so its meta message is
        // shown instead.
        if (goldPlusFilterResponse.isStatus) {
            // Filters are appended to what the list already holds, not swapped in.
            goldPlusFilters.addAll(goldPlusFilterResponse.data)
            if (goldPlusFilters.isNotEmpty()) {
                // The first filter is marked selected and becomes the current one, giving
                // getKosGoldPlus a key to request.
                goldPlusFilters[0].isSelected = true
                goldPlusFilterSelected = goldPlusFilters[0]
            }
            // Signalled even when the list came back empty.
            isGoldPlusFilterUpdated.value = true
        } else {
            message.value = goldPlusFilterResponse.meta.message
        }
    }

    @VisibleForTesting
    fun handleSuccessKosGoldPlusResponse(response: ApiResponse) {
        val kosGoldPlusResponse = getKosGoldPlusResponse(response)

        if (kosGoldPlusResponse.isStatus) {
            // The offset advances only here; if the page at offset 5 fails, offsetData stays at 0
            // and the next load-more asks for 5 again.
            offsetData = requestedOffset
            this.kosGoldPlusResponse.value = kosGoldPlusResponse
        } else {
            message.value = kosGoldPlusResponse.meta.message
        }
    }

    @VisibleForTesting
    fun getGoldPlusFilterResponse(response: ApiResponse): GoldPlusFilterResponse {
        // Prefers the already decoded dataResponse, decodes the raw base data when that is blank,
        // and falls back to an empty string when there is no base data.
        val dataResponse = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else response.dataResponse
        } else ""

        val jsonObject = JSONObject(dataResponse)
        val gpfResponse = GSONManager.fromJson(
            jsonObject,
            GoldPlusFilterResponse::class.java,
            response.data?.first?.url?.path
        )

        return gpfResponse
    }

    @VisibleForTesting
    fun getKosGoldPlusResponse(response: ApiResponse): KosGoldPlusResponse {
        // Same three-way choice of JSON source as getGoldPlusFilterResponse, parsed here into a
        // KosGoldPlusResponse.
        val dataResponse = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else response.dataResponse
        } else ""

        val jsonObject = JSONObject(dataResponse)
        val kgpResponse = GSONManager.fromJson(
            jsonObject,
            KosGoldPlusResponse::class.java,
            response.data?.first?.url?.path
        )

        return kgpResponse
    }

    companion object {
        /**
         * Step added to offsetData for each load-more request.
         */
        private const val KOS_GOLD_PLUS_PAGE_SIZE = 5
    }
}
