/*
 * Builds key-value maps and sends them as named analytics events through CoreTracking.trackEvent,
 * one public method per event. Each method fills a fresh HashMap from its arguments, and the
 * detail report methods also read owner id and phone from DormeLorSession and GoldPlus membership
 * from GoldPlusStatusHelper. For balance and active ads those two methods fall back to the session
 * values that MamiAdsSession.saveSession writes, so without a profile they report the last saved
 * profile, or 0 if it was saved as null. Every method adds the interface value before sending, and
 * the object keeps no mutable state of its own, so no call order is required.
 */
package com.weldelin.dabang.feature.mamiads.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.orTextNull
import com.weldelin.dabang.core.utils.orTextNull
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiads.entities.PremiumProfileEntity
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.entities.RoomTypeEntity
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object MamiAdsTracker {

    /**
     * Sent as the interface value on every event built here.
     */
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_BALANCE = "owner_balance"
    @VisibleForTesting
    const val ATTRIBUTE_ACTIVE_ADS = "active_ads"
    @VisibleForTesting
    const val ATTRIBUTE_ROOM_ID = "room_id"
    @VisibleForTesting
    const val ATTRIBUTE_ROOM_NAME = "room_name"
    @VisibleForTesting
    const val ATTRIBUTE_GOLDPLUS_STATUS = "goldplus_status"
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    /**
     * Sent only by trackSetAllocationSubmitted, with amount and type read from the model.
     */
    @VisibleForTesting
    const val ATTRIBUTE_ALLOCATION_AMOUNT = "anggaran_amount"
    @VisibleForTesting
    const val ATTRIBUTE_ALLOCATION_TYPE = "tipe_anggaran"

    /**
     * Period date and total click go only into the tenant list visit event; the tenant attributes
     * below go only into the chat event.
     */
    @VisibleForTesting
    const val ATTRIBUTE_PERIOD_DATE = "period_date"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_ID = "tenant_id"
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_KLIK = "total_klik"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_GENDER = "tenant_gender"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_MARITAL = "tenant_marital"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_OCCUPATION = "tenant_occupation"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_LATEST_CLICK = "tenant_latest_click"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_NAME = "tenant_name"

    /**
     * Event names, each passed to CoreTracking.trackEvent by exactly one method below.
     */
    @VisibleForTesting
    const val MAMIADS_ONBOARDING_VISITED = "[Owner] Onboarding Screen - Onboarding Screen Visited"
    @VisibleForTesting
    const val ONBOARDING_MAMIADS_BUTTON_CLICKED = "[Owner] Onboarding Screen - Coba Sekarang Button Clicked"
    // Event Name Detail Report Page
    @VisibleForTesting
    const val DETAIL_REPORT_CLICK_CHAT_NOW_CLICKED = "[Owner] MA Jemput Bola - Chat Sekarang Clicked"
    @VisibleForTesting
    const val DETAIL_REPORT_CLICK_VISITED = "[Owner] MA Jemput Bola - Tenant List Visited"
    // Ketika user klik "Ubah Anggaran" dari kamar manapun
    @VisibleForTesting
    const val BUDGET_ALLOCATION_VISITED = "[Owner] Naikkan Iklan - Ubah Anggaran Clicked"
    @VisibleForTesting
    const val SET_ALLOCATION_SUBMITTED = "[Owner] Naikkan Iklan - Set Pengaturan Anggaran Submitted"



    fun trackBudgetAllocationVisited(
            context: Context,
            property: PropertyMamiAdsEntity,
            model: MamiAdsTrackerModel
    ) {
        // Room id and name come from the property argument, not the model, unlike
        // trackSetAllocationSubmitted, which reads both from the model.
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = model.ownerId
        params[ATTRIBUTE_OWNER_BALANCE] = model.ownerBalance
        params[ATTRIBUTE_ACTIVE_ADS] = model.activeAds
        params[ATTRIBUTE_ROOM_ID] = property.roomId
        params[ATTRIBUTE_ROOM_NAME] = property.roomName
        params[ATTRIBUTE_GOLDPLUS_STATUS] = model.goldplusStatus
        params[ATTRIBUTE_REDIRECTION_SOURCE] = model.redirectionSource
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, BUDGET_ALLOCATION_VISITED, params)
    }

    fun trackDetailReportChatNow(
            context: Context,
            profile: PremiumProfileEntity?,
            songId: Long?,
            roomType: RoomTypeEntity?,
            visitor: VisitorEntity?
    ) {
        // Membership is read from GoldPlusStatusHelper on each call rather than passed in.
        val membership = GoldPlusStatusHelper.getGPMembershipEntity()
        // gp_period joins the number and the periodicity text, e.g. gpPeriod 3 gives "3 " followed
        // by getPeriodicityForTracking(); it is null when there is no membership or gpPeriod.or0()
        // is 0.
        val gpPeriod = membership?.takeIf {
            it.gpPeriod.or0() != 0
        }?.let { "${it.gpPeriod} ${it.getPeriodicityForTracking()}" }
        // Falls back to the session value when the profile or its field is null; a profile with
        // totalBalance 500 sends 500 whatever the session holds.
        val ownerBalance = profile?.totalBalance ?: DormeLorSession.mamiAdsBalance
        val ownerActiveAds = profile?.activeAds ?: DormeLorSession.activeAds
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = DormeLorSession.ownerId.orTextNull()
        // A phone that does not parse as a Long, such as "12a", becomes null before orTextNull is
        // applied.
        params["phone_number"] = DormeLorSession.ownerPhone.toLongOrNull().orTextNull()
        params[ATTRIBUTE_OWNER_BALANCE] = ownerBalance.orTextNull()
        params[ATTRIBUTE_ACTIVE_ADS] = ownerActiveAds.orTextNull()
        // Without a membership gp_status is null here, whereas trackDetailReportClickVisited still
        // passes the null membership to the helper to get its default.
        params["gp_status"] = membership?.let { GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(it) }
        params["gp_period"] = gpPeriod
        params["listing_id"] = songId.orTextNull()
        params["listing_song_id"] = roomType?.id.orTextNull()
        params["listing_name"] = roomType?.name.orTextNull()
        params[ATTRIBUTE_TENANT_NAME] = visitor?.name.orTextNull()
        params[ATTRIBUTE_TENANT_ID] = visitor?.id.orTextNull()
        // Gender, marital status and job are stored as they are, without orTextNull, so a missing
        // visitor leaves these three keys null.
        params[ATTRIBUTE_TENANT_GENDER] = visitor?.genderForTracker
        params[ATTRIBUTE_TENANT_MARITAL] = visitor?.maritalStatus
        params[ATTRIBUTE_TENANT_OCCUPATION] = visitor?.job
        // The visitor's lastVisitAt, or null when there is no visitor, is formatted with the
        // pattern yyyy-MM-dd HH:mm:ss.
        params[ATTRIBUTE_TENANT_LATEST_CLICK] = DateHelper.toTrackerDateTime(visitor?.lastVisitAt, "yyyy-MM-dd HH:mm:ss")
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, DETAIL_REPORT_CLICK_CHAT_NOW_CLICKED, params)
    }

    fun trackDetailReportClickVisited(
            context: Context,
            profile: PremiumProfileEntity?,
            songId: Long?,
            roomType: RoomTypeEntity?,
            redirectionSource: String?
    ) {
        val membership = GoldPlusStatusHelper.getGPMembershipEntity()
        val gpPeriod = membership?.takeIf {
            it.gpPeriod.or0() != 0
        }?.let { "${it.gpPeriod} ${it.getPeriodicityForTracking()}" }
        // Same session fallback as the chat event, so both detail report events agree on balance
        // and active ads for the same state.
        val ownerBalance = profile?.totalBalance ?: DormeLorSession.mamiAdsBalance
        val ownerActiveAds = profile?.activeAds ?: DormeLorSession.activeAds
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = DormeLorSession.ownerId.orTextNull()
        params["phone_number"] = DormeLorSession.ownerPhone.toLongOrNull().orTextNull()
        params[ATTRIBUTE_OWNER_BALANCE] = ownerBalance.orTextNull()
        params[ATTRIBUTE_ACTIVE_ADS] = ownerActiveAds.orTextNull()
        params["gp_status"] = GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(membership)
        params["gp_period"] = gpPeriod
        params["listing_name"] = roomType?.name.orTextNull()
        params["listing_id"] = songId.orTextNull()
        // Period and click total come from the room type; a null room type hands null to
        // orTextNull.
        params[ATTRIBUTE_PERIOD_DATE] = roomType?.formattedPeriod.orTextNull()
        params[ATTRIBUTE_TOTAL_KLIK] = roomType?.totalClick.orTextNull()
        // Unlike the other values, the redirection source is stored as given, so null stays null.
        params[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, DETAIL_REPORT_CLICK_VISITED, params)
    }

    /* Event Name onBoard MamiAds */
    fun trackMamiAdsOnboarding(context: Context, model: PremiumProfileEntity?, redirectionSource: String) {
        val params = HashMap<String, Any?>()
        // With a null model the owner id, balance and active ads are sent as the raw values 0L, 0L
        // and 0, not through orTextNull and without the session fallback used by the detail report
        // events.
        val ownerId = model?.id ?: 0L
        params[ATTRIBUTE_OWNER_ID] = ownerId
        val ownerBalance = model?.totalBalance ?: 0L
        params[ATTRIBUTE_OWNER_BALANCE] = ownerBalance
        val activeAds = model?.activeAds ?: 0
        params[ATTRIBUTE_ACTIVE_ADS] = activeAds
        params[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, MAMIADS_ONBOARDING_VISITED, params)
    }

    fun trackOnBoardingButtonClicked(context: Context, model: PremiumProfileEntity?) {
        val params = HashMap<String, Any?>()
        // Same zero defaults as the onboarding visit, but no redirection source is sent.
        val ownerId = model?.id ?: 0L
        params[ATTRIBUTE_OWNER_ID] = ownerId
        val ownerBalance = model?.totalBalance ?: 0L
        params[ATTRIBUTE_OWNER_BALANCE] = ownerBalance
        val activeAds = model?.activeAds ?: 0
        params[ATTRIBUTE_ACTIVE_ADS] = activeAds
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, ONBOARDING_MAMIADS_BUTTON_CLICKED, params)
    }

    fun trackSetAllocationSubmitted(
            context: Context,
            model: MamiAdsTrackerModel
    ) {
        // java.util.HashMap keeps no insertion order, so the order of these puts does not shape
        // the payload.
        val params = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put(ATTRIBUTE_OWNER_ID, model.ownerId)
            put(ATTRIBUTE_OWNER_BALANCE, model.ownerBalance)
            put(ATTRIBUTE_ACTIVE_ADS, model.activeAds)
            put(ATTRIBUTE_REDIRECTION_SOURCE, model.redirectionSource)
            put(ATTRIBUTE_ROOM_ID, model.roomId)
            put(ATTRIBUTE_ROOM_NAME, model.roomName)
            put(ATTRIBUTE_GOLDPLUS_STATUS, model.goldplusStatus)
            put(ATTRIBUTE_ALLOCATION_AMOUNT, model.allocationAmount)
            put(ATTRIBUTE_ALLOCATION_TYPE, model.allocationType)
        }
        CoreTracking.trackEvent(context, SET_ALLOCATION_SUBMITTED, params)
    }
}
