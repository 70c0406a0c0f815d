/*
 * Loads an owner's room and performance statistics, tooltips, room counts and product
 * recommendations through PPRSRemoteDataSource, and sends click-tracking events built from that
 * data. Each load method passes one of the ApiResponse LiveData fields to the data source and
 * keeps the returned disposable in disposables. Each handle method takes an ApiResponse, switches
 * a loading flag by its status, and on success parses the JSON payload with GSONManager into the
 * typed LiveData of the same name. The three track methods read the last handled owner
 * performance, so they send zero or empty defaults until handleOwnerStatisticPerformanceResponse
 * has succeeded.
 */
package com.weldelin.dabang.feature.pprs.viewModels

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.pprs.models.trackers.CTAClickedLPL
import com.weldelin.dabang.feature.pprs.models.trackers.CardClickedLPL
import com.weldelin.dabang.feature.pprs.models.trackers.RecommendProductLPL
import com.weldelin.dabang.feature.pprs.networks.remoteDataSource.PPRSRemoteDataSource
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerPerformanceResponse
import com.weldelin.dabang.feature.pprs.networks.responses.PerformanceTooltipResponse
import com.weldelin.dabang.feature.pprs.networks.responses.ProductRecommendationResponse
import com.weldelin.dabang.feature.pprs.networks.responses.RoomCountResponse
import com.weldelin.dabang.feature.pprs.networks.responses.RoomStatisticResponse
import com.weldelin.dabang.feature.pprs.networks.responses.StatisticByRoomIdResponse
import com.weldelin.dabang.feature.pprs.trackers.LPLTrackers
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class RoomStatisticViewModel : MamiViewModel() {

    /**
     * Fields come in pairs: the ApiResponse field carries request status and raw payload, and the
     * field after it holds the parsed result once the matching handler has seen SUCCESS.
     */
    val roomStatisticApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val roomStatisticResponse = mutableLiveDataOf<RoomStatisticResponse>(this)
    val recommendationApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val recommendationResponse = mutableLiveDataOf<ProductRecommendationResponse>(this)
    val roomCountApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val roomCountResponse = mutableLiveDataOf<RoomCountResponse>(this)
    val ownerPerformanceApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val ownerPerformanceResponse = mutableLiveDataOf<OwnerPerformanceResponse>(this)
    val tooltipApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val tooltipResponse = mutableLiveDataOf<PerformanceTooltipResponse>(this)
    val statisticByRoomIdApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val statisticByRoomIdResponse = mutableLiveDataOf<StatisticByRoomIdResponse>(this)
    /**
     * Loading flag for the per-room statistic only; handleRoomStatisticByIdResponse sets it
     * instead of calling showLoading.
     */
    val isLoadingStatisticByRoomId = mutableLiveDataOf<Boolean>(this)
    /**
     * Set by loadRoomStatisticById on every call, and filled by handleRoomStatisticByIdResponse
     * when it is still null or empty after a successful response.
     */
    var periodType : String? = null

    fun getOwnerStatisticPerformance(isNeedSuggestion: Boolean){
        val getPerformanceResponse = PPRSRemoteDataSource().getOwnerStatisticPerformance(ownerPerformanceApiResponse, isNeedSuggestion)
        // Kept in disposables with the other requests instead of being dropped after the call.
        disposables.add(getPerformanceResponse)
    }

    fun handleOwnerStatisticPerformanceResponse(response: ApiResponse) {
        // The status is force-unwrapped, so an ApiResponse with a null status throws a
        // NullPointerException before any branch runs.
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Parsing is done by handleSuccessOwnerStatisticPerformance, which also works when
                // called on its own.
                handleSuccessOwnerStatisticPerformance(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // If the error or its message is null, message is set to null.
                message.value = response.error?.message
            }
        }
    }

    /**
     * The caller passes its own loading flag, so the tooltip request does not drive the shared
     * loader from showLoading.
     */
    fun handlePerformanceTooltip(response: ApiResponse, isLoading: MutableLiveData<Boolean>) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                // Force-unwrapped: if data, its second part or that part's first component is
                // null, this throws a NullPointerException and tooltipResponse keeps its old
                // value.
                val json = response.data?.second?.component1()!!
                val responseObject = GSONManager.fromJson(json, PerformanceTooltipResponse::class.java)
                tooltipResponse.value = responseObject
            }

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.error?.message
            }
        }
    }

    fun handleProductRecommendationResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The payload goes through the same force-unwrapped chain as the other handlers
                // before it is parsed.
                val json = response.data?.second?.component1()!!
                val responseObject = GSONManager.fromJson(json, ProductRecommendationResponse::class.java)
                recommendationResponse.value = responseObject
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handleRoomCountResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val json = response.data?.second?.component1()!!
                val responseObject = GSONManager.fromJson(json, RoomCountResponse::class.java)
                roomCountResponse.value = responseObject
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handleRoomStatisticByIdResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                isLoadingStatisticByRoomId.value = true
            }

            StatusApiResponse.SUCCESS -> {
                isLoadingStatisticByRoomId.value = false
                val json = response.data?.second?.component1()!!
                // The response is parsed before periodType is checked, because the fallback period
                // comes from the response itself.
                val responseObject = GSONManager.fromJson(json, StatisticByRoomIdResponse::class.java)
                // Fall back to the first period option when no period was chosen
                if (periodType.isNullOrEmpty()) {
                    // The first option's key becomes the period; for example, after
                    // loadRoomStatisticById(id) with no period, options keyed A then B make
                    // periodType A. If periodOptions is null or empty, periodType stays null.
                    periodType = responseObject.statistic?.periodOptions?.firstOrNull()?.key
                }

                // Posted after periodType is updated, so an observer that reads periodType when
                // the new value arrives sees the fallback period.
                statisticByRoomIdResponse.value = responseObject
            }

            StatusApiResponse.ERROR -> {
                isLoadingStatisticByRoomId.value = false
                message.value = response.error?.message
            }
        }
    }

    fun handleRoomStatisticResponse(response: ApiResponse) {
        when (response.status!!) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val json = response.data?.second?.component1()!!
                val responseObject = GSONManager.fromJson(json, RoomStatisticResponse::class.java)
                roomStatisticResponse.value = responseObject
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Handles the success path only: it neither changes loading state nor checks status, so the
     * caller must pass a response that has a payload.
     */
    fun handleSuccessOwnerStatisticPerformance(response: ApiResponse) {
        val json = response.data?.second?.component1()!!
        val responseObject = GSONManager.fromJson(json, OwnerPerformanceResponse::class.java)
        ownerPerformanceResponse.value = responseObject
    }

    fun loadPerformanceTooltip() {
        val loadPerformanceTooltipResponse = PPRSRemoteDataSource().getPerformanceTooltip(tooltipApiResponse)
        disposables.add(loadPerformanceTooltipResponse)
    }

    fun loadProductRecommendation(listingId: Long) {
        val productRecommendationResponse = PPRSRemoteDataSource().getProductRecommendation(recommendationApiResponse, listingId)
        disposables.add(productRecommendationResponse)
    }

    fun loadRoomStatistic() {
        // The response arrives in roomStatisticApiResponse, which handleRoomStatisticResponse
        // expects.
        val loadRoomStatistic = PPRSRemoteDataSource().getRoomStatistic(roomStatisticApiResponse)
        disposables.add(loadRoomStatistic)
    }

    /**
     * The default of null still overwrites the stored periodType, so calling without a period
     * clears the earlier choice and the next success falls back to the first option again.
     */
    fun loadRoomStatisticById(listingId: Long, periodType : String? = null) {
        this.periodType = periodType
        val loadRoomStatisticById = PPRSRemoteDataSource().getRoomStatisticById(statisticByRoomIdApiResponse, listingId, periodType)
        disposables.add(loadRoomStatisticById)
    }

    fun loadRoomTypeCount() {
        val roomCountResponse =
            PPRSRemoteDataSource().getRoomTypeCount(roomCountApiResponse)
        // The local name hides the roomCountResponse field; only the disposable is stored here,
        // and the parsed count is set later by handleRoomCountResponse.
        disposables.add(roomCountResponse)
    }

    @VisibleForTesting
    fun getOwnerPerformance() : OwnerPerformanceResponse? {
        return ownerPerformanceResponse.value
    }

    fun trackLPLCTAClicked(context: Context) {
        // May be null, in which case gpStatus falls back to an empty string instead of calling the
        // status helper.
        val gpMembership = GoldPlusStatusHelper.getGPMembershipEntity()
        // A missing performance makes every metric below null, and each tracking field then takes
        // its default.
        val performance = getOwnerPerformance()?.performance
        val loginActivity = performance?.metrics?.loginActivity
        val chatReply = performance?.metrics?.chatReply
        val suggestion = performance?.suggestion

        // ownerBalance is 0 when toIntOrNull gives null, crrNumber and unreplyChat default to 0,
        // ctaText to an empty string, and lastActive is formatted as day, short month and year.
        val params = CTAClickedLPL(
            ownerBalance = DormeLorSession.mamiAdsBalance.toIntOrNull() ?: 0,
            activeAds = DormeLorSession.activeAds,
            gpStatus = gpMembership?.let { GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(it) } ?: "",
            crrNumber = chatReply?.crrNumber ?: 0,
            unreplyChat = chatReply?.totalUnrepliedChat ?: 0,
            lastActive = DateHelper.convertDateText(loginActivity?.lastActive, "dd MMM yyyy"),
            ctaText = suggestion?.ctaTarget ?: ""
        )
        LPLTrackers.trackingCTAClicked(context, params)
    }

    /**
     * currentSource is passed through unchanged as redirectionSource, which only this event
     * carries.
     */
    fun trackLPLCardClicked(context: Context, currentSource: String) {
        val gpMembership = GoldPlusStatusHelper.getGPMembershipEntity()
        val performance = getOwnerPerformance()?.performance
        val chatReply = performance?.metrics?.chatReply
        val loginActivity = performance?.metrics?.loginActivity

        // Only an explicit true counts as achieved; false or a missing chatReply both map to the
        // not-achieved string.
        val impactedUnreadChat = if (chatReply?.isAchieved == true) R.string.achieved else R.string.not_achieved_yet
        // Follows the same rule for login activity: a null loginActivity is reported as not
        // achieved yet.
        val isLastActiveAchieved = if (loginActivity?.isAchieved == true) R.string.achieved else R.string.not_achieved_yet
        val params = CardClickedLPL(
            redirectionSource = currentSource,
            ownerBalance = DormeLorSession.mamiAdsBalance.toIntOrNull() ?: 0,
            activeAds = DormeLorSession.activeAds,
            gpStatus = gpMembership?.let { GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(it) } ?: "",
            crrNumber = chatReply?.crrNumber ?: 0,
            crrStatus = context.getString(impactedUnreadChat),
            lastActive = DateHelper.convertDateText(loginActivity?.lastActive, "dd MMM yyyy"),
            activeStatus = context.getString(isLastActiveAchieved)
        )
        // The event is sent at once with whatever performance data is held at this moment.
        LPLTrackers.trackingCardClicked(context, params)
    }

    /**
     * Builds the same fields as trackLPLCardClicked except redirectionSource, and sends them as a
     * recommend-product event.
     */
    fun trackLPLRecommendProductClicked(context: Context) {
        val gpMembership = GoldPlusStatusHelper.getGPMembershipEntity()
        val performance = getOwnerPerformance()?.performance
        val loginActivity = performance?.metrics?.loginActivity
        val chatReply = performance?.metrics?.chatReply
        // Uses the same achieved rule as the card event, so a missing metric is reported as not
        // achieved yet.
        val impactedUnreadChat = if (chatReply?.isAchieved == true) R.string.achieved else R.string.not_achieved_yet
        val isLastActiveAchieved = if (loginActivity?.isAchieved == true) R.string.achieved else R.string.not_achieved_yet
        val params = RecommendProductLPL(
            ownerBalance = DormeLorSession.mamiAdsBalance.toIntOrNull() ?: 0,
            activeAds = DormeLorSession.activeAds,
            gpStatus = gpMembership?.let { GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(it) } ?: "",
            crrNumber = chatReply?.crrNumber ?: 0,
            crrStatus = context.getString(impactedUnreadChat),
            lastActive = DateHelper.convertDateText(loginActivity?.lastActive, "dd MMM yyyy"),
            activeStatus = context.getString(isLastActiveAchieved)
        )
        // Like the other track methods, it sends defaults when no performance response has been
        // handled yet.
        LPLTrackers.trackingRecommendProductClicked(context, params)
    }
}
