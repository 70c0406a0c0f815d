/*
 * Builds analytics payloads for the owner's premium, ad-promotion, nearby-property and
 * ad-statistics screens, and hands each one to CoreTracking.trackEvent with an event name. Most
 * methods fill a HashMap keyed by the attribute constants below. The rest delegate to a model
 * class whose generate method produces the params. Input arrives as nullable profile entities,
 * tracker models or statistic lists; depending on the method, null values become 0, "" or "-", or
 * are sent as null. Two methods read owner data from DormeLorSession instead of from their
 * arguments. No state is kept between calls, so the methods can be called in any order.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.feature.mamiads.entities.PremiumProfileEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.AdsStatisticFilterModel
import com.weldelin.dabang.models.AdsStatisticViewedModel
import com.weldelin.dabang.models.BulkAllocationExecuteModel
import com.weldelin.dabang.models.PremiumBalanceModel
import com.weldelin.dabang.models.PremiumClickedModel
import com.weldelin.dabang.models.PremiumPaymentDetailModel
import com.weldelin.dabang.models.StatisticAdsModel
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.dormelor.pay.helpers.priceInt

/**
 * Singleton with no mutable fields; the constants are public and marked VisibleForTesting so tests
 * can check the emitted event names and parameter keys against them.
 */
object OwnerPremiumTracker {
    @VisibleForTesting
    const val OWNER_DASHBOARD_MARKETING_CLICKED = "[Owner] OD Pemasaran Kos - Premium Clicked"
    @VisibleForTesting
    const val OWNER_DASHBOARD_BALANCE_CLICKED = "[Owner] OD Profile - Premium Saldo Clicked"

    @VisibleForTesting
    const val ADS_STATISTIC_FILTER = "[Owner] Statistik Iklan - Filter Clicked"
    @VisibleForTesting
    const val ADS_STATISTIC_VIEWED = "[Owner] Statistik Iklan - All Kos Viewed"
    @VisibleForTesting
    const val SPECIFIC_KOS_VIEWED = "[Owner] Statistik Iklan - Specific Kos Viewed"
    @VisibleForTesting
    const val AD_PROMOTED_FILTER_CLICKED = "[Owner] Naikkan Iklan - Filter Clicked"
    @VisibleForTesting
    const val AD_PROMO_VISITED = "[Owner] Promo Iklan - Promo Iklan Visited"

    @VisibleForTesting
    const val MAMIADS_DASHBOARD_VISITED = "[Owner] Naikkan Iklan - MamiAds Dashboard Visited"
    @VisibleForTesting
    const val TOOGLE_CLICKED = "[Owner] Naikkan Iklan - Toggle Clicked"
    @VisibleForTesting
    const val BULK_TOGGLE_CLICKED = "[Owner] Naikkan Iklan - Bulk Toggle Clicked"
    @VisibleForTesting
    const val PROPERTY_PEEK_VISITED= "[Owner] Cek Properti Sekitar Viewed"
    @VisibleForTesting
    const val PROPERTY_PEEK_CLICKED= "[Owner] Properti Sekitar Anda Clicked"
    @VisibleForTesting
    const val PROPERTY_PEEK_FILTER_CLICKED = "[Owner] Cek Properti Sekitar Filter Clicked"

    @VisibleForTesting
    const val PACKAGE_TYPE = "Paket"
    /**
     * Used as the package type by trackingPaymentDetail, so every payment detail event reports
     * this value whatever package is passed.
     */
    @VisibleForTesting
    const val BALANCE_TYPE = "Saldo"

    //region paramsCommon
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_BALANCE = "owner_balance"
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_ACTIVE_ADS = "active_ads"

    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    @VisibleForTesting
    const val DEEPLINK_VALUE_DEFAULT = "deeplink"

    /**
     * These positions index the statistic list in trackingAdsStatisticViewed, which must be
     * ordered as click count, balance used, favorite count, ads cost, total chat; a shorter list
     * makes the metrics past its end report 0.
     */
    @VisibleForTesting
    const val CLICK_COUNT_INDEX = 0
    @VisibleForTesting
    const val BALANCED_USED_INDEX = 1
    @VisibleForTesting
    const val FAVORITE_COUNT_INDEX = 2
    @VisibleForTesting
    const val ADS_COST_INDEX = 3
    @VisibleForTesting
    const val TOTAL_CHAT_INDEX = 4

