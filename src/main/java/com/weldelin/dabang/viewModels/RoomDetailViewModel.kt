/*
 * Keeps the data for the kos room detail screen and loads each section of it from the network.
 * Each section has three LiveData: the raw ApiResponse, the parsed model and a loading flag. A
 * fetch method passes the raw LiveData to KosDataSource or PropertyDataSourceV3 and adds the
 * returned disposable to the inherited disposables. The class does not observe its raw LiveData,
 * so whatever observes them must pass each emission to the matching handle method. For each
 * status, a handle method sets the loading flag, then parses the JSON payload through GSONManager
 * on success or posts null on error. The loaded flags, seen positions and map markers are plain
 * state for the screen; no method here reads or changes them.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeWithContext
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.networks.remoteDataSources.PropertyDataSourceV3
import com.weldelin.dabang.feature.base.networks.responses.OwnerLastSeenResponse
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.network.responses.KosBenefitResponse
import com.weldelin.dabang.network.responses.KosSpecialRulesResponse
import com.weldelin.dabang.networks.remoteDataSource.KosDataSource
import com.weldelin.dabang.networks.responses.KosFacilityResponse
import com.weldelin.dabang.networks.responses.KosTypeResponse
import com.weldelin.dabang.networks.responses.NearLandmarkResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import com.google.android.gms.maps.model.Marker

class RoomDetailViewModel : BasePropertyViewModel() {

    val kosSpecialRulesApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Declared as var, unlike most of its section, so the LiveData instance itself can be
     * replaced; an observer attached to an earlier instance would not see values posted to a new
     * one.
     */
    var kosSpecialRulesResponse = mutableLiveDataOf<KosSpecialRulesResponse>()
    val isKosSpecialRulesLoading = mutableLiveDataOf<Boolean>()

    val kosTypeApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosTypeResponse = mutableLiveDataOf<KosTypeResponse>()
    val isKosTypeLoading = mutableLiveDataOf<Boolean>()

    val roomSpecificationApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomSpecificationResponse = mutableLiveDataOf<KosFacilityResponse>()
    val isShowRoomSpecificationLoading = mutableLiveDataOf<Boolean>()

    val roomFacilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomFacilitiesResponse = mutableLiveDataOf<KosFacilityResponse>()
    val isShowRoomFacilitiesLoading = mutableLiveDataOf<Boolean>()

    val bathroomFacilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val bathroomFacilitiesResponse = mutableLiveDataOf<KosFacilityResponse>()
    val isShowBathRoomFacilitiesLoading = mutableLiveDataOf<Boolean>()

    val publicFacilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val publicFacilitiesResponse = mutableLiveDataOf<KosFacilityResponse>()
    val isShowPublicFacilitiesLoading = mutableLiveDataOf<Boolean>()

    val parkingFacilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val parkingFacilitiesResponse = mutableLiveDataOf<KosFacilityResponse>()
    val isShowParkingFacilitiesLoading = mutableLiveDataOf<Boolean>()

    val nearLandmarkApiResponse = mutableLiveDataOf<ApiResponse>()
    val nearLandmarkResponse = mutableLiveDataOf<NearLandmarkResponse>()
    var isShowNearLandmarkLoading = mutableLiveDataOf<Boolean>()

    /**
     * These live on the view model, so they survive configuration changes with it; they start null
     * and nothing in this class assigns them.
     */
    var kosTypeImpressionTrackingHelper: ImpressionTrackingHelper? = null
    var kosRecommendationImpressionTrackingHelper: ImpressionTrackingHelper? = null

    /**
     * Adapter positions already counted as seen for each list; they start empty and are only
     * changed by callers.
     */
    var kosTypeSeenPositions: MutableList<Int> = mutableListOf()
    var kosRecommendationSeenPositions: MutableList<Int> = mutableListOf()

    var fomoLabel: String? = null

    var kosBenefitApiResponse = mutableLiveDataOf<ApiResponse>()
    var kosBenefitResponse = mutableLiveDataOf<KosBenefitResponse>()
    var isShowKosBenefitLoading = mutableLiveDataOf<Boolean>()

    val ownerLastSeenApiResponse = mutableLiveDataOf<ApiResponse>()
    val ownerLastSeenResponse = mutableLiveDataOf<OwnerLastSeenResponse>()
    val ownerLastSeenLoading = mutableLiveDataOf<Boolean>()
    /**
     * Holds the error's message on failure, which may be null when the error carries no message.
     */
    val ownerLastSeenError = mutableLiveDataOf<String>()

    val isAvailableBookingDate = mutableLiveDataOf<Boolean>()
    /**
     * Starts as an empty string until setCurrentDateCalendar or a direct assignment sets a date.
     */
    var currentDateCalendar: String = ""
    /** The shown kos's id, under which its one-time tooltips are remembered. */
    var roomKey: String? = null

    // Named apart on the JVM from the property's own setter.
    @JvmName("updateCurrentDateCalendar")
    fun setCurrentDateCalendar(date: String) {
        currentDateCalendar = date
    }

    /**
     * Per-section flags that start false; no fetch or handle method here sets them, so callers
     * must set and check them themselves.
     */
    var isAnotherKosTypeLoaded = false
    var isRoomSpecificationLoaded = false
    var isRoomFacilitiesLoaded = false
    var isBathroomFacilitiesLoaded = false
    var isPublicFacilitiesLoaded = false
    var isParkingFacilitiesLoaded = false
    var isNearLandmarkLoaded = false
    var isAdditionalNotesLoaded = false
    var isKosSpecialRulesLoaded = false
    var isOwnerStoryLoaded = false
    var isBenefitLoaded = false

    var nearLandmarkTypeSelected: LandmarkModel? = null
    /**
     * Map markers grouped under a String key, each key holding its own mutable list; the map
     * starts empty.
     */
    var nearLandmarkMarkers: HashMap<String, MutableList<Marker>> = hashMapOf()

    /**
     * The Int property id is sent as a string, with limit 9 and offset 0 from the companion, so
     * each call asks for the first page of nine; the result arrives in kosTypeApiResponse for
     * handleKosTypeApiResponse.
     */
    fun getAnotherKosType(roomId: String, propertyId: Int) {
        // The subscription is kept in the base class's disposables rather than dropped, so it
        // stays tied to this view model.
        disposables.add(
            KosDataSource().getAnotherKosType(
                liveData = kosTypeApiResponse,
                roomId = roomId,
                propertyId = propertyId.toString(),
                limit = LIMIT_ANOTHER_KOS_TYPE,
                offset = OFFSET_ANOTHER_KOS_TYPE
            )
        )
    }

    /**
     * Results arrive in kosBenefitApiResponse and are parsed by handleKosBenefitApiResponse.
     */
    fun getBenefitFacilities(roomId: String) {
        disposables.add(
            KosDataSource().getBenefitFacilities(kosBenefitApiResponse, roomId)
        )
    }

    /**
     * Each single-argument fetch here and below uses a new KosDataSource and writes its states
     * into that section's raw LiveData.
     */
    fun getKosBathroomSpecification(roomId: String) {
        disposables.add(KosDataSource().getBathroomFacilities(bathroomFacilitiesApiResponse, roomId))
    }

    @VisibleForTesting
    fun getKosFacilityResponse(response: ApiResponse): KosFacilityResponse? {
         // Reads the JSON text from the first component of data's second value. A null anywhere in
         // that chain makes !! throw a NullPointerException instead of returning null, so this may
         // only be called once a payload is present.
         return GSONManager.fromJson(response.data?.second?.component1()!!, KosFacilityResponse::class.java)
    }

    fun getKosParkingFacilities(roomId: String) {
        disposables.add(KosDataSource().getParkingFacilities(parkingFacilitiesApiResponse, roomId))
    }

    fun getKosRoomFacilities(roomId: String) {
        disposables.add(KosDataSource().getRoomFacilities(roomFacilitiesApiResponse, roomId))
    }

    fun getKosRoomSpecification(roomId: String) {
        disposables.add(KosDataSource().getRoomSpecification(roomSpecificationApiResponse, roomId))
    }

    fun getKosSpecialRules(roomId: String) {
        disposables.add(KosDataSource().getKosSpecialRules(kosSpecialRulesApiResponse, roomId))
    }

    fun getNearLandmark(roomId: String) {
        disposables.add(KosDataSource().getNearLandmark(
            liveData = nearLandmarkApiResponse,
            roomId = roomId
        ))
    }

    fun getPublicFacilities(roomId: String) {
        disposables.add(KosDataSource().getPublicFacilities(publicFacilitiesApiResponse, roomId))
    }

    fun handleBathRoomFacilitiesApiResponse(response: ApiResponse) {
        // Each of the three statuses has its own branch, and every branch changes the loading
        // flag.
        when (response.status) {
            StatusApiResponse.ERROR -> {
                showBathRoomFacilitiesLoading(false)
                // Posting null replaces any model from an earlier success, so the section holds no
                // stale data after a failure.
                bathroomFacilitiesResponse.value = null
            }
            StatusApiResponse.LOADING -> {
                // Uses the default argument true to show the loading flag.
                showBathRoomFacilitiesLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showBathRoomFacilitiesLoading(false)
                // Facility groups without items are dropped before the model is posted.
                bathroomFacilitiesResponse.value = getKosFacilityResponse(response)?.apply {
                    facilities?.removeAll { it.items.isNullOrEmpty() }
                }
            }
        }
    }

    /**
     * On error only the loading flag and the message change, and ownerLastSeenResponse keeps any
     * value from an earlier success.
     */
    fun handleCallOwnerLastSeenResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                ownerLastSeenLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleOwnerLastSeenSuccess(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                ownerLastSeenLoading.value = false
                ownerLastSeenError.value = apiResponse.error?.message
            }
        }
    }

    fun handleKosBenefitApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isShowKosBenefitLoading.value = true
            }
            StatusApiResponse.ERROR -> {

            }
            StatusApiResponse.SUCCESS -> {
                isShowKosBenefitLoading.value = false
                // Same payload path as the getter methods below, but parsed inline and posted
                // without filtering.
                kosBenefitResponse.value = GSONManager.fromJson(response.data?.second?.component1()!!, KosBenefitResponse::class.java)
            }
        }
    }

    fun handleKosSpecialRulesApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showKosSpecialRulesLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                // The success path clears the loading flag and posts the model.
                onKosSpecialRulesSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showKosSpecialRulesLoading(false)
                kosSpecialRulesResponse.value = null
            }
        }
    }

    fun handleKosTypeApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showKosTypeLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                // Kept in onKosTypeSuccessResponse so the success path can be called on its own.
                onKosTypeSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showKosTypeLoading(false)
                kosTypeResponse.value = null
            }
        }
    }

    fun handleNearLandmarkApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showNearLandmarkLoading(true)
            }
            StatusApiResponse.ERROR -> {
                showNearLandmarkLoading(false)
                nearLandmarkResponse.value = null
            }
            StatusApiResponse.SUCCESS -> {
                showNearLandmarkLoading(false)
                // Landmarks are filtered in place on the parsed model before it is posted.
                nearLandmarkResponse.value = getNearLandmarkResponse(response)?.apply {
                    // Drops landmarks whose name is null or empty; with names "Mall", "" and null,
                    // only "Mall" remains.
                    landmarks?.removeAll { it.name.isNullOrEmpty() }
                }
            }
        }
    }

    @VisibleForTesting
    fun handleOwnerLastSeenSuccess(apiResponse: ApiResponse) {
        // The flag is cleared before parsing, so it is already false if getOwnerLastSeenResponse
        // throws.
        ownerLastSeenLoading.value = false
        val response = getOwnerLastSeenResponse(apiResponse)
        ownerLastSeenResponse.value = response
    }

    fun handleParkingFacilitiesApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showParkingFacilitiesLoading(true)
            }
            StatusApiResponse.ERROR -> {
                showParkingFacilitiesLoading(false)
                parkingFacilitiesResponse.value = null
            }
            StatusApiResponse.SUCCESS -> {
                showParkingFacilitiesLoading(false)
                // Parking and public facilities use the same rule as bathroom: groups with null or
                // empty items are removed.
                parkingFacilitiesResponse.value = getKosFacilityResponse(response)?.apply {
                    facilities?.removeAll { it.items.isNullOrEmpty() }
                }
            }
        }
    }

    fun handlePublicFacilitiesApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showPublicFacilitiesLoading(true)
            }
            StatusApiResponse.ERROR -> {
                showPublicFacilitiesLoading(false)
                publicFacilitiesResponse.value = null
            }
            StatusApiResponse.SUCCESS -> {
                showPublicFacilitiesLoading(false)
                publicFacilitiesResponse.value = getKosFacilityResponse(response)?.apply {
                    facilities?.removeAll { it.items.isNullOrEmpty() }
                }
            }
        }
    }

    fun handleRoomFacilitiesApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showRoomFacilitiesLoading(true)
            }
            StatusApiResponse.ERROR -> {
                showRoomFacilitiesLoading(false)
                roomFacilitiesResponse.value = null
            }
            StatusApiResponse.SUCCESS -> {
                showRoomFacilitiesLoading(false)
                roomFacilitiesResponse.value = getKosFacilityResponse(response)?.apply {
                    // Unlike the other facility handlers, this drops groups whose type is exactly
                    // "room" and keeps empty groups. With types "room", "Room" and "shared", the
                    // "Room" and "shared" groups stay.
                    facilities?.removeAll { it.type == "room" }
                }
            }
        }
    }

    fun handleRoomSpecificationApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showRoomSpecificationLoading(true)
            }
            StatusApiResponse.ERROR -> {
                showRoomSpecificationLoading(false)
                roomSpecificationResponse.value = null
            }
            StatusApiResponse.SUCCESS -> {
                showRoomSpecificationLoading(false)
                roomSpecificationResponse.value = getKosFacilityResponse(response)?.apply {
                    // Room specification drops only groups with null or empty items, so its "room"
                    // groups are kept.
                    facilities?.removeAll { it.items.isNullOrEmpty() }
                }
            }
        }
    }

    // Checked on the IO dispatcher; true only when the block yields true.
    suspend fun hasAvailableVoucher(property: PropertyEntity): Boolean {
        return safeWithContext(CoroutineHelper.ioDispatcher) {
            // find stops at the first promotion that qualifies; with no promotions the block falls
            // through to false.
            property.promotions?.find {
                // A quota or used quota that is missing or not a number counts as 0. Quota "10"
                // with used "4" leaves 6 and qualifies; quota "10" with used null leaves 10 and
                // qualifies; quota "x" leaves 0 and does not.
                val quota = it.quota?.toIntOrNull() ?: 0
                val usedQuota = it.usedQuota?.toIntOrNull() ?: 0
                val remaining = quota.minus(usedQuota)
                // A null quota never qualifies, even though it would have been read as 0 above.
                it.quota != null && (remaining > 0)
            }?.let {
                return@safeWithContext true
            }
            return@safeWithContext false
        } == true
    }

    /**
     * Clears the loading flag first, then parses the rules payload and posts the result.
     */
    fun onKosSpecialRulesSuccessResponse(response: ApiResponse) {
        showKosSpecialRulesLoading(false)
        kosSpecialRulesResponse.value = getKosSpecialRulesResponse(response)?.apply {
            specialRules?.filter { !it.title.isNullOrEmpty() }
        }
    }

    @VisibleForTesting
    fun onKosTypeSuccessResponse(response: ApiResponse) {
        showKosTypeLoading(false)
        kosTypeResponse.value = getKosTypeResponse(response)
    }

    fun showKosSpecialRulesLoading(isShow: Boolean) {
        isKosSpecialRulesLoading.value = isShow
    }

    @VisibleForTesting
    fun showKosTypeLoading(isShow: Boolean) {
        isKosTypeLoading.value = isShow
    }

    @VisibleForTesting
    fun showNearLandmarkLoading(isShow: Boolean) {
        isShowNearLandmarkLoading.value = isShow
    }

    fun showParkingFacilitiesLoading(isShow: Boolean) {
        isShowParkingFacilitiesLoading.value = isShow
    }

    fun showPublicFacilitiesLoading(isShow: Boolean) {
        isShowPublicFacilitiesLoading.value = isShow
    }

    @VisibleForTesting
    fun showRoomFacilitiesLoading(isShow: Boolean) {
        isShowRoomFacilitiesLoading.value = isShow
    }

    @VisibleForTesting
    fun showRoomSpecificationLoading(isShow: Boolean) {
        isShowRoomSpecificationLoading.value = isShow
    }

    /**
     * Defaults to true, so calls with no argument show the loading flag.
     */
    fun showBathRoomFacilitiesLoading(isShow: Boolean = true) {
        isShowBathRoomFacilitiesLoading.value = isShow
    }

    /**
     * Passes straight to PropertyTracker, with the context and a property that may be null.
     */
    fun trackDiscountClicked(context: Context, property: PropertyEntity?) {
        PropertyTracker.trackVoucherSectionClicked(context, property)
    }

    @VisibleForTesting
    fun getKosSpecialRulesResponse(response: ApiResponse): KosSpecialRulesResponse? {
        // Uses the same payload chain and !! rule as getKosFacilityResponse.
        return GSONManager.fromJson(response.data?.second?.component1()!!, KosSpecialRulesResponse::class.java)
    }

    @VisibleForTesting
    fun getKosTypeResponse(response: ApiResponse): KosTypeResponse? {
        return GSONManager.fromJson(response.data?.second?.component1()!!, KosTypeResponse::class.java)
    }

    @VisibleForTesting
    fun getNearLandmarkResponse(response: ApiResponse): NearLandmarkResponse? {
        return GSONManager.fromJson(response.data?.second?.component1()!!, NearLandmarkResponse::class.java)
    }

    @VisibleForTesting
    fun getOwnerLastSeenResponse(apiResponse: ApiResponse): OwnerLastSeenResponse {
        // Its return type is non-null, unlike the other getters, so ownerLastSeenResponse receives
        // whatever GSONManager returns.
        return GSONManager.fromJson(apiResponse.data?.second?.component1()!!, OwnerLastSeenResponse::class.java)
    }

    companion object {
        /**
         * Used by getAnotherKosType as the page size and starting offset of each request.
         */
        const val LIMIT_ANOTHER_KOS_TYPE = 9
        const val OFFSET_ANOTHER_KOS_TYPE = 0
        const val INDEX_INITIATE_LANDMARK = 0
    }

    /**
     * Uses PropertyDataSourceV3 instead of KosDataSource; its states arrive in
     * ownerLastSeenApiResponse for handleCallOwnerLastSeenResponse.
     */
    fun callOwnerLastSeen(roomId: String) {
        disposables.add(
            PropertyDataSourceV3().getOwnerLastSeen(
                ownerLastSeenApiResponse,
                roomId
            )
        )
    }
}
