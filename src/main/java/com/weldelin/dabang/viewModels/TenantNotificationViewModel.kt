/*
 * Loads tenant notifications page by page and turns each API result into list state for the
 * screen. getNotifications starts a request whose status updates go into notificationsApiResponse,
 * and handleNotifications maps an ApiResponse's loading, error and success states onto the loading
 * flag, message and notificationsResponse. On success the parsed page updates hasNext and nextPage
 * and is appended to notificationList, so the next getNotifications call asks for the following
 * page. The selected category is kept separately and checked by isTransactionCategory.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.TenantNotificationModel
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.networks.responses.TenantNotificationResponse
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class TenantNotificationViewModel : MamiViewModel() {

    val notificationsApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val notificationsResponse: MutableLiveData<TenantNotificationResponse> = mutableLiveDataOf()
    /**
     * Holds items from every page loaded so far; each successful page is appended, not swapped in.
     */
    val notificationList = ArrayList<TenantNotificationModel>()
    var currentCategory = 0
    private var notificationRequest: Disposable? = null
    var hasNext = false
    /**
     * Page number sent by the next getNotifications call; it starts at 1 and is then set from the
     * server's currentPage plus one.
     */
    var nextPage = 1
    private val selectedCategory: MutableLiveData<String?> = mutableLiveDataOf()

    fun getNotifications(category: String = "0") {
        // Disposes the previous request so an older page cannot arrive after a new one has been
        // started.
        notificationRequest?.dispose()
        notificationRequest = MainDataSource().loadTenantNotification(
                notificationsApiResponse, category, nextPage.toString())
    }

    @VisibleForTesting
    fun getTenantNotificationResponse(response: ApiResponse): TenantNotificationResponse {

        val nestedResponse = response.baseResponse?.data

        // Use the already decoded payload when present, otherwise decode the raw data
        val responseString = if (nestedResponse != null) {
            if (response.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(nestedResponse)
            else response.dataResponse
        } else ""

        val tenantNotificationResponse = JSONObject(responseString)

        val requestPath = response.data?.first?.url?.path
        return GSONManager.fromJson(
                tenantNotificationResponse,
                TenantNotificationResponse::class.java,
                requestPath
        )
    }

    fun handleNotifications(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading()
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = it.errorMessage
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    // A SUCCESS status can still carry an error message, and then that message is
                    // shown instead of parsing the body.
                    if (it.isEmptyErrorMessage()) {
                        val tenantResponse = getTenantNotificationResponse(it)
                        // isStatus is the payload's own success flag; when it is false only the
                        // meta message is shown and paging state stays as it was.
                        if (tenantResponse.isStatus) {
                            hasNext = tenantResponse.hasNext
                            // A missing currentPage counts as 0, so the next request asks for page
                            // 1; currentPage 2 gives nextPage 3.
                            nextPage = (tenantResponse.currentPage ?: 0) + 1
                            notificationList.addAll(tenantResponse.data as ArrayList<TenantNotificationModel>)
                            notificationsResponse.value = tenantResponse
                        } else {
                            message.value = tenantResponse.meta?.message
                        }
                    } else {
                        message.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun isTransactionCategory(): Boolean {
        // Case-insensitive substring match, so "Booking" or "TRANSAKSI" match; a null category
        // gives false.
        return selectedCategory.value?.contains("book", true) == true ||
                selectedCategory.value?.contains("transaksi", true) == true
    }

    fun updateCategorySelected(category: String?) {
        selectedCategory.value = category
    }

    companion object
}