    @VisibleForTesting
    const val ATTRIBUTE_GOLDPLUS_STATUS = "goldplus_status"
    @VisibleForTesting
    const val ATTRIBUTE_REMAINING_AMOUNT= "remaining_amount"
    @VisibleForTesting
    const val ATTRIBUTE_ROOM_ID = "room_id"
    @VisibleForTesting
    const val ATTRIBUTE_ROOM_NAME = "room_name"
    @VisibleForTesting
    const val ATTRIBUTE_TOOGLE_STATUS = "toggle_status"
    @VisibleForTesting
    const val ATTRIBUTE_LAST_TOGGLE_STATUS= "last_toggle_status"
    @VisibleForTesting
    const val ATTRIBUTE_ALLOCATION_AMOUNT = "anggaran_amount"
    @VisibleForTesting
    const val ATTRIBUTE_ALLOCATION_TYPE = "tipe_anggaran"
    @VisibleForTesting
    const val ATTRIBUTE_NUMBER_OF_LISTINGS= "number_of_listings"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_AMOUNT = "property_amount"
    @VisibleForTesting
    const val ATTRIBUTE_AVERAGE_PRICE = "avg_price"
    @VisibleForTesting
    const val ATTRIBUTE_FILTER_PERIOD = "filter_period"

    @VisibleForTesting
    const val ATTRIBUTE_GOLDPLUS_LEVEL = "gp_level"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_NAME = "property_name"

    @VisibleForTesting
    const val PREMIUM_PAYMENT_DETAIL = "[Owner] Premium Detail Tagihan Visited"
    @VisibleForTesting
    const val ATTRIBUTE_FILTER_STATUS = "filter_status"
    //endregion

    /**
     * fungsi ini digunakan untuk tracking saat dashboard MamiAds dikunjungi
     */
    fun trackMamiAdsDashboard(context : Context,
                              model: PremiumProfileEntity?,
                              redirectionSource: String){
        // When the profile or one of its fields is null, the value sent here is 0. Unlike the
        // other profile-based methods below, which send null, this event therefore always carries
        // numeric owner id, balance and active ads values.
        val params = HashMap<String, Any?>()

        params[ATTRIBUTE_OWNER_ID] = model?.id ?: 0
        params[ATTRIBUTE_OWNER_BALANCE] = model?.totalBalance ?: 0
        params[ATTRIBUTE_ACTIVE_ADS] = model?.activeAds ?: 0
        params[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, MAMIADS_DASHBOARD_VISITED , params)
    }

    /**
     * fungsi ini digunakan untuk tracking saat toggle iklan diklik
     */
    fun trackToogleClicked(context : Context,
                              model: MamiAdsTrackerModel){
        // Values are copied from the tracker model without defaults, so any null field in the
        // model reaches the event as null.
        val params = HashMap<String , Any?>()
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        params[ATTRIBUTE_OWNER_ID] = model.ownerId
        params[ATTRIBUTE_OWNER_BALANCE] = model.ownerBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model.activeAds
        params[ATTRIBUTE_REDIRECTION_SOURCE] = model.redirectionSource
        params[ATTRIBUTE_ROOM_ID] = model.roomId
        params[ATTRIBUTE_ROOM_NAME] = model.roomName
        params[ATTRIBUTE_GOLDPLUS_STATUS] = model.goldplusStatus
        params[ATTRIBUTE_ALLOCATION_AMOUNT] = model.allocationAmount
        params[ATTRIBUTE_ALLOCATION_TYPE] = model.allocationType
        params[ATTRIBUTE_REMAINING_AMOUNT] = model.remainingAmount
        params[ATTRIBUTE_TOOGLE_STATUS] = model.toggleStatus
        params[ATTRIBUTE_LAST_TOGGLE_STATUS] = model.lastToggleStatus

        CoreTracking.trackEvent(context, TOOGLE_CLICKED, params)
    }


    //region promo iklan
    fun trackAdPromoVisited(context: Context, model: PremiumProfileEntity?, redirectionSource: String?) {
        // Unlike trackMamiAdsDashboard, a null model leaves owner id, balance and active ads null
        // here instead of substituting 0.
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        params[ATTRIBUTE_OWNER_ID] = model?.id
        params[ATTRIBUTE_OWNER_BALANCE] = model?.totalBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model?.activeAds
        params[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        CoreTracking.trackEvent(context, AD_PROMO_VISITED, params)
    }
    //endregion

    //region Package Page Update
    fun trackFilterClicked(context: Context,  model: PremiumProfileEntity? , filterStatus: String) {
        // The caller passes filterStatus in as is, next to the same three nullable profile fields
        // used by the promo visit event.
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = model?.id
        params[ATTRIBUTE_OWNER_BALANCE] = model?.totalBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model?.activeAds
        params[ATTRIBUTE_FILTER_STATUS] = filterStatus
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, AD_PROMOTED_FILTER_CLICKED, params)
    }

