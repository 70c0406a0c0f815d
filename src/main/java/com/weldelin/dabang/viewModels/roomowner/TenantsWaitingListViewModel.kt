/*
 * ViewModel for a room owner's tenant waiting list. It loads the list page by page for the
 * selected room, fetches a chat channel URL for a tenant, requests a GoldPlus upgrade and builds
 * tracking events. Each load method hands a MutableLiveData of ApiResponse to a data source, and
 * the matching handle method takes such an ApiResponse, parses its JSON and publishes the parsed
 * object in a second LiveData. processIntent should run before the deeplink checks and tracker
 * builders, because they read the fields it sets.
 */
package com.weldelin.dabang.viewModels.roomowner

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity.Companion.getGPStatusForTracking
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.mamiads.entities.ChatChannelRequestEntity
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSourceV3
import com.weldelin.dabang.feature.mamiads.networks.responses.ChatChannelResponse
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.remoteDataSource.TenantBackgroundCheckerRemoteDataSource
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.TenantWaitingListModel
import com.weldelin.dabang.models.TrackerChatWaitingListModel
import com.weldelin.dabang.models.TrackerVisitWaitingListModel
import com.weldelin.dabang.networks.remoteDataSource.RoomsWaitingListDataSource
import com.weldelin.dabang.networks.responses.TenantWaitingListResponse
import kotlinx.coroutines.Job

class TenantsWaitingListViewModel : MamiViewModel() {

    /**
     * Raw request state for the waiting list; the parsed result lands in the LiveData below.
     */
    internal val tenantsWaitingListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    internal val tenantWaitingListResponse: MutableLiveData<TenantWaitingListResponse> = mutableLiveDataOf()

    internal val chatChannelApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    internal val chatChannelUrl: MutableLiveData<String> = mutableLiveDataOf()

    val gpUpgradeApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val gpUpgradeResponse: MutableLiveData<GPUpgradeResponse> = mutableLiveDataOf()

    /**
     * Page sent by loadTenantsWaitingList. It starts at 1 and is advanced only by checkPagination
     * when the server reports a next page.
     */
    internal var page: Int = 1
    internal var hasLoadMore: Boolean = false
    /**
     * When this is null, the request sends a null room id and the visit tracker reports
     * ALL_PROPERTY.
     */
    internal var roomSelected: OwnerRoomTypeModel? = null

    /**
     * These two fields and redirectionSource are filled by processIntent and stay null until it
     * runs.
     */
    internal var deepLinkHost: String? = null
    internal var deepLinkPathPrefix: String? = null
    private var redirectionSource: String? = null

    /**
     * The outcome of the POST is delivered through chatChannelApiResponse. The subscription is
     * kept in disposables.
     */
    internal fun getChatChannel(roomId: Long, tenantId: Long) {
        val entity = ChatChannelRequestEntity(roomId, tenantId)

        val dataSource = MamiAdsDataSourceV3(ApiMethod.POST)

        disposables.add(dataSource.getChatChannel(chatChannelApiResponse, entity))
    }

    /**
     * Runs on the default dispatcher, so it uses postValue instead of value. On success a missing
     * body parses from an empty string. chatChannelUrl may then receive null when parsing gives
     * nothing or the channel has no URL.
     */
    internal fun handleChatChannelResponse(apiResponse: ApiResponse): Job {
         return viewModelScope.safeLaunch(CoroutineHelper.defaultDispatcher) {
             when (apiResponse.status) {
                 StatusApiResponse.LOADING -> isLoading.postValue(true)
                 StatusApiResponse.ERROR -> {
                     isLoading.postValue(false)
                     message.postValue(getChatChannelErrorResponse(apiResponse))
                 }
                 StatusApiResponse.SUCCESS -> {
                     isLoading.postValue(false)
                     val chatChannelResponse = GSONManager.fromJson(
                         apiResponse.data?.second?.component1().orEmpty(),
                         ChatChannelResponse::class.java
                     )
                     chatChannelUrl.postValue(chatChannelResponse?.chatChannel?.url)
                 }
             }
         }
    }

