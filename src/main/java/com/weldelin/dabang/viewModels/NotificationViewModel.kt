/*
 * Turns owner-notification API results into screen state. loadNotificationOwner asks the dashboard
 * data source for a page and hands it notificationApiResponse. handleNotificationOwner takes an
 * ApiResponse and, by its status, shows loading, sets an error message or parses the body. Parsing
 * and seen-marking run on the IO dispatcher under one shared mutex, and the parsed page reaches
 * observers through notificationResponse. processIntent separately copies an owner membership from
 * the launching Activity's extras.
 */
package com.weldelin.dabang.viewModels

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.core.database.dao.OwnerNotificationSeenDao
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.OwnerNotificationEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.OwnerNotificationResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.markNotificationsSeen

class NotificationViewModel(internal val appContext: Context) : MamiViewModel() {
    /**
     * Given to the data source in loadNotificationOwner; parsed results go to notificationResponse
     * instead.
     */
    val notificationApiResponse = mutableLiveDataOf<ApiResponse>()
    var notificationResponse = mutableLiveDataOf<OwnerNotificationResponse>()
    var listNotification = arrayListOf<OwnerNotificationEntity>()
    var ownerMembershipEntity = mutableLiveDataOf<OwnerMembershipEntity>()

    internal val ownerNotificationSeenDao: OwnerNotificationSeenDao by lazy {
        AppDatabase.getDatabase(appContext).ownerNotificationSeenDao()
    }

    /**
     * One mutex, created on the first successful response and reused by every later one, so all
     * success handlers share the same lock.
     */
    private val submitMutex = lazy { Mutex() }

    fun handleNotificationOwner(response: ApiResponse?) {
        // A null response or a null status returns at once, leaving loading and message as they
        // were.
        when (response?.status ?: return) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleSuccessNotificationOwner(response)
            // When the error carries no text, a fixed default message is shown instead.
            StatusApiResponse.ERROR -> message.value = response.errorMessage ?: "Gagal memuat notifikasi anda"
        }
    }

    @VisibleForTesting
    fun handleSuccessNotificationOwner(resultResponse: ApiResponse) {
        viewModelScope.safeMutexLaunch(CoroutineHelper.ioDispatcher, submitMutex.value) {
            val response = this@NotificationViewModel.getNotificationResponse(resultResponse)
            // The list accumulates across calls: each loaded page is marked against the seen store
            // and then appended after the previous ones; a null data field adds nothing. The page
            // is posted once it is in the list, which the observer reads.
            checkEventOwnerTypeNotification(response.data ?: ArrayList())
            // The block runs on the IO dispatcher, so postValue is needed; setting value off the
            // main thread would throw.
            notificationResponse.postValue(response)
        }
    }

    // Marks the notifications the owner has already seen, using the local store
    private suspend fun checkEventOwnerTypeNotification(list: List<OwnerNotificationEntity>) =
        withContext(CoroutineHelper.ioDispatcher) {
            markNotificationsSeen(list)
        }

    fun loadNotificationOwner(page: String) {
        // The returned disposable is kept in disposables, and the page string goes to the request
        // as given.
        disposables.add(DashboardOwnerDataSource().getNotificationOwner(notificationApiResponse, page))
    }

    fun processIntent(currentContext: Activity) {
        // Both checks must pass, or ownerMembershipEntity keeps its previous value; if the extra
        // exists but holds null, null is stored.
        if (currentContext.intent != null)
            if (currentContext.intent.hasExtra("owner_membership"))
                ownerMembershipEntity.value =
                    currentContext.intent.getParcelableExtra("owner_membership")
    }

    fun getNotificationResponse(response: ApiResponse): OwnerNotificationResponse =
        with(response) {
            // With no base data the JSON text falls back to the empty string.
            val json = baseResponse?.data?.let { baseData ->
                val dataResponse = dataResponse
                if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(baseData) else dataResponse
            } ?: ""
            // The last argument is the URL path of the first element of data, or null when any
            // link in that chain is missing.
            GSONManager.fromJson(JSONObject(json), OwnerNotificationResponse::class.java, data?.first?.url?.path)
        }

}
