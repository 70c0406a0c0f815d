/*
 * Sends two analytics events through CoreTracking for the owner booking stay setting screen: one
 * when a setting is submitted and one when the screen is visited. Both start from
 * getDefaultParams, add their own keys to that map, then pass it with the event name to
 * CoreTracking.trackEvent. The constants are public and marked VisibleForTesting, so tests can
 * compare event names and keys against the exact strings that are sent.
 */
package com.weldelin.dabang.feature.bookingstaysetting.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking


object BSSTracker {

    @VisibleForTesting
    const val TRACK_OWNER_BOOKING_STAY_SETTING_SUBMITTED = "[Owner] Booking Setting Submitted"
    @VisibleForTesting
    const val TRACK_OWNER_BOOKING_STAY_SETTING_VISITED = "[Owner] Booking Setting Visited"

    @VisibleForTesting
    const val KEY_INTERFACE = "interface"
    @VisibleForTesting
    const val KEY_PROPERTY_ID = "property_id"
    @VisibleForTesting
    const val KEY_PROPERTY_NAME = "property_name"
    @VisibleForTesting
    const val KEY_MIN_CHECK_IN_DAY = "min_checkin_day"
    @VisibleForTesting
    const val KEY_MAX_CHECK_IN_DAY = "max_checkin_day"
    @VisibleForTesting
    const val KEY_MIN_DAILY = "min_duration_daily"
    @VisibleForTesting
    const val KEY_MIN_WEEKLY = "min_duration_weekly"
    @VisibleForTesting
    const val KEY_MIN_MONTHLY = "min_duration_monthly"
    @VisibleForTesting
    const val KEY_MIN_QUARTERLY = "min_duration_quarterly"
    @VisibleForTesting
    const val KEY_MIN_SEMIANNUALLY = "min_duration_semiannually"
    @VisibleForTesting
    const val KEY_MIN_YEARLY = "min_duration_yearly"
    @VisibleForTesting
    const val KEY_MAX_RENTER = "max_renter"
    @VisibleForTesting
    const val KEY_ALLOW_CHILD = "allow_child"
    @VisibleForTesting
    const val KEY_ALLOW_COUPLE = "allow_couple"
    @VisibleForTesting
    const val KEY_SPECIAL_KOST = "special_kost"
    @VisibleForTesting
    const val KEY_DOC_REQUIRED = "document_required"
    @VisibleForTesting
    const val KEY_PROPERTY_CITY = "property_city"
    @VisibleForTesting
    const val KEY_GOLD_PLUS_STATUS = "goldplus_status"
    @VisibleForTesting
    const val KEY_REDIRECTION_SOURCE = "redirection_source"

    @VisibleForTesting
    const val DOC_ID = "doc_ktp"
    @VisibleForTesting
    const val DOC_FAMILY = "doc_kk"
    @VisibleForTesting
    const val DOC_MARRIAGE = "doc_bukunikah"

    @VisibleForTesting
    const val MOBILE_ANDROID = "mobile-android"

    @VisibleForTesting
    const val ONLY_STUDENT = "only_mahasiswa"
    @VisibleForTesting
    const val ONLY_EMPLOYEE = "only_karyawan"

    @VisibleForTesting
    fun getDefaultParams() : HashMap<String, Any?> {
        val obj = hashMapOf<String, Any?>(KEY_INTERFACE to MOBILE_ANDROID)
        return obj
    }

    /**
     * Every argument except context has a default, so callers name only what they know. maxRenter
     * defaults to 1 and both allow flags default to false, and these three are always sent.
     */
    fun trackOwnerBookingSettingSubmitted(
        context: Context,
        propertyId: String? = null,
        propertyName: String? = null,
        propertyCity: String? = null,
        minCheckInDay: Int? = null,
        maxCheckInDay: Int? = null,
        minDurationDaily: Int? = null,
        minDurationWeekly: Int? = null,
        minDurationMonthly: Int? = null,
        minDurationQuaterly: Int? = null,
        minDurationSemiAnnually: Int? = null,
        minDurationYearly: Int? = null,
        maxRenter: Int = 1,
        allowChild: Boolean = false,
        allowCouple: Boolean = false,
        specialKost: String? = null,
        docRequired: ArrayList<String>? = null,
        goldPlusStatus: String? = null
    ) {
        val obj = getDefaultParams()
        // These four keys are always written, so a null argument is sent as a null value rather
        // than left out.
        obj[KEY_PROPERTY_ID] = propertyId
        obj[KEY_PROPERTY_NAME] = propertyName
        if (propertyCity != null) obj[KEY_PROPERTY_CITY] = propertyCity
        obj[KEY_MIN_CHECK_IN_DAY] = minCheckInDay
        obj[KEY_MAX_CHECK_IN_DAY] = maxCheckInDay
        // From here each optional value is added only when non-null. For example,
        // minDurationMonthly = 1 with minDurationDaily = null gives min_duration_monthly = 1 and
        // no min_duration_daily key at all.
        if (minDurationDaily != null)  obj[KEY_MIN_DAILY] = minDurationDaily
        if (minDurationWeekly != null)  obj[KEY_MIN_WEEKLY] = minDurationWeekly
        if (minDurationMonthly != null)  obj[KEY_MIN_MONTHLY] = minDurationMonthly
        if (minDurationQuaterly != null)  obj[KEY_MIN_QUARTERLY] = minDurationQuaterly
        if (minDurationSemiAnnually != null)  obj[KEY_MIN_SEMIANNUALLY] = minDurationSemiAnnually
        if (minDurationYearly != null)  obj[KEY_MIN_YEARLY] = minDurationYearly
        if (goldPlusStatus != null)  obj[KEY_GOLD_PLUS_STATUS] = goldPlusStatus
        if (specialKost != null) obj[KEY_SPECIAL_KOST] = specialKost
        // A null document list is replaced by an empty ArrayList, so document_required is always
        // present as a list.
        obj[KEY_DOC_REQUIRED] = docRequired ?: ArrayList<String>()
        obj[KEY_MAX_RENTER] = maxRenter
        obj[KEY_ALLOW_CHILD] = allowChild
        obj[KEY_ALLOW_COUPLE] = allowCouple
        CoreTracking.trackEvent(context, TRACK_OWNER_BOOKING_STAY_SETTING_SUBMITTED, obj)
    }

    /**
     * Adds only the redirection source to the default map, and because redirectSource is non-null
     * the key always carries a value.
     */
    fun trackOwnerBookingSettingVisited(context: Context, redirectSource: String) {
        val obj = getDefaultParams()
        obj[KEY_REDIRECTION_SOURCE] = redirectSource
        CoreTracking.trackEvent(context, TRACK_OWNER_BOOKING_STAY_SETTING_VISITED, obj)
    }
}