    // Prefers the error text from the response body, falls back to the request error
    internal fun getChatChannelErrorResponse(response: ApiResponse): String? {
        // A body that fails to parse becomes null, so the request error's message is used. The
        // result is null when neither is present.
        val errorResponse = try {
            GSONManager.fromJson(response.dataResponse.orEmpty(), ChatChannelResponse::class.java)
        } catch (e: Exception) {
            null
        }
        return errorResponse?.error ?: response.error?.message
    }

    internal fun checkPagination(apiResponse: TenantWaitingListResponse) {
        // Example: on page 1, a non-blank nextPageUrl sets hasLoadMore true and page becomes 2. A
        // null meta or a blank URL gives false and leaves page unchanged.
        hasLoadMore = apiResponse.meta?.nextPageUrl?.isNotBlank() ?: false
        if (hasLoadMore) page++
    }

    internal fun loadTenantsWaitingList() {
        // Assigning with value rather than postValue means this must be called on the main thread.
        isLoading.value = true

        disposables.add(
            RoomsWaitingListDataSource().getTenantWaitingList(
                tenantsWaitingListApiResponse,
                roomSelected?.id,
                page
            )
        )
    }

    /**
     * Reads the JSON text from the first component of data's second element and parses it as the
     * waiting list response.
     */
    internal fun getTenantsWaitingListResponse(response: ApiResponse): TenantWaitingListResponse {
        val json = response.data?.second?.component1()
        return GSONManager.fromJson(json!!, TenantWaitingListResponse::class.java)
    }

    /**
     * Uses value assignments, so it is meant for main-thread callers. On success the parsed page
     * is published before checkPagination advances page, so the next load requests the following
     * page.
     */
    internal fun handleTenantsWaitingListResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val apiResponse = getTenantsWaitingListResponse(response)

                tenantWaitingListResponse.value = apiResponse

