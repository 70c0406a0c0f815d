/*
 * Reports that a rental contract termination was submitted, with one event for the owner side and
 * one for the tenant side. Each is sent through CoreTracking.trackEvent with a map tagged
 * mobile-android. The owner event gathers tenant profile and room fields, and each of these
 * becomes a null value when its model is null. The tenant event carries the reason and sub-reason
 * ids and the review rating. Date strings go through DateHelper's toTrackerDate extension, with
 * the input pattern given at each call.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object FinishContractTracker
{
    @VisibleForTesting
    const val OWNER_FINISH_CONTRACT_SUBMITTED = "[Owner] Hentikan Kontrak Sewa Submitted"
    @VisibleForTesting
    const val TENANT_FINISH_CONTRACT_SUBMITTED = "[User] Hentikan Kontrak Sewa Submitted"

    fun trackOwnerFinishContractSubmitted(
        context: Context,
        stopReason: String?,
        dateCheckout: String?,
        contractDuration: Int?,
        propertyRentPrice: Int?,
        rentType: String?,
        tenantProfileModel: TenantProfileModel?,
        roomDetail: RoomModel?
    )
    {
        val map = hashMapOf<String, Any?>(
            "interface" to "mobile-android",
        ).apply {
            // Calling toString on a nullable String turns a null reason into the text "null"
            // rather than a null value. The tenant method instead passes stopReason through
            // unchanged.
            put("stop_reason", stopReason.toString())
            put("tenant_gender", tenantProfileModel?.gender)
            put("tenant_job", tenantProfileModel?.occupation)
            put("tenant_work_place", tenantProfileModel?.tenantWorkPlace)
            put("tenant_phone_number", tenantProfileModel?.phoneNumber)
            put("tenant_marital_status", tenantProfileModel?.maritalStatus)
            put("requested_check_out_date", with(DateHelper) { dateCheckout.toTrackerDate("yyyy-MM-dd") })
            // The birthday is parsed with a pattern that includes a time part, while the checkout
            // date above uses a date-only pattern.
            put("tenant_birthday", with(DateHelper) { tenantProfileModel?.tenantBirthDay.toTrackerDate("yyyy-MM-dd HH:mm:ss") })
            put("property_city", roomDetail?.areaCity)
            put("property_subdistrict", roomDetail?.areaSubdistrict)
            put("tenant_name", tenantProfileModel?.tenantName)
            // A null duration becomes the text "null", and a duration of 12 becomes "12".
            put("booking_periode", contractDuration.toString())
            put("property_rent_type", rentType)
            put("property_name", roomDetail?.roomTitle)
            put("property_rent_price", propertyRentPrice)
        }

        CoreTracking.trackEvent(context, OWNER_FINISH_CONTRACT_SUBMITTED, map)
    }

    fun trackTenantFinishContractSubmitted(
        context: Context,
        stopReason: String?,
        stopReasonId: Int?,
        stopSubReason: String?,
        stopSubReasonId: Int?,
        dateCheckout: String?,
        reviewRating: Float
    )
    {
        val map = hashMapOf<String, Any?>(
            "interface" to "mobile-android",
        ).apply {
            put("stop_reason", stopReason)
            put("stop_reason_id", stopReasonId)
            put("stop_sub_reason", stopSubReason)
            put("stop_sub_reason_id", stopSubReasonId)
            put("requested_check_out_date", with(DateHelper) { dateCheckout.toTrackerDate("yyyy-MM-dd") })
            // The rating is sent as text, so 4.5f becomes "4.5" and 4f becomes "4.0".
            put("review_rating", reviewRating.toString())
        }

        CoreTracking.trackEvent(context, TENANT_FINISH_CONTRACT_SUBMITTED, map)
    }
}