    fun trackBulkAllocation(context: Context, model: PremiumProfileEntity? , bulkAllocationModel: BulkAllocationExecuteModel){
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = model?.id
        params[ATTRIBUTE_OWNER_BALANCE] = model?.totalBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model?.activeAds

        // Room attributes are added only when processedRoom is neither null nor empty; otherwise
        // the event carries only the owner fields and interface, with no room_id, anggaran_amount
        // or number_of_listings keys.
        bulkAllocationModel.processedRoom?.takeIf { it.isNotEmpty() }?.let {
            val roomIds = ArrayList<Long>()
            val allocationValue = ArrayList<String?>()

            // Both lists grow in the same order, so position i in room_id and anggaran_amount
            // describes the same room. A null id becomes 0 and a null allocation becomes "". For
            // example, rooms (5, "10000") and (null, null) give [5, 0], ["10000", ""] and
            // number_of_listings 2.
            it.forEach { item ->
                roomIds.add(item.id ?: 0L)
                allocationValue.add(item.allocation ?: "")
            }

            params[ATTRIBUTE_ROOM_ID] = roomIds
            params[ATTRIBUTE_ALLOCATION_AMOUNT] = allocationValue
            params[ATTRIBUTE_NUMBER_OF_LISTINGS] = it.size
        }

        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, BULK_TOGGLE_CLICKED, params)
    }
    //endregion

    //region property peeks / Cek Properti Sekitar
    fun trackPropertyPeekVisited(context: Context, model: PremiumProfileEntity?, redirectionSource: String?) {
        // Property amount is taken from the profile's activeRoom count; all profile values stay
        // null when the model is null.
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        params[ATTRIBUTE_OWNER_ID] = model?.id
        params[ATTRIBUTE_OWNER_BALANCE] = model?.totalBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model?.activeAds
        params[ATTRIBUTE_GOLDPLUS_LEVEL] = model?.gpLevel
        params[ATTRIBUTE_PROPERTY_AMOUNT] = model?.activeRoom
        params[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        CoreTracking.trackEvent(context, PROPERTY_PEEK_VISITED, params)
    }

    fun trackPropertyPeekClicked(context : Context, model: MamiAdsTrackerModel){
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        params[ATTRIBUTE_OWNER_ID] = model.ownerId
        params[ATTRIBUTE_OWNER_BALANCE] = model.ownerBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model.activeAds
        // The tracker model's goldplusStatus is sent under the gp_level key, the same key the
        // visit event fills from the profile's gpLevel.
        params[ATTRIBUTE_GOLDPLUS_LEVEL] = model.goldplusStatus
        params[ATTRIBUTE_PROPERTY_AMOUNT] = model.propertyAmount
        params[ATTRIBUTE_PROPERTY_NAME] = model.propertyName

        CoreTracking.trackEvent(context, PROPERTY_PEEK_CLICKED, params)
    }

    fun trackPropertyPeekFilterChecked(context : Context, model: MamiAdsTrackerModel){
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        params[ATTRIBUTE_OWNER_ID] = model.ownerId
        params[ATTRIBUTE_OWNER_BALANCE] = model.ownerBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model.activeAds
        params[ATTRIBUTE_GOLDPLUS_LEVEL] = model.goldplusStatus
        params[ATTRIBUTE_PROPERTY_AMOUNT] = model.propertyAmount
        // These two keys are the only difference from the click event above, along with the event
        // name and the absence of property_name.
        params[ATTRIBUTE_AVERAGE_PRICE] = model.averagePrice
        params[ATTRIBUTE_FILTER_PERIOD] = model.filterPeriod

        CoreTracking.trackEvent(context, PROPERTY_PEEK_FILTER_CLICKED, params)
    }

    //endregion

    //region package page
    fun trackingOwnerDashboardClicked(context: Context, ownerProfileResponse: OwnerProfileResponse?, redirectionSource: String, eventName: String, segmentType: String, message: String) {
        // A null response yields an owner id of 0, empty name, phone and email, and isPremium and
        // isBooking false. The balance always comes from DormeLorSession, converted with toInt(),
        // so it does not depend on the response. The event name is supplied by the caller rather
        // than taken from the constants.
        val model = PremiumClickedModel(
                ownerId = ownerProfileResponse?.user?.userId ?: 0,
                ownerName = ownerProfileResponse?.user?.name ?: "",
                ownerPhoneNumber = ownerProfileResponse?.user?.phoneNumber ?: "",
                ownerEmail = ownerProfileResponse?.user?.email ?: "",
                isPremium = if (ownerProfileResponse == null) false else !ownerProfileResponse.isPremiumExpired,
                balanceAmount = DormeLorSession.mamiAdsBalance.toInt(),
                isBooking = if (ownerProfileResponse == null) false else ownerProfileResponse.isBookingForTracker,
                redirectionSource = redirectionSource,
                segmentType = segmentType,
                message = message
        )
        CoreTracking.trackEvent(context, eventName, model.generateTrackingParams())
    }

    fun trackingPaymentDetail(context: Context, model: PackageEntity?, activeAds: Int?, mamiadsBalance: Long?, redirectionSource : String?) {
        // The owner id comes from DormeLorSession, not from the arguments. A null package gives id
        // 0, name "-" and price 0, and fixPrice is converted with priceInt. The active ads and
        // balance arguments are passed through even when null.
        val paymentDetailModel = PremiumPaymentDetailModel(
                ownerId = DormeLorSession.ownerId,
                packageType = BALANCE_TYPE,
                packageId = model?.id ?: 0,
                packageName = model?.name ?: "-",
                packagePrice = model?.fixPrice?.priceInt() ?: 0,
                activeAds = activeAds,
                ownerBalance = mamiadsBalance,
                redirectionSource = redirectionSource
        )
        CoreTracking.trackEvent(context, PREMIUM_PAYMENT_DETAIL, paymentDetailModel.generateTrackingParams())
    }

    fun trackingPremiumBalancePage(context: Context, isBalanceSelected: Boolean, premiumBalanceModel: PremiumBalanceModel){
        // The flag picks both the event name and the parameter generator: a selection event uses
        // generateParamsPremiumBalanceSelected, and a list visit uses generateParams.
        when(isBalanceSelected) {
            true -> { CoreTracking.trackEvent(context, "[Owner] Premium Balance Selected", premiumBalanceModel.generateParamsPremiumBalanceSelected()) }
            false -> { CoreTracking.trackEvent(context, "[Owner] Premium Balance List Visited", premiumBalanceModel.generateParams()) }
        }
    }

    //endregion

    //region stats page
    fun trackFilterStatisticAdsClicked(context: Context, model: AdsStatisticFilterModel) {
        // The caller builds the filter model, so this sends it unchanged under the same event name
        // that trackingAdsStatisticFilter uses.
        CoreTracking.trackEvent(context, ADS_STATISTIC_FILTER, model.generateTrackingParams())
    }

    fun trackingAdsStatisticFilter(context: Context, filterPeriod: String?, redirectionSource: String) {
        // A null filter period is sent as an empty string, while the redirection source is
        // required and used as given.
        val model = AdsStatisticFilterModel(filterPeriod = filterPeriod
                ?: "", redirectionSource = redirectionSource)
        CoreTracking.trackEvent(context, ADS_STATISTIC_FILTER, model.generateTrackingParams())
    }

    fun trackingAdsStatisticViewed(context: Context, model: List<StatisticAdsModel>?, modelStatistic: MamiAdsTrackerModel? = null, isSpecificKosSelected: Boolean? = false, redirectionSource : String?) {
        // getOrNull returns null for a null list or an index past its end. For example, a
        // three-item list leaves adsCost and totalChat null, and both become 0 below.
        val totalClick = model?.getOrNull(CLICK_COUNT_INDEX)?.value
        val balanceUsed = model?.getOrNull(BALANCED_USED_INDEX)?.value
        val totalFav = model?.getOrNull(FAVORITE_COUNT_INDEX)?.value
        val adsCost = model?.getOrNull(ADS_COST_INDEX)?.value
        val totalChat = model?.getOrNull(TOTAL_CHAT_INDEX)?.value

        val statsModel = AdsStatisticViewedModel(
                ownerId = modelStatistic?.ownerId,
                ownerBalance = modelStatistic?.ownerBalance,
                activeAds= modelStatistic?.activeAds,
                clickCount = totalClick ?: 0,
                balanceUsed = balanceUsed ?: 0,
                favoriteCount = totalFav ?: 0,
                adsCost = adsCost ?: 0,
                totalChat = totalChat ?: 0,
                isFavorite = (totalFav ?: 0L) > 0L,
                redirectionSource = redirectionSource ?: RedirectionSourceEnum.DEEPLINK.source)

        // The flag is nullable, and only an explicit true selects the specific-kos event with its
        // own param generator; null or false sends the all-kos event.
        if (isSpecificKosSelected == true) {
            CoreTracking.trackEvent(context, SPECIFIC_KOS_VIEWED, statsModel.generateTrackingSpecifiedKosParams())
        } else {
            CoreTracking.trackEvent(context, ADS_STATISTIC_VIEWED, statsModel.generateTrackingParams())
        }
    }

    //endregion


}