                checkPagination(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * The POST result is delivered through gpUpgradeApiResponse and then passed to
     * handleGPUpgradeResponse.
     */
    fun loadGoldPlusUpgrade() {
        val dataSource = TenantBackgroundCheckerRemoteDataSource(ApiMethod.POST)
        disposables.add(dataSource.postGoldPlusUpgradeSubscription(gpUpgradeApiResponse))
    }

    /**
     * Follows the waiting-list handler: LOADING shows the loader with showLoading's default
     * argument, and SUCCESS parses the JSON body into gpUpgradeResponse.
     */
    fun handleGPUpgradeResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val responseString = response.data?.second?.component1()
                val apiResponse =
                    GSONManager.fromJson(responseString!!, GPUpgradeResponse::class.java)

                gpUpgradeResponse.value = apiResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Example: a URI with host waiting-list stores that host. A path of /waiting-list gives the
     * prefix waiting-list, since substringAfter drops everything up to the first slash; /a/b would
     * give a/b.
     */
    internal fun processIntent(intent: Intent) {
        deepLinkHost = intent.data?.host
        deepLinkPathPrefix = intent.data?.path?.substringAfter("/")
        redirectionSource = intent.getStringExtra(KEY_REDIRECTION_SOURCE)
    }

    /**
     * Both the host form and the path form of the link count as the waiting-list deeplink.
     */
    internal fun isDeeplinkActive(): Boolean = deepLinkHost == KEY_HOST_WAITING_LIST || deepLinkPathPrefix == KEY_HOST_WAITING_LIST

    /**
     * Returns the fixed text waiting list when no deeplink matches. This differs from
     * getVisitTrackerModel, which falls back to the intent's redirectionSource.
     */
    internal fun getDeeplinkRedirectionSource(): String? = if (isDeeplinkActive()) KEY_DEEPLINK else "waiting list"

    /**
     * Before any list has loaded, the total is 0. A balance that fails to parse as an integer also
     * becomes 0.
     */
    internal fun getVisitTrackerModel(): TrackerVisitWaitingListModel {
        val totalWaitingList = tenantWaitingListResponse.value?.meta?.total ?: 0
        val mamiAdsBalance = DormeLorSession.mamiAdsBalance?.toIntOrNull() ?: 0
        val isGP = GoldPlusStatusHelper.getGPMembershipEntity()
        val propertyName = roomSelected?.name ?: ALL_PROPERTY

        val sourceWaitingList =
            if (isDeeplinkActive()) KEY_DEEPLINK else redirectionSource

        return TrackerVisitWaitingListModel(
            mamiAdsBalance,
            DormeLorSession.activeAds,
            GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(isGP),
            sourceWaitingList,
            propertyName,
            totalWaitingList
        )
    }

    /**
     * The event parameters come from getVisitTrackerModel, so they reflect the latest loaded
     * response and the selected room.
     */
    internal fun sendVisitedTracker(context: Context) {
        CoreTracking.trackEvent(
            context,
            KEY_WAITING_LIST_VISITED,
            getVisitTrackerModel().generateParams()
        )
    }

    /**
     * The tenant's job and location are replaced by null when they equal KEY_REDACTED. Name and
     * room type default to empty strings, and the GP status is empty when there is no membership
     * entity.
     */
    internal fun getChatClickTrackerModel(
        currentTenant: TenantWaitingListModel? = null,
        currentEntryDate: String?,
    ): TrackerChatWaitingListModel {

        val mamiAdsBalance = DormeLorSession.mamiAdsBalance.toIntOrNull() ?: 0
        val isGP = GoldPlusStatusHelper.getGPMembershipEntity()
        val segment = TenantWaitingListModel.fromSegmentType(currentTenant?.segment)
        val kerjaan = currentTenant?.tenant?.job.takeUnless{ it == KEY_REDACTED }
        val lokasi = currentTenant?.tenant?.location.takeUnless{ it == KEY_REDACTED }

        return TrackerChatWaitingListModel(
            mamiAdsBalance,
            DormeLorSession.activeAds,
            isGP?.getGPStatusForTracking().orEmpty(),
            currentTenant?.tenant?.name.orEmpty(),
            segment.label,
            currentEntryDate,
            currentTenant?.roomType?.name.orEmpty(),
            kerjaan,
            lokasi
        )
    }

    /**
     * Sends the chat-click event with parameters built from the given tenant and entry date.
     */
    internal fun sendChatClickedTracker(
        context: Context,
        currentTenant: TenantWaitingListModel,
        currentEntryDate: String?,
    ) {
        CoreTracking.trackEvent(
            context,
            KEY_WAITING_LIST_CHAT_CLICKED,
            getChatClickTrackerModel(currentTenant, currentEntryDate).generateParams()
        )
    }

    /**
     * Shared keys, labels and event names for the waiting-list screen and its trackers.
     */
    companion object {
        const val URL_HOW_TO_USE_WAITING_LIST = "https://help.rentals.example/post/bagaimana-cara-menggunakan-daftar-tunggu"

        /**
         * Compared against a tenant's job and location, and a match leaves that field out of the
         * chat tracker.
         */
        const val KEY_REDACTED = "{redacted}"

        const val KEY_DEEPLINK = "deeplink"
        /**
         * Matched against both the deeplink host and the path prefix by isDeeplinkActive.
         */
        const val KEY_HOST_WAITING_LIST = "waiting-list"

        /**
         * Intent extra name that processIntent reads into redirectionSource.
         */
        const val KEY_REDIRECTION_SOURCE = "redirection_source"

        const val KEY_OWNER_DASHBOARD = "owner dashboard"
        const val KEY_KELOLA = "kelola"
        const val KEY_PROPERTY_SAYA = "properti saya"
        const val LIMITED_WAITING_LIST_WITH_BLUR_ITEM = "https://rentals.example/assets/_external-use/waiting-list/blurred-section.png"

        /**
         * Property name reported by the visit tracker when no room is selected.
         */
        const val ALL_PROPERTY = "Semua Properti"

        // Tracker section
        const val KEY_WAITING_LIST_VISITED = "[Owner] Waiting List - Waiting List Visited"
        /**
         * Event names passed to CoreTracking.trackEvent by the two send methods above.
         */
        const val KEY_WAITING_LIST_CHAT_CLICKED = "[Owner] Waiting List - Chat Clicked"
    }

}
