/*
 * Holds the state behind a tenant's booking screens: three paged lists (booking history, draft
 * bookings and recently viewed rooms), the filter and sort choices, tracker events and a few
 * one-off requests. Each get method builds a ListBookingPostEntity from its page counter, the
 * shared filter and its own sort key. It then hands an ApiResponse LiveData to a data source and
 * keeps the returned disposable. The matching handle method switches on the ApiResponse status,
 * toggles that list's loading and empty flags, and parses the payload through a get*Response
 * helper. On success it clears the list on page 1 and appends only entries it does not yet hold.
 * Stored responses and tenantName feed the tracker parameter builders, which report zero totals
 * until a list response has been stored.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.enums.BookingTabEnum
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.booking.entities.ListBookingPostEntity
import com.weldelin.dabang.feature.booking.networks.response.BadgeNotificationResponse
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.network.responses.ListBookingResponse
import com.weldelin.dabang.network.responses.draftBooking.ListDraftBookingResponse
import com.weldelin.dabang.network.responses.draftBooking.ListViewedBookingResponse
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.ListBookingDataSource
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.helpers.DateHelper as MamipayDateHelper
import org.json.JSONException
import org.json.JSONObject

class HistoryTenantBookingViewModel : MamiViewModel() {

    /**
     * Keys for intent data, plus the event names that the send*Tracker methods pass to
     * CoreTracking.trackEvent; KEY_ID_LIST_BOOKING is both the substring and the query parameter
     * checked by processIntent.
     */
    companion object {
        const val KEY_ROOM_ID = "room_id"
        const val KEY_DRAFT_PAGE = 1
        const val KEY_VIEWED_PAGE = 2
        const val KEY_HISTORY_PAGE = 0
        const val KEY_SOURCE_KOST_DETAIL_PAGE = "Kost Detail Page"
        const val KEY_SOURCE_DRAFT_BOOKING_PAGE = "Draft Booking"
        const val EXTRA_FROM_INTERCEPT = "from_intercept"
        const val KEY_ID_LIST_BOOKING = "id"

        const val KEY_RIWAYAT_BOOKING_PAGE_VISITED = "[User] Riwayat Booking Page Visited"
        const val KEY_DRAFT_BOOKING_PAGE_VISITED = "[User] Draft Booking Page Visited"
        const val KEY_VIEWED_PAGE_VISITED = "[User] Baru Dilihat Page Visited"
        const val KEY_CONTINUE_BOOKING_CLICKED = "[User] \"Lanjutkan Booking\" Clicked"
        const val KEY_RE_BOOKING_CLICKED = "[User] \"Booking Ulang\" Clicked"
        const val KEY_ACTION_PAY_NOW_CLICKED = "[User] \"Bayar Sekarang\" Clicked"
    }

    var roomBookingRedirectionSourceEnum: RedirectionSourceEnum? = null
    var kostId: Int = 0
    /**
     * One-based page counters for the three lists. A value of 1 makes the matching get method
     * forget its loaded pages and makes the handler replace, rather than extend, its list.
     */
    var page: Int = 1
    var draftPage: Int = 1
    var viewedPage: Int = 1

    /**
     * Rows accumulated across pages. The handlers append deduplicated rows and clear a list only
     * when its page counter is 1.
     */
    var listBooking = arrayListOf<TenantBookingEntity>()
    var listDraftBooking = arrayListOf<ItemRoomDraftEntity>()
    var listViewedBooking = arrayListOf<ItemViewedDraftEntity>()

    /**
     * Page numbers that the get methods treat as already fetched. A page listed here is not
     * requested again, and each record is emptied whenever its counter is back at 1.
     */
    var listBookingLoadedPage = arrayListOf<Int>()
    var listDraftBookingLoadedPage = arrayListOf<Int>()
    var listViewedBookingLoadedPage = arrayListOf<Int>()
    /**
     * Status filter options with show-all preselected; updateSelectedFilter keeps the isSelected
     * flags in step with the chosen key.
     */
    val filterList = arrayListOf(
        FilterModel(
            FilterModel.Filter.SHOW_ALL.key, FilterModel.Filter.SHOW_ALL.value, isSelected = true
        ), FilterModel(FilterModel.Filter.BOOKED.key, FilterModel.Filter.BOOKED.value),
        FilterModel(FilterModel.Filter.CONFIRMED.key, FilterModel.Filter.CONFIRMED.value),
        FilterModel(FilterModel.Filter.VERIFIED.key, FilterModel.Filter.VERIFIED.value),
        FilterModel(FilterModel.Filter.CANCELLED.key, FilterModel.Filter.CANCELLED.value),
        FilterModel(FilterModel.Filter.REJECTED.key, FilterModel.Filter.REJECTED.value),
        FilterModel(FilterModel.Filter.TERMINATED.key, FilterModel.Filter.TERMINATED.value),
        FilterModel(FilterModel.Filter.EXPIRED.key, FilterModel.Filter.EXPIRED.value)
    )
    /**
     * Two-entry sort list with ascending preselected, kept in step by updateSelectedSorting.
     */
    val sortingList = arrayListOf(
        FilterModel(
            FilterModel.Sorting.ASCENDING.key, FilterModel.Sorting.ASCENDING.value, isSelected = true
        ), FilterModel(FilterModel.Sorting.DESCENDING.key, FilterModel.Sorting.DESCENDING.value)
    )
    /**
     * Sort options for viewed rooms; the preselected latest-viewed key equals the default of
     * lastViewedSorting.
     */
    val sortingViewedList = arrayListOf(
        FilterModel(
            FilterModel.Sorting.LATEST_VIEWED.key,
            FilterModel.Sorting.LATEST_VIEWED.value,
            isSelected = true
        ), FilterModel(
            FilterModel.Sorting.OLDEST_VIEWED.key, FilterModel.Sorting.OLDEST_VIEWED.value
        )
    )
    /**
     * Sort options with new booking preselected, kept in step by updateSelectedHistorySorting.
     */
    val sortingHistoryList = arrayListOf(
        FilterModel(
            FilterModel.Sorting.NEW_BOOKING.key, FilterModel.Sorting.NEW_BOOKING.value, isSelected = true
        ), FilterModel(
            FilterModel.Sorting.OLD_BOOKING.key, FilterModel.Sorting.OLD_BOOKING.value
        )
    )
    /**
     * Booking id read from a deep link by processIntent; it becomes 0 when the id parameter is
     * absent or not a number.
     */
    val bookingId = mutableLiveDataOf<Int>()
    /**
     * Starting tab index taken from the intent extras; see processIntent for the fallback rules.
     */
    val pageId = mutableLiveDataOf<Int>()
    /**
     * Sort keys and status filter sent with each list request. filter is shared by all three
     * lists, so changing it affects whichever list is fetched next.
     */
    var draftSorting: String = ""
    var lastViewedSorting: String = FilterModel.Sorting.LATEST_VIEWED.key
    var sorting: String = ""
    var filter: String = ""
    /**
     * Set by every get method from filter, so an empty filter turns it off even when no request is
     * made.
     */
    val isActiveFilter = mutableLiveDataOf<Boolean>()
    /**
     * The empty flags are reset to false whenever loading starts, and set from the list size once
     * a request finishes.
     */
    val isBookingEmpty = mutableLiveDataOf<Boolean>()

    var isFromIntercept: MutableLiveData<Boolean> = mutableLiveDataOf()

    var isLoadingHistoryBooking: MutableLiveData<Boolean> = mutableLiveDataOf()

    var isLoadingDraftBooking: MutableLiveData<Boolean> = mutableLiveDataOf()

    var isLoadingViewedBooking: MutableLiveData<Boolean> = mutableLiveDataOf()

    val isDraftEmpty = mutableLiveDataOf<Boolean>()
    val isViewedEmpty = mutableLiveDataOf<Boolean>()

    /**
     * Each request pairs a raw ApiResponse LiveData, which is handed to the data source, with a
     * typed LiveData that a handler fills only after a parse whose isStatus is true.
     */
    val listBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val listBookingResponse = mutableLiveDataOf<ListBookingResponse>()
    val listDraftBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val listDraftBookingResponse = mutableLiveDataOf<ListDraftBookingResponse>()
    val listViewedBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val listViewedBookingResponse = mutableLiveDataOf<ListViewedBookingResponse>()
    val channelApiResponse = mutableLiveDataOf<ApiResponse>()
    val channelResponse = mutableLiveDataOf<ChannelResponse>()
    val deleteDraftBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val deleteDraftBookingResponse = mutableLiveDataOf<StatusResponse>()
    val deleteViewedBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val deleteViewedBookingResponse = mutableLiveDataOf<StatusResponse>()
    val badgeNotificationApiResponse = mutableLiveDataOf<ApiResponse>()
    val badgeNotificationResponse = mutableLiveDataOf<BadgeNotificationResponse>()
    var roomBookingApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()

    /**
     * tenantName must be non-empty before any page-visited event is sent; it is also copied into
     * several tracker payloads.
     */
    var tenantName : MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Sent as redirection_source in the page-visited events; it stays null when never set.
     */
    val redirSource = mutableLiveDataOf<String>()

    /**
     * Reads a booking id from a matching deep link, the intercept flag and the starting tab. The
     * id check is a substring test on the raw query. A query like room_id=5 passes it,
     * getQueryParameter then finds no id, and bookingId becomes 0. bookingId is left untouched
     * when the host differs or the intent has no data URI.
     */
    fun processIntent(intent: Intent) {
        intent.data?.let {
            if (it.host == ListURLs.HOST_LIST_BOOKING) {
                if (it.query.orEmpty().contains(KEY_ID_LIST_BOOKING)) {
                    val id = it.getQueryParameter(KEY_ID_LIST_BOOKING)
                    bookingId.value = id?.toIntOrNull() ?: 0
                }
            }
        }
        // A missing extra yields false.
        isFromIntercept.value = intent.getBooleanExtra(EXTRA_FROM_INTERCEPT, false)
        // Bundle.getInt returns 0 for a missing key, so the HISTORY fallback applies only when the
        // intent has no extras at all. Extras without the tab position give tab 0.
        pageId.value =
            intent.extras?.getInt("extra_booking_tab_position") ?: BookingTabEnum.HISTORY.index
    }

    /**
     * Sets the loading flag and hides the empty state while a request runs; the handlers set the
     * empty flag again once a response arrives. The draft and viewed variants below follow the
     * same pattern.
     */
    fun showHistoryLoading(isVisible: Boolean = true) {
        isLoadingHistoryBooking.value = isVisible
        isBookingEmpty.value = false
    }

    fun showDraftLoading(isVisible: Boolean = true) {
        isLoadingDraftBooking.value = isVisible
        isDraftEmpty.value = false
    }

    fun showViewedLoading(isVisible: Boolean = true) {
        isLoadingViewedBooking.value = isVisible
        isViewedEmpty.value = false
    }

    /**
     * Two passes mark every option whose key equals the given key as selected and all others as
     * unselected. An unknown key leaves nothing selected, including show-all, while duplicate keys
     * would all end up selected.
     */
    fun updateSelectedFilter(key: String) {
        filterList.filter { it.key == key }.forEach {
            it.isSelected = true
        }
        filterList.filter { it.key != key }.forEach {
            it.isSelected = false
        }
    }

    /**
     * Same two-pass selection as updateSelectedFilter, applied to sortingList.
     */
    fun updateSelectedSorting(key: String) {
        sortingList.filter { it.key == key }.forEach {
            it.isSelected = true
        }
        sortingList.filter { it.key != key }.forEach {
            it.isSelected = false
        }
    }

    /**
     * Same two-pass selection, applied to sortingViewedList.
     */
    fun updateSelectedViewedSorting(key: String) {
        sortingViewedList.filter { it.key == key }.forEach {
            it.isSelected = true
        }
        sortingViewedList.filter { it.key != key }.forEach {
            it.isSelected = false
        }
    }

    /**
     * Same two-pass selection, applied to sortingHistoryList.
     */
    fun updateSelectedHistorySorting(key: String) {
        sortingHistoryList.filter { it.key == key }.forEach {
            it.isSelected = true
        }
        sortingHistoryList.filter { it.key != key }.forEach {
            it.isSelected = false
        }
    }

    /**
     * Hands badgeNotificationApiResponse to the data source and keeps the disposable in the
     * inherited disposables collection; handleBadgeNotification interprets an ApiResponse of this
     * kind.
     */
    fun getBadgeNotificationBooking() {
        val disposable =
            ListBookingDataSource().loadBadgeNotificationDraftBooking(badgeNotificationApiResponse)
        disposables.add(disposable)
    }

    /**
     * Page 1 wipes the loaded-page record first, so a refresh always fetches. For later pages the
     * request is skipped when that page number is already recorded; for example, page 3 with [2,
     * 3] recorded sends nothing. isActiveFilter is updated either way.
     */
    fun getBookingHistory() {
        val postEntity = ListBookingPostEntity()
        postEntity.page = page
        postEntity.status = filter
        postEntity.sort = sorting
        if (page == 1) listBookingLoadedPage.clear()
        isActiveFilter.value = filter.isNotEmpty()
        if (!listBookingLoadedPage.contains(page))
            loadHistoryBookingAPI(postEntity)
    }

    /**
     * Same flow as getBookingHistory, using draftPage, draftSorting and
     * listDraftBookingLoadedPage; the shared filter is still sent as status.
     */
    fun getDraftBookingHistory() {
        val postEntity = ListBookingPostEntity()
        postEntity.page = draftPage
        postEntity.status = filter
        postEntity.sort = draftSorting
        if (draftPage == 1) listDraftBookingLoadedPage.clear()
        isActiveFilter.value = filter.isNotEmpty()
        if (!listDraftBookingLoadedPage.contains(draftPage))
            loadDraftBookingHistoryAPI(postEntity)
    }

    /**
     * Same flow, using viewedPage, lastViewedSorting and listViewedBookingLoadedPage.
     */
    fun getViewedBooking() {
        val postEntity = ListBookingPostEntity()
        postEntity.page = viewedPage
        postEntity.status = filter
        postEntity.sort = lastViewedSorting
        if (viewedPage == 1) listViewedBookingLoadedPage.clear()
        isActiveFilter.value = filter.isNotEmpty()
        if (!listViewedBookingLoadedPage.contains(viewedPage))
            loadViewedBookingAPI(postEntity)
    }

    /**
     * Builds the data source with ApiMethod.POST for this call; handleCreateChannelResponse
     * interprets the result.
     */
    fun postCreateChannel(roomId: Int) {
        disposables.add(
            ListBookingDataSource(
                ApiMethod.POST
            ).postCreateChannel(
                channelApiResponse, roomId
            )
        )
    }

    /**
     * roomId may be null and is passed to the data source unchanged.
     */
    fun getRoomDetailBooking(roomId: Int?) {
        val disposable = InputBookingDataSource().getRoomDetailBooking(roomBookingApiResponse, roomId)
        disposables.add(disposable)
    }

    /**
     * Ids are sent as strings: the draft delete uses the booking id, and the viewed delete below
     * uses the room id.
     */
    fun deleteItemDraftBooking(bookId : Int){
        val disposable = ListBookingDataSource(ApiMethod.DELETE).deleteDraftBookingItem(deleteDraftBookingApiResponse, bookId.toString())
        disposables.add(disposable)
    }

    fun deleteItemViewedBooking(roomId: Int){
        val disposable = ListBookingDataSource(ApiMethod.DELETE).deleteViewedBookingItem(deleteViewedBookingApiResponse, roomId.toString())
        disposables.add(disposable)
    }

    /**
     * Sends the event only when a tenant name is known and a history response has been stored, so
     * total_booking_count comes from a real response and not from the 0 fallback.
     */
    fun sendHistoryPageVisitedTracker(context : Context){
        if(isTenantNameExist() && !isRiwayatNull()){
            val property = getRiwayatBookingPageVisitedTrackerParams()
            CoreTracking.trackEvent(context, KEY_RIWAYAT_BOOKING_PAGE_VISITED, property)
        }
    }

    /**
     * Needs only the tenant name, so total_draft_count may be the 0 fallback when no draft
     * response has arrived yet.
     */
    fun sendDraftPageVisitedTracker(context : Context){
        if(isTenantNameExist()){
            val property = getDraftBookingPageVisitedTrackerParams()
            CoreTracking.trackEvent(context, KEY_DRAFT_BOOKING_PAGE_VISITED, property)
        }
    }

    /**
     * Gated like the draft event: tenant name only, with the count defaulting to 0.
     */
    fun sendViewedPageVisitedTracker(context : Context){
        if(isTenantNameExist()){
            val property = getViewedPageVisitedTrackerParams()
            CoreTracking.trackEvent(context, KEY_VIEWED_PAGE_VISITED, property)
        }
    }

    /**
     * Click events are sent unconditionally, even when no tenant name is known.
     */
    fun sendContinueBookingTracker(context: Context, item: ItemRoomDraftEntity){
        val property = getContinueBookingTrackerParams(item)
        CoreTracking.trackEvent(context, KEY_CONTINUE_BOOKING_CLICKED, property)
    }

    fun sendReBookingTracker(context: Context, item: ItemRoomDraftEntity){
        val property = getReBookingTrackerParams(item)
        CoreTracking.trackEvent(context, KEY_RE_BOOKING_CLICKED, property)
    }

    fun sendActionPayNowTracker(context: Context, entity: TenantBookingEntity){
        val property = getActionPayNowTrackerParams(entity)
        CoreTracking.trackEvent(context, KEY_ACTION_PAY_NOW_CLICKED, property)
    }

    /**
     * Stays true until handleBookingHistory stores a parsed response whose isStatus is true.
     */
    @VisibleForTesting
    fun isRiwayatNull(): Boolean{
        return listBookingResponse.value == null
    }

    /**
     * Returns false for both a null and an empty name.
     */
    @VisibleForTesting
    fun isTenantNameExist(): Boolean{
        return !tenantName.value.isNullOrEmpty()
    }

    /**
     * total_booking_count reads the total from the last stored response and falls back to 0 before
     * any response. tenant_name and redirection_source may hold null.
     */
    fun getRiwayatBookingPageVisitedTrackerParams(): HashMap<String, Any>{
        val trackerParams = HashMap<String, Any?>()
        trackerParams["tenant_name"] = tenantName.value
        trackerParams["total_booking_count"] = listBookingResponse.value?.data?.total ?: 0
        trackerParams["redirection_source"] = redirSource.value
        trackerParams["interface"] = "mobile-android"

        return trackerParams as HashMap<String, Any>
    }

    /**
     * Same shape as the history payload, with the total taken from the stored draft response.
     */
    fun getDraftBookingPageVisitedTrackerParams(): HashMap<String, Any>{
        val trackerParams = HashMap<String, Any?>()
        trackerParams["tenant_name"] = tenantName.value
        trackerParams["total_draft_count"] = listDraftBookingResponse.value?.data?.total ?: 0
        trackerParams["redirection_source"] = redirSource.value
        trackerParams["interface"] = "mobile-android"

        return trackerParams as HashMap<String, Any>
    }

    /**
     * Same shape again, with the total taken from the stored viewed response.
     */
    fun getViewedPageVisitedTrackerParams(): HashMap<String, Any>{
        val trackerParams = HashMap<String, Any?>()
        trackerParams["tenant_name"] = tenantName.value
        trackerParams["total_history_count"] = listViewedBookingResponse.value?.data?.total ?: 0
        trackerParams["redirection_source"] = redirSource.value
        trackerParams["interface"] = "mobile-android"
        return trackerParams as HashMap<String, Any>
    }

    /**
     * is_checkin is true only when checkin is neither null nor empty, and booking_checkin_time
     * carries the raw checkin text. Both timestamps go through DateHelper's toTrackerDateTime
     * extension with the same format constant. redirection_source is always the draft booking
     * label.
     */
    fun getContinueBookingTrackerParams(item: ItemRoomDraftEntity): HashMap<String, Any>{
        val isCheckin = !item.checkin.isNullOrEmpty()

        val properties = HashMap<String, Any?>()
        properties["interface"] = "mobile-android"
        properties["property_type"] = "Kost"
        properties["is_checkin"] = isCheckin
        properties["booking_checkin_time"] = item.checkin
        properties["property_rent_type"] = item.rentCountTypeInLocalText
        properties["data_updated_at"] =
            with(DateHelper) { item.updatedAt.toTrackerDateTime(MamipayDateHelper.DATE_FORMAT_ISO_MOENGAGE) }
        properties["created_at"] =
            with(DateHelper) { item.createdAt.toTrackerDateTime(MamipayDateHelper.DATE_FORMAT_ISO_MOENGAGE) }
        properties["property_name"] = item.room.name
        properties["tenant_gender"] = item.tenantGender
        properties["property_Id"] = item.room.id
        properties["property_city"] = item.room.city
        properties["property_subdistrict"] = item.room.subdistrict
        properties["redirection_source"] = KEY_SOURCE_DRAFT_BOOKING_PAGE

        return properties as HashMap<String, Any>
    }

    /**
     * Shares the room fields with getContinueBookingTrackerParams. It adds tenant_name and leaves
     * out the check-in, gender, rent type and updated-at fields.
     */
    fun getReBookingTrackerParams(item: ItemRoomDraftEntity) : HashMap<String, Any>{
        val trackerProperties = hashMapOf<String, Any?>()

        trackerProperties["interface"] = "mobile-android"
        trackerProperties["created_at"] = with(DateHelper) { item.createdAt.toTrackerDateTime(MamipayDateHelper.DATE_FORMAT_ISO_MOENGAGE) }
        trackerProperties["property_type"] = "Kost"
        trackerProperties["property_name"] = item.room.name
        trackerProperties["tenant_name"] = tenantName.value
        trackerProperties["property_id"] = item.room.id
        trackerProperties["property_city"] = item.room.city
        trackerProperties["property_subdistrict"] = item.room.subdistrict
        trackerProperties["redirection_source"] = KEY_SOURCE_DRAFT_BOOKING_PAGE

        return trackerProperties as HashMap<String, Any>
    }

    /**
     * room is nullable, so every property_* field and goldplus_status become null when the booking
     * has no room. The check-in date is formatted with FORMAT_DATE_TIME_FULL, while the request
     * date uses DATE_FORMAT_ISO_MOENGAGE.
     */
    fun getActionPayNowTrackerParams(entity: TenantBookingEntity) : HashMap<String, Any>{
        val trackerProperties = hashMapOf<String, Any?>()

        trackerProperties["interface"] = "mobile-android"
        trackerProperties["booking_periode"] = entity.duration
        trackerProperties["tenant_name"] = tenantName.value
        trackerProperties["booking_checkin_time"] =
            with(DateHelper) { entity.checkinDate.toTrackerDateTime(MamipayDateHelper.FORMAT_DATE_TIME_FULL) }
        trackerProperties["property_rent_type"] = entity.getRentCountTypeInLocalText()
        trackerProperties["booking_id"] = entity.bookingCode
        trackerProperties["request_date"] = with(DateHelper) { entity.createdAt.toTrackerDateTime(MamipayDateHelper.DATE_FORMAT_ISO_MOENGAGE) }
        trackerProperties["property_name"] = entity.room?.name
        trackerProperties["property_id"] = entity.room?.roomId
        trackerProperties["property_city"] = entity.room?.city
        trackerProperties["property_subdistrict"] = entity.room?.subdistrict
        trackerProperties["redirection_source"] = "Riwayat Booking"
        trackerProperties["goldplus_status"] = entity.room?.levelInfo?.name

        return trackerProperties as HashMap<String, Any>
    }

    /**
     * Sends the request directly, without the loaded-page check in getBookingHistory. The three
     * load methods differ only in the data source call and the target LiveData.
     */
    fun loadHistoryBookingAPI(postEntity: ListBookingPostEntity) {
        val disposable =
            ListBookingDataSource().getListBooking(listBookingApiResponse, postEntity)
        disposables.add(disposable)
    }

    fun loadDraftBookingHistoryAPI(postEntity: ListBookingPostEntity) {
        val disposable =
            ListBookingDataSource().loadDraftBooking(listDraftBookingApiResponse, postEntity)
        disposables.add(disposable)
    }

    fun loadViewedBookingAPI(postEntity: ListBookingPostEntity) {
        val disposable =
            ListBookingDataSource().loadViewedBooking(listViewedBookingApiResponse, postEntity)
        disposables.add(disposable)
    }

    /**
     * Drives the draft loading flags for the chat request. A parsed response with isStatus false
     * is dropped without a message. Only the ERROR status shows one, with a fallback text when
     * errorMessage is null.
     */
    @Throws(JSONException::class)
    fun handleCreateChannelResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showDraftLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showDraftLoading(false)
                val channelRes = getChannelResponse(response)
                if (channelRes.isStatus) {
                    channelResponse.value = channelRes
                }
            }
            StatusApiResponse.ERROR -> {
                showDraftLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat chat"
            }
        }
    }

    /**
     * On SUCCESS with isStatus true, page 1 clears the list first, then rows are merged and the
     * parsed response is stored, which also lets sendHistoryPageVisitedTracker fire. SUCCESS with
     * isStatus false, and ERROR, keep the current rows, recompute isBookingEmpty and post a
     * message, preferring the server text.
     */
    fun handleBookingHistory(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showHistoryLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showHistoryLoading(false)
                val listBookingResponse =
                    getListBookingResponse(response)
                if (listBookingResponse.isStatus) {
                    if (page == 1) {
                        listBooking.clear()
                    }
                    // A null data array counts as an empty page.
                    val tempList = listBookingResponse.data.data ?: arrayListOf()
                    // Only add bookings that are not already in the list
                    val currentList: MutableList<TenantBookingEntity> = mutableListOf()
                    // A null bookingId never matches, so rows without an id are always appended.
                    // For example, existing ids [1, 2] and incoming [2, 3, null] add 3 and the
                    // null row. Only listBooking is searched, so repeats within one incoming page
                    // are all added.
                    tempList.forEach { newData ->
                        if (listBooking.none { existing ->
                                existing.bookingId != null && existing.bookingId == newData.bookingId
                            }) {
                            currentList.add(newData)
                        }
                    }
                    listBooking.addAll(currentList)
                    // this. selects the LiveData field, because the parsed local shares its name.
                    this.listBookingResponse.value = listBookingResponse
                    isBookingEmpty.value = listBooking.isEmpty()
                } else {
                    isBookingEmpty.value = listBooking.isEmpty()
                    message.value = listBookingResponse.meta?.message
                        ?: "Gagal memuat data, coba lagi!"
                }
            }
            StatusApiResponse.ERROR -> {
                showHistoryLoading(false)
                isBookingEmpty.value = listBooking.isEmpty()
                message.value = response.errorMessage ?: "Gagal memuat data, coba lagi!"
            }
        }
    }

    /**
     * Same flow as handleBookingHistory, for drafts and keyed on draftPage.
     */
    fun handleDraftBookingHistory(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showDraftLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showDraftLoading(false)
                val listDraftBookingResponse =
                    getListDraftBookingResponse(response)
                if (listDraftBookingResponse.isStatus) {
                    if (draftPage == 1) {
                        listDraftBooking.clear()
                    }
                    val tempList = listDraftBookingResponse.data.data ?: arrayListOf()
                    // Only add drafts that are not already in the list
                    val currentList: MutableList<ItemRoomDraftEntity> = mutableListOf()
                    // Drafts are matched on id alone; an incoming draft whose id is already
                    // present is skipped even if its other fields changed.
                    tempList.forEach { newData ->
                        if (listDraftBooking.none { existing ->
                                existing.id == newData.id
                            }) {
                            currentList.add(newData)
                        }
                    }
                    listDraftBooking.addAll(currentList)
                    this.listDraftBookingResponse.value = listDraftBookingResponse
                    isDraftEmpty.value = listDraftBooking.isEmpty()
                } else {
                    isDraftEmpty.value = listDraftBooking.isEmpty()
                    message.value = listDraftBookingResponse.meta?.message
                        ?: "Gagal memuat data, coba lagi!"
                }
            }
            StatusApiResponse.ERROR -> {
                showDraftLoading(false)
                isDraftEmpty.value = listDraftBooking.isEmpty()
                message.value = response.errorMessage ?: "Gagal memuat data, coba lagi!"
            }
        }
    }

    /**
     * Same flow again, for viewed rooms and keyed on viewedPage.
     */
    fun handleViewedBooking(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showViewedLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showViewedLoading(false)
                val listViewedBookingResponse =
                    getListViewedBookingResponse(response)
                if (listViewedBookingResponse.isStatus) {
                    if (viewedPage == 1) {
                        listViewedBooking.clear()
                    }
                    val tempList = listViewedBookingResponse.data.data ?: arrayListOf()
                    // Only add rooms that are not already in the list
                    val currentList: MutableList<ItemViewedDraftEntity> = mutableListOf()
                    // Rooms are matched on roomId, so a room that appears again keeps its earlier
                    // position and data.
                    tempList.forEach { newData ->
                        if (listViewedBooking.none { existing ->
                                existing.roomId == newData.roomId
                            }) {
                            currentList.add(newData)
                        }
                    }
                    listViewedBooking.addAll(currentList)
                    this.listViewedBookingResponse.value = listViewedBookingResponse
                    isViewedEmpty.value = listViewedBooking.isEmpty()
                } else {
                    isViewedEmpty.value = listViewedBooking.isEmpty()
                    message.value = listViewedBookingResponse.meta?.message
                        ?: "Gagal memuat data, coba lagi!"
                }
            }
            StatusApiResponse.ERROR -> {
                showViewedLoading(false)
                isViewedEmpty.value = listViewedBooking.isEmpty()
                message.value = response.errorMessage ?: "Gagal memuat data, coba lagi!"
            }
        }
    }

    /**
     * LOADING and ERROR change nothing, so badge failures produce no message; only a parse whose
     * isStatus is true updates badgeNotificationResponse.
     */
    @Throws(JSONException::class)
    fun handleBadgeNotification(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
            }
            StatusApiResponse.SUCCESS -> {
                val badgeRes =
                    getBadgeNotificationResponse(response)
                if (badgeRes.isStatus) {
                    badgeNotificationResponse.value = badgeRes
                }
            }
            StatusApiResponse.ERROR -> {
            }
        }
    }

    /**
     * When isStatus is true, the server's meta message is shown and deleteDraftBookingResponse is
     * set. When it is false, nothing changes beyond hiding the loader.
     */
    fun handleDeleteDraftBookingResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showDraftLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showDraftLoading(isVisible = false)
                val statusResponse = getStatusResponse(response)
                if(statusResponse.isStatus){
                    message.value = statusResponse.meta?.message
                    deleteDraftBookingResponse.value = statusResponse
                }

            }
            StatusApiResponse.ERROR -> {
                showDraftLoading(isVisible = false)
                message.value = response.errorMessage ?: "Gagal Menghapus Data"
            }
        }
    }

    /**
     * Mirrors handleDeleteDraftBookingResponse, setting deleteViewedBookingResponse on a
     * status-true result.
     */
    fun handleDeleteViewedBookingResponse(response : ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                showDraftLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showDraftLoading(isVisible = false)
                val statusResponse = getStatusResponse(response)
                if(statusResponse.isStatus){
                    message.value = statusResponse.meta?.message
                    deleteViewedBookingResponse.value = statusResponse
                }
            }
            StatusApiResponse.ERROR ->{
                showDraftLoading(isVisible = false)
                message.value = response.errorMessage ?: "Gagal Menghapus Data"
            }
        }
    }

    /**
     * Uses the inherited showLoading instead of a per-list flag. A status-false preview posts
     * meta.message, which may be null.
     */
    fun handleRoomBookingApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val previewLoader = getPreviewLoaderResponse(response)
                if (previewLoader.isStatus) {
                    roomBookingResponse.value = previewLoader
                } else {
                    message.value = previewLoader.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat data booking"
            }
        }
    }

    // Uses the already decoded data response when present, otherwise decodes the raw data
    @Throws(JSONException::class)
    fun getBadgeNotificationResponse(response: ApiResponse): BadgeNotificationResponse {
        // The chosen text is wrapped in a JSONObject and converted by GSONManager, which also
        // receives the request URL path taken from the first element of response.data.
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            BadgeNotificationResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same decode and parse steps as getBadgeNotificationResponse; the seven helpers differ only
     * in the target class.
     */
    fun getListBookingResponse(response: ApiResponse): ListBookingResponse {
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            ListBookingResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getListDraftBookingResponse(response: ApiResponse): ListDraftBookingResponse {
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            ListDraftBookingResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @Throws(JSONException::class)
    fun getChannelResponse(response: ApiResponse): ChannelResponse {
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            ChannelResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getStatusResponse(response: ApiResponse): StatusResponse{
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            StatusResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getListViewedBookingResponse(response: ApiResponse): ListViewedBookingResponse {
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(data),
            ListViewedBookingResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Its isStatus decides whether handleRoomBookingApiResponse stores the preview or posts
     * meta.message.
     */
    fun getPreviewLoaderResponse(response: ApiResponse): PreviewLoaderResponse {
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { decoded -> decoded.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(data),
            PreviewLoaderResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
