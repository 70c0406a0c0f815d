/*
 * Loads a paged history list and tracks which page to request next. loadMamiPhotoHistory sends the
 * current status filter and page number to the remote data source, which reports into
 * historyApiResponse. Those updates are passed to handleHistoryResponse, which parses a success
 * into historyResponse, sets hasMore and moves page forward. processArguments has to run before
 * the first load so that the status filter is already set, and refreshHistory starts paging again
 * at 1.
 */
package com.weldelin.dabang.feature.mamiphoto.viewModels

import android.os.Bundle
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiphoto.networks.remoteDataSource.MamiPhotoRemoteDataSource
import com.weldelin.dabang.feature.mamiphoto.networks.responses.MamiPhotoHistoryResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class MamiPhotoHistoryViewModel : MamiViewModel() {

    companion object {
        const val FINISHED_STATUS = "finished"
        const val DONE_PAGE_ARGUMENTS = "done_page_arguments"
        const val DONE_PAGE_TAB_CODE = 1
    }

    val historyApiResponse = mutableLiveDataOf<ApiResponse>()
    val historyResponse = mutableLiveDataOf<MamiPhotoHistoryResponse>()
    val status = mutableLiveDataOf<String>()
    /**
     * Next page to request. It starts at 1 in init, grows by one only after a non-empty page, and
     * goes back to 1 through refreshHistory.
     */
    val page = mutableLiveDataOf<Int>()
    val hasMore = mutableLiveDataOf<Boolean>()
    val isNeedRefresh = mutableLiveDataOf<Boolean>()

    init {
        page.value = 1
    }

    /**
     * True only after processArguments has set the finished status; nothing in this class ever
     * clears status again.
     */
    fun isFinishedStatus() = status.value == FINISHED_STATUS

    fun loadMamiPhotoHistory() {
        disposables.add(
            MamiPhotoRemoteDataSource().getMamiPhotoHistory(
                historyApiResponse,
                status.value,
                page.value
            )
        )
    }

    fun handleHistoryResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Success data is the HTTP response paired with its result. Only the result's
                // value, the raw JSON body, is used here.
                val (_, result) = response.data as Pair<Response, Result<String, FuelError>>
                val (json, _) = result
                val response =
                    GSONManager.fromJson(json!!, MamiPhotoHistoryResponse::class.java) as MamiPhotoHistoryResponse
                historyResponse.value = response
                // Example: if page 1 returns 10 items, hasMore becomes true and page becomes 2. An
                // empty or missing list sets hasMore to false and leaves page at 1, so the next
                // load asks for the same page again.
                hasMore.value = response.history.isNullOrEmpty().not()
                // advance to the next page only while the last one returned items
                if (hasMore.value == true) page.value = (page.value ?: 0) + 1
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Reloads the history from its first page.
     */
    fun refreshHistory() {
        page.value = 1
        loadMamiPhotoHistory()
    }

    fun needRefresh() {
        isNeedRefresh.value = true
    }

    fun processArguments(arguments:Bundle?) {
        // A null bundle makes the left side null and a missing key reads as 0, so neither case
        // counts as the finished page.
        val isFinishedPage = arguments?.getInt(DONE_PAGE_ARGUMENTS) == DONE_PAGE_TAB_CODE
        if(isFinishedPage) status.value = FINISHED_STATUS
    }
}
