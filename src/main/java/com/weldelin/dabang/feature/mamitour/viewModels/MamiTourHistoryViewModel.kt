/*
 * Keeps the paged state of a tour order history list and turns raw history responses into parsed
 * data. loadMamiTourHistory sends the current status filter and page number to
 * MamiTourRemoteDataSource along with historyApiResponse, and handleHistoryResponse takes each
 * ApiResponse, drives the loading flag, parses the body and moves page forward. page always holds
 * the page to ask for next, so refreshHistory resets it to 1 and loadMoreHistory only checks
 * hasMore before loading.
 */
package com.weldelin.dabang.feature.mamitour.viewModels

import android.os.Bundle
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamitour.networks.remoteDataSource.MamiTourRemoteDataSource
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourHistoryResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class MamiTourHistoryViewModel : MamiViewModel(){

    val historyApiResponse = mutableLiveDataOf<ApiResponse>()
    val historyResponse = mutableLiveDataOf<MamiTourHistoryResponse>()
    /**
     * Stays null unless processArguments sets it, and is sent to the data source as is.
     */
    val status = mutableLiveDataOf<String>()
    val page = mutableLiveDataOf<Int>().apply {
        value = 1
    }
    val hasMore = mutableLiveDataOf<Boolean>()
    val isNeedRefresh = mutableLiveDataOf<Boolean>()

    fun handleHistoryResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // A success must carry a body string; if it is null, the !! throws.
                val responseString = response.data?.second?.component1()!!
                historyResponse.value = GSONManager.fromJson(
                    responseString,
                    MamiTourHistoryResponse::class.java
                )
                // Null or empty orders give false; e.g. page 1 with orders moves page to 2, and an
                // empty page 2 leaves it at 2 so loadMoreHistory stops.
                hasMore.value = !historyResponse.value?.orders.isNullOrEmpty()
                // Advance to the next page only while the last page returned orders
                if (hasMore.value == true) {
                    // A null page counts as 0, so it becomes 1.
                    page.value = (page.value ?: 0) + 1
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun isFinishedStatus() = status.value == FINISHED_STATUS

    /**
     * Starts the list again from the first page.
     */
    fun refreshHistory() {
        page.value = 1
        loadMamiTourHistory()
    }

    /**
     * Asks for the next page while the last one still brought orders.
     */
    fun loadMoreHistory() {
        if (hasMore.value == true) {
            loadMamiTourHistory()
        }
    }

    fun loadMamiTourHistory() {
        disposables.add(
            MamiTourRemoteDataSource().getMamiTourHistory(
                historyApiResponse,
                status.value,
                page.value
            )
        )
    }

    fun processArguments(arguments: Bundle?) {
        // A null Bundle skips getInt and a missing key reads as 0, so only tab code 1 switches the
        // list to the finished status.
        if (arguments?.getInt(DONE_PAGE_ARGUMENTS) == DONE_PAGE_TAB_CODE) {
            status.value = FINISHED_STATUS
        }
    }

    companion object {
        const val FINISHED_STATUS = "finished"
        const val DONE_PAGE_ARGUMENTS = "done_page_arguments"
        const val DONE_PAGE_TAB_CODE = 1
    }
}
