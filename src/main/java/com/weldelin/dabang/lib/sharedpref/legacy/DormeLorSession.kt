/*
 * Keeps the app's persisted session, login and screen-state values as typed properties, each
 * backed by one key read or written through a single lazily created SharedPreferenceBuilder on
 * every access, so the object itself holds no copies of the values. Login role comes from
 * comparing loginIdentifier with the two login constants, and that role picks which stored id
 * currentUserId and optionalCurrentUserId return. isDeviceRegistered depends on userToken falling
 * back to the guest token when unset. serverUrl builds addresses from the domain properties and a
 * separate server_address preference file. clearProfileSession, refreshLoggedInTokenSession and
 * clearSession remove or reset groups of keys, after which the getters return their defaults.
 */
package com.weldelin.dabang.lib.sharedpref.legacy

import android.content.Context
import com.weldelin.dabang.lib.sharedpref.constants.Constants
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder

/**
 * Legacy session holding the app's shared preference values.
 */
object DormeLorSession {

    /**
     * Public keys let other code read or remove these entries with removePref under the same names
     * the properties use; in this object KEY_IS_LOGIN is only read, by isLoggedIn.
     */
    const val KEY_IS_LOGIN = "is_login"
    /**
     * Compared against loginIdentifier by isLoggedInOwner and isLoggedInUser; any other stored
     * identifier leaves the session in neither role.
     */
    const val KEY_LOGIN_AS_OWNER = "key_login_as_owner"
    const val KEY_LOGIN_AS_SEEKER = "key_login_as_seeker"
    const val KEY_NOT_LOGIN = "key_not_login"
    const val KEY_USER_BIRTHDAY = "key_user_birthday"
    const val KEY_USER_CITY = "key_user_city"
    const val KEY_TENANT_MARITAL_STATUS = "key_user_marital_status"
    const val KEY_TENANT_PHONE_ADDITIONAL = "phone_number_additional_tenant"

    /**
     * Shared by the totalAdsKost getter and setter, so code outside can also remove it with
     * removePref.
     */
    const val KEY_TOTAL_ADS_KOST = "key_total_ads_kost"

    /**
     * Removes a single key and writes with apply, which changes the in-memory preferences at once
     * and writes to disk in the background; after removal the matching getter falls back to its
     * default argument or the builder's missing-key value.
     */
    fun removePref(prefKey: String) {
        prefBuilder.getSharedPreferences().edit().remove(prefKey).apply()
    }

    val isDeviceRegistered: Boolean
        @JvmStatic get() = userToken != Constants.GUEST_TOKEN

    /**
     * Getters that pass no default take whatever the builder returns for a missing key; each
     * assignment writes through the builder again, with no comparison against the old value.
     */
    var nameUser: String
        get() = prefBuilder.getStringPref("name_user")
        set(name) = prefBuilder.setStringPref("name_user", name)

    /**
     * A numeric gender id kept under its own key, apart from the userGender string;
     * clearProfileSession removes key_user_gender but leaves this one.
     */
    var idUserGender: Int
        get() = prefBuilder.getIntPref("key_id_user_gender")
        set(idUserGender) = prefBuilder.setIntPref("key_id_user_gender", idUserGender)

    /**
     * Held as an Int, not a Boolean, so callers store and compare numbers here.
     */
    var isRunningMamipoinAnimation: Int
        get() = prefBuilder.getIntPref("key_is_running_mamipoin_animation")
        set(value) = prefBuilder.setIntPref("key_is_running_mamipoin_animation", value)

    var userGender: String
        get() = prefBuilder.getStringPref("key_user_gender")
        set(userGender) = prefBuilder.setStringPref("key_user_gender", userGender)

    /**
     * Uses KEY_USER_BIRTHDAY so the getter, setter and clearProfileSession all touch the same
     * entry.
     */
    var userBirthday: String
        get() = prefBuilder.getStringPref(KEY_USER_BIRTHDAY)
        set(date) = prefBuilder.setStringPref(KEY_USER_BIRTHDAY, date)

    var userPhotoProfile: String
        get() = prefBuilder.getStringPref("photo_user")
        set(date) = prefBuilder.setStringPref("photo_user", date)

    /**
     * Keyed by KEY_USER_CITY, which clearProfileSession also removes.
     */
    var userCity: String
        get() = prefBuilder.getStringPref(KEY_USER_CITY)
        set(city) = prefBuilder.setStringPref(KEY_USER_CITY, city)

    /**
     * Stored under the key held in KEY_TENANT_MARITAL_STATUS, removed again by
     * clearProfileSession.
     */
    var tenantMaritalStatus: String
        get() = prefBuilder.getStringPref(KEY_TENANT_MARITAL_STATUS)
        set(status) = prefBuilder.setStringPref(KEY_TENANT_MARITAL_STATUS, status)

    var userLastEducation: String
        get() = prefBuilder.getStringPref("key_user_last_education")
        set(lastEduction) = prefBuilder.setStringPref("key_user_last_education", lastEduction)

    var userPhoneNumberAdditional: String
        get() = prefBuilder.getStringPref("key_user_emergency_contact")
        set(phoneNumberAdditional) = prefBuilder.setStringPref("key_user_emergency_contact", phoneNumberAdditional)

    var userJob: String
        get() = prefBuilder.getStringPref("key_user_jobs")
        set(job) = prefBuilder.setStringPref("key_user_jobs", job)

    var userJobDescription: String
        get() = prefBuilder.getStringPref("key_user_jobs_description")
        set(description) = prefBuilder.setStringPref("key_user_jobs_description", description)

    var userWorkPlace: String
        get() = prefBuilder.getStringPref("key_user_jobs_workplace")
        set(workPlace) = prefBuilder.setStringPref("key_user_jobs_workplace", workPlace)

    /**
     * Drops the profile keys one by one through removePref, each with its own apply, leaving
     * login, tokens and other settings in place; afterwards those profile getters return their
     * missing-key defaults, so a later read gives no stale profile values.
     */
    fun clearProfileSession() {
        removePref("name_user")
        removePref("key_user_gender")
        removePref(KEY_USER_BIRTHDAY)
        removePref("photo_user")
        removePref(KEY_USER_CITY)
        removePref(KEY_TENANT_MARITAL_STATUS)
        removePref("key_user_last_education")
        // Removes the tenantAdditionalPhone entry by its shared constant.
        removePref(KEY_TENANT_PHONE_ADDITIONAL)
        removePref("key_user_jobs")
        removePref("key_user_jobs_description")
        removePref("key_user_jobs_workplace")
        // The verification flags go with the profile, so isUserEmailVerified and
        // isUserPhoneVerified read false afterwards through their explicit false defaults.
        removePref("user_verified_email")
        removePref("user_verified_phone")
        // The GP submission onboarding timestamp is cleared here as well, so
        // timestampGpSubmissionOnboarding returns the builder's missing-key value afterwards.
        removePref("key_timestamp_gp_submission_onboarding")
    }

    /**
     * Reads false when never stored, including after clearProfileSession removes the key.
     */
    var isUserPhoneVerified: Boolean
        get() = prefBuilder.getBooleanPref("user_verified_phone", false)
        set(verified) = prefBuilder.setBooleanPref("user_verified_phone", verified)

    var isUserEmailVerified: Boolean
        get() = prefBuilder.getBooleanPref("user_verified_email", false)
        set(verified) = prefBuilder.setBooleanPref("user_verified_email", verified)


    /**
     * Seeker role is checked before owner; the two checks compare one string, so at most one can
     * match. Example: loginIdentifier equals KEY_LOGIN_AS_OWNER and ownerId is 42, giving 42; with
     * neither constant stored it gives null.
     */
    val optionalCurrentUserId: Int?
        get() = when {
            isLoggedInUser -> userId
            isLoggedInOwner -> ownerId
            else -> null
        }

    /**
     * Read from KEY_IS_LOGIN on its own, separately from loginIdentifier, with false when the key
     * is absent.
     */
    @JvmStatic
    val isLoggedIn: Boolean
        get() = prefBuilder.getBooleanPref(KEY_IS_LOGIN, false)

    /**
     * Same choice as optionalCurrentUserId, but gives 0 instead of null when no role matches.
     * Example: loginIdentifier equals KEY_LOGIN_AS_SEEKER and userId is 7, giving 7; an empty
     * identifier gives 0.
     */
    val currentUserId: Int
        get() = when {
            isLoggedInUser -> userId
            isLoggedInOwner -> ownerId
            else -> 0
        }

    /**
     * Holds the role string that isLoggedInUser and isLoggedInOwner compare with the login
     * constants.
     */
    var loginIdentifier: String
        get() = prefBuilder.getStringPref("key_login_identifier")
        set(loginIdentifier) = prefBuilder.setStringPref("key_login_identifier", loginIdentifier)

    /**
     * Exact string equality with KEY_LOGIN_AS_SEEKER; a differently cased or trimmed value does
     * not match.
     */
    val isLoggedInUser: Boolean
        get() = loginIdentifier == KEY_LOGIN_AS_SEEKER

    val isLoggedInOwner: Boolean
        get() = loginIdentifier == KEY_LOGIN_AS_OWNER

    /**
     * Together with refreshTokenAuth and the two expiry times, this is one of the four values
     * refreshLoggedInTokenSession resets to empty or zero.
     */
    var deviceTokenAuth: String
        get() = prefBuilder.getStringPref("device_token_auth")
        set(token) = prefBuilder.setStringPref("device_token_auth", token)

    var refreshTokenAuth: String
        get() = prefBuilder.getStringPref("refresh_token_auth")
        set(token) = prefBuilder.setStringPref("refresh_token_auth", token)

    var deviceTokenExpTime: Long
        get() = prefBuilder.getLongPref("device_token_expiration_time")
        set(time) = prefBuilder.setLongPref("device_token_expiration_time", time)

    var refreshTokenExpTime: Long
        get() = prefBuilder.getLongPref("refresh_token_expiration_time")
        set(time) = prefBuilder.setLongPref("refresh_token_expiration_time", time)

    /**
     * Falls back to Constants.GUEST_TOKEN, not an empty string, which is what makes
     * isDeviceRegistered false on a fresh or cleared store.
     */
    var userToken: String
        get() = prefBuilder.getStringPref("user_token", Constants.GUEST_TOKEN)
        set(token) = prefBuilder.setStringPref("user_token", token)

    /**
     * Returns an empty string when unset; refreshLoggedInTokenSession also empties it.
     */
    var userLoggedInToken: String
        get() = prefBuilder.getStringPref("key_user_token", "")
        set(token) = prefBuilder.setStringPref("key_user_token", token)

    /**
     * Defaults to true, so it stays true until something stores false.
     */
    var isFirstRun: Boolean
        get() = prefBuilder.getBooleanPref("first_run", true)
        set(firstRun) = prefBuilder.setBooleanPref("first_run", firstRun)

    var isValidEmail: Boolean
        get() = prefBuilder.getBooleanPref("valid_email")
        set(validEmail) = prefBuilder.setBooleanPref("valid_email", validEmail)

    /**
     * Each domain part has its own fallback string, returned until a value is stored.
     */
    var firstSubDomain: String
        get() = prefBuilder.getStringPref("first_sub_domain", "kay")
        set(firstSubdomain) = prefBuilder.setStringPref("first_sub_domain", firstSubdomain)

    var secondSubDomain: String
        get() = prefBuilder.getStringPref("second_sub_domain", "pay")
        set(secondSubdomain) = prefBuilder.setStringPref("second_sub_domain", secondSubdomain)

    /**
     * serverUrl reads this as its default domain argument on every call, so a new stored value is
     * used from the next call on.
     */
    var primaryDomain: String
        get() = prefBuilder.getStringPref("primary_domain", "dormelor")
        set(primaryDomain) = prefBuilder.setStringPref("primary_domain", primaryDomain)

    /**
     * The address of the server under the given subdomain: https://<subDomain>.<domain>.com, or,
     * when server_base_url holds an address (such as http://127.0.0.1:8080), that address with the
     * subdomain as its first path segment. server_base_url is blank by default; it stands in a file of its own
     * ("server_address"), so that clearing the session when another server is chosen keeps it.
     */
    fun serverUrl(subDomain: String, domain: String = primaryDomain): String {
        // A new builder on the separate server_address file is made on each call, so a changed
        // server_base_url is picked up without restarting.
        val baseUrl = SharedPreferenceBuilder("server_address", Context.MODE_PRIVATE).getStringPref("server_base_url")
        return if (baseUrl.isBlank()) "https://$subDomain.$domain.com" else "${baseUrl.trimEnd('/')}/$subDomain"
    }

    var lastSeenTimeStamp: Long
        get() = prefBuilder.getLongPref("last_seen")
        set(timeStamp) = prefBuilder.setLongPref("last_seen", timeStamp)

    var phoneNumber: String
        get() = prefBuilder.getStringPref("phone_register")
        set(phoneNumb) = prefBuilder.setStringPref("phone_register", phoneNumb)

    var isSuccesAfterCreateKos: Boolean
        get() = prefBuilder.getBooleanPref("key_is_success_after_create_kos")
        set(isSuccessAfterCreateKos) = prefBuilder.setBooleanPref("key_is_success_after_create_kos", isSuccessAfterCreateKos)

    /**
     * Returns 40 until a value is stored; latitude below works the same way with 30.
     */
    var currentLocationLongitude: Long
        get() = prefBuilder.getLongPref("user_current_location_longitude", 40)
        set(currentLocationLongitude) = prefBuilder.setLongPref("user_current_location_longitude", currentLocationLongitude)

    var currentLocationLatitude: Long
        get() = prefBuilder.getLongPref("user_current_location_latitude", 30)
        set(currentLocationLatitude) = prefBuilder.setLongPref("user_current_location_latitude", currentLocationLatitude)

    /**
     * Returns an empty string until a value is stored.
     */
    var sessionTracker: String
        get() = prefBuilder.getStringPref("session_tracker", "")
        set(currentLocationLatitude) = prefBuilder.setStringPref("session_tracker", currentLocationLatitude)

    var emailRegister: String
        get() = prefBuilder.getStringPref("email_register")
        set(email) = prefBuilder.setStringPref("email_register", email)

    var uuid: String
        get() = prefBuilder.getStringPref("uuid")
        set(uuid) = prefBuilder.setStringPref("uuid", uuid)

    var ownerEmail: String
        get() = prefBuilder.getStringPref("owner_email")
        set(email) = prefBuilder.setStringPref("owner_email", email)

    var ownerPhone: String
        get() = prefBuilder.getStringPref("owner_phone")
        set(phone) = prefBuilder.setStringPref("owner_phone", phone)

    /**
     * Filter positions read -1 until a position is stored, a value no zero-based index takes.
     */
    var positionYearFilter: Int
        get() = prefBuilder.getIntPref("key_position_year_filter", -1)
        set(position) = prefBuilder.setIntPref("key_position_year_filter", position)

    var clickedGpUpgradeTimeStamp: Long
        get() = prefBuilder.getLongPref("key_cliked_gp_upgrade_timestamp")
        set(timestamp) = prefBuilder.setLongPref("key_cliked_gp_upgrade_timestamp", timestamp)

    var defaultAllocation: Int
        get() = prefBuilder.getIntPref("key_default_allocation")
        set(allocation) = prefBuilder.setIntPref("key_default_allocation", allocation)

    var minimalAllocation: Int
        get() = prefBuilder.getIntPref("key_minimal_allocation")
        set(allocation) = prefBuilder.setIntPref("key_minimal_allocation", allocation)

    var activeAds: Int
        get() = prefBuilder.getIntPref("key_active_ads")
        set(adsCount) = prefBuilder.setIntPref("key_active_ads", adsCount)

    var selectedKostFilters: String
        get() = prefBuilder.getStringPref("key_selected_kos_filters")
        set(selectedKostFilters) = prefBuilder.setStringPref("key_selected_kos_filters", selectedKostFilters)

    /**
     * Same -1 fallback as positionYearFilter, under its own key.
     */
    var positionIntervalFilter: Int
        get() = prefBuilder.getIntPref("key_position_interval_filter", -1)
        set(positionIntervalFilter) = prefBuilder.setIntPref("key_position_interval_filter", positionIntervalFilter)

    var positionMonthFilter: Int
        get() = prefBuilder.getIntPref("key_position_month_filter", -1)
        set(positionMonthFilter) = prefBuilder.setIntPref("key_position_month_filter", positionMonthFilter)

    /**
     * Like the other filter positions, -1 when never stored.
     */
    var positionSemesterFilter: Int
        get() = prefBuilder.getIntPref("key_position_semester_filter", -1)
        set(position) = prefBuilder.setIntPref("key_position_semester_filter", position)

    /**
     * Empty string until stored, used with the pdf download filter positions further down.
     */
    var yearFilterPdfDownload: String
        get() = prefBuilder.getStringPref("key_financial_report_year_filter_pdf_download", "")
        set(title) = prefBuilder.setStringPref("key_financial_report_year_filter_pdf_download", title)

    var filterKosFinancialReport: String
        get() = prefBuilder.getStringPref("key_financial_report_filter_kos")
        set(stringList) = prefBuilder.setStringPref("key_financial_report_filter_kos", stringList)

    var ownerBookingStaySettingsVarian: String
        get() = prefBuilder.getStringPref("key_booking_stay_settings_owner_varian", "")
        set(varian) = prefBuilder.setStringPref("key_booking_stay_settings_owner_varian", varian)

    /**
     * False when unset; goldPlusStatus below gives an empty string in the same case.
     */
    var isGoldPlusOwner: Boolean
        get() = prefBuilder.getBooleanPref("key_is_gold_plus_owner", false)
        set(isGPOwner) = prefBuilder.setBooleanPref("key_is_gold_plus_owner", isGPOwner)

    var goldPlusStatus: String
        get() = prefBuilder.getStringPref("key_goldplus_status", "")
        set(goldPlusStatus) = prefBuilder.setStringPref("key_goldplus_status", goldPlusStatus)

    /**
     * No explicit default, so the builder's missing-key value applies.
     */
    var isOwnerPremium: Boolean
        get() = prefBuilder.getBooleanPref("key_owner_premium")
        set(isOwnerPremium) = prefBuilder.setBooleanPref("key_owner_premium", isOwnerPremium)

    var isEnabledLeakCanary: Boolean
        get() = prefBuilder.getBooleanPref("is_enabled_leak_canary", false)
        set(isPremium) = prefBuilder.setBooleanPref("is_enabled_leak_canary", isPremium)

    var tenantAdditionalPhone: String
        get() = prefBuilder.getStringPref(KEY_TENANT_PHONE_ADDITIONAL)
        set(phone) = prefBuilder.setStringPref(KEY_TENANT_PHONE_ADDITIONAL, phone)

    /**
     * Returned by currentUserId and optionalCurrentUserId only when the owner role matches.
     */
    var ownerId: Int
        get() = prefBuilder.getIntPref("key_owner_id")
        set(id) = prefBuilder.setIntPref("key_owner_id", id)

    var ownerName: String
        get() = prefBuilder.getStringPref("key_owner_name")
        set(name) = prefBuilder.setStringPref("key_owner_name", name)

    /**
     * Returned by currentUserId and optionalCurrentUserId only when the seeker role matches, which
     * is checked first.
     */
    var userId: Int
        get() = prefBuilder.getIntPref("user_id")
        set(id) = prefBuilder.setIntPref("user_id", id)

    /**
     * Empty string when unset, as with sendbirdToken below.
     */
    var notifToken: String
        get() = prefBuilder.getStringPref("key_notif_token", "")
        set(token) = prefBuilder.setStringPref("key_notif_token", token)

    var sendbirdToken: String
        get() = prefBuilder.getStringPref("key_token_sendbird", "")
        set(token) = prefBuilder.setStringPref("key_token_sendbird", token)

    /**
     * False until stored, like isNeedRefreshChatManually further down.
     */
    var isNeedRefreshMyKosManually: Boolean
        get() = prefBuilder.getBooleanPref("is_need_refresh_my_kos_manually", false)
        set(refresh) = prefBuilder.setBooleanPref("is_need_refresh_my_kos_manually", refresh)

    var isBlacklistMamipointOwner: Boolean
        get() = prefBuilder.getBooleanPref("key_blacklist_mamipoin", false)
        set(isBlackList) = prefBuilder.setBooleanPref("key_blacklist_mamipoin", isBlackList)

    var valueMamipointOwner: Long
        get() = prefBuilder.getLongPref("key_value_mamipoin")
        set(valueMamipoint) = prefBuilder.setLongPref("key_value_mamipoin", valueMamipoint)

    var valueMamipointTenant: Long
        get() = prefBuilder.getLongPref("key_value_mamipoin_tenant")
        set(valueMamipoint) = prefBuilder.setLongPref("key_value_mamipoin_tenant", valueMamipoint)

    /**
     * Starts true, so the flag holds until code stores false; the reward and home entry point
     * flags below work the same way.
     */
    var tooltipMamipointDashboard: Boolean
        get() = prefBuilder.getBooleanPref("key_tooltip_mamipoint_dashboard", true)
        set(isShowed) = prefBuilder.setBooleanPref("key_tooltip_mamipoint_dashboard", isShowed)

    var tooltipMamipointReward: Boolean
        get() = prefBuilder.getBooleanPref("key_tooltip_mamipoint_list_reward", true)
        set(isShowed) = prefBuilder.setBooleanPref("key_tooltip_mamipoint_list_reward", isShowed)

    var isNeedRefreshChatManually: Boolean
        get() = prefBuilder.getBooleanPref("is_need_refresh_chat_manually", false)
        set(refresh) = prefBuilder.setBooleanPref("is_need_refresh_chat_manually", refresh)

    /**
     * The 0 fallback is explicit here rather than left to the builder.
     */
    var gpRecurringTimestampShow: Long
        get() = prefBuilder.getLongPref("key_gp_recurring_timestamp_show", 0)
        set(timestamp) = prefBuilder.setLongPref("key_gp_recurring_timestamp_show", timestamp)

    /**
     * A single string under one key; whatever list format callers use is kept as one value.
     */
    var promoNotificationsClicked: String
        get() = prefBuilder.getStringPref("key_promo_notifications_clicked")
        set(ids) = prefBuilder.setStringPref("key_promo_notifications_clicked", ids)

    var lastShowGPReviewWidget: String
        get() = prefBuilder.getStringPref("key_gp_review_widget")
        set(widget) = prefBuilder.setStringPref("key_gp_review_widget", widget)


    var isShowFirstMamipoinAnimation: Boolean
        get() = prefBuilder.getBooleanPref("key_tooltip_mamipoint_home_entry_point", true)
        set(isShowed) = prefBuilder.setBooleanPref("key_tooltip_mamipoint_home_entry_point", isShowed)

    var lastShownReview: Long
        get() = prefBuilder.getLongPref("key_last_shown_review")
        set(timestamp) = prefBuilder.setLongPref("key_last_shown_review", timestamp)

    var lastSentUniqueCodeFromOwner: String
        get() = prefBuilder.getStringPref("key_last_sent_unique_code_from_owner")
        set(token) = prefBuilder.setStringPref("key_last_sent_unique_code_from_owner", token)

    /**
     * False when unset; isProfilePropertyChanged below relies on the builder's missing-key value
     * instead.
     */
    var isDataBookingChanged: Boolean
        get() = prefBuilder.getBooleanPref("key_is_data_booking_changed", false)
        set(changed) = prefBuilder.setBooleanPref("key_is_data_booking_changed", changed)

    var isProfilePropertyChanged: Boolean
        get() = prefBuilder.getBooleanPref("key_is_profile_property_changed")
        set(changed) = prefBuilder.setBooleanPref("key_is_profile_property_changed", changed)

    var mamiAdsBalance: Long
        get() = prefBuilder.getLongPref("key_mamiads_balance")
        set(balance) = prefBuilder.setLongPref("key_mamiads_balance", balance)

    var deferredLink: String
        get() = prefBuilder.getStringPref("key_deferred_link")
        set(link) = prefBuilder.setStringPref("key_deferred_link", link)

    var isGpInfoUntukAndaClicked: Boolean
        get() = prefBuilder.getBooleanPref("key_gp_info_untuk_anda_clicked", false)
        set(clicked) = prefBuilder.setBooleanPref("key_gp_info_untuk_anda_clicked", clicked)

    var limitSendDocument: String
        get() = prefBuilder.getStringPref("key_limit_send_document")
        set(limit) = prefBuilder.setStringPref("key_limit_send_document", limit)

    /**
     * Defaults to true until stored otherwise.
     */
    var isKeepNewLabelSurvey: Boolean
        get() = prefBuilder.getBooleanPref("key_is_keep_new_label_survey", true)
        set(isKeep) = prefBuilder.setBooleanPref("key_is_keep_new_label_survey", isKeep)

    /**
     * Created on first access and reused by every property afterwards; the other properties have
     * no backing fields, so declaring it after them does not matter. internal keeps it visible
     * only inside this module.
     */
    internal val prefBuilder by lazy { SharedPreferenceBuilder() }

    /**
     * The Kos filter positions use their own keys, apart from the general filter positions, each
     * returning -1 until stored.
     */
    var positionMonthFilterKos: Int
        get() = prefBuilder.getIntPref("key_position_month_filter_kos", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_month_filter_kos", month)
        }

    var positionSemesterFilterKos: Int
        get() = prefBuilder.getIntPref("key_position_semester_filter_kos", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_semester_filter_kos", month)
        }

    var positionYearFilterKos: Int
        get() = prefBuilder.getIntPref("key_position_year_filter_kos", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_year_filter_kos", month)
        }

    var positionIntervalFilterKos: Int
        get() = prefBuilder.getIntPref("key_position_interval_filter_kos", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_interval_filter_kos", month)
        }

    /**
     * Empty string until stored, alongside yearFilterPdfDownload.
     */
    var formattedTextFilterPdfDownload: String
        get() = prefBuilder.getStringPref("key_formatted_text_filter_pdf_download", "")
        set(date) {
            prefBuilder.setStringPref("key_formatted_text_filter_pdf_download", date)
        }

    /**
     * Pdf download positions have separate keys from the Kos and general filters, each -1 when
     * unset.
     */
    var positionMonthFilterPdfDownload: Int
        get() = prefBuilder.getIntPref("key_position_month_filter_pdf_download", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_month_filter_pdf_download", month)
        }

    var positionSemesterFilterPdfDownload: Int
        get() = prefBuilder.getIntPref("key_position_semester_filter_pdf_download", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_semester_filter_pdf_download", month)
        }

    var positionYearFilterPdfDownload: Int
        get() = prefBuilder.getIntPref("key_position_year_filter_pdf_download", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_year_filter_pdf_download", month)
        }

    var positionIntervalFilterPdfDownload: Int
        get() = prefBuilder.getIntPref("key_position_interval_filter_pdf_download", -1)
        set(month) {
            prefBuilder.setIntPref("key_position_interval_filter_pdf_download", month)
        }

    /**
     * False until some code stores true.
     */
    var isNeedToLoadTenantProfile: Boolean
        get() = prefBuilder.getBooleanPref("key_is_need_to_load_tenant_profile", false)
        set(reload) {
            prefBuilder.setBooleanPref("key_is_need_to_load_tenant_profile", reload)
        }

    var isEverShowTenantCheckerTooltip: Boolean
        get() = prefBuilder.getBooleanPref("key_is_ever_show_tenant_checker_tooltip", false)
        set(booleanShown) {
            prefBuilder.setBooleanPref("key_is_ever_show_tenant_checker_tooltip", booleanShown)
        }

    var isBookingUpdated: Boolean
        get() = prefBuilder.getBooleanPref("key_booking_updated")
        set(isUpdated) {
            prefBuilder.setBooleanPref("key_booking_updated", isUpdated)
        }

    /**
     * -1 until a room id is stored.
     */
    var checkPopupSinggahsiniRoomId: Int
        get() = prefBuilder.getIntPref("key_check_popup_singgahsini_room_id", -1)
        set(roomId) {
            prefBuilder.setIntPref("key_check_popup_singgahsini_room_id", roomId)
        }

    /**
     * Starts true until false is stored.
     */
    var isShowFlashSaleFtue: Boolean
        get() = prefBuilder.getBooleanPref("key_is_show_flash_sale_ftue", true)
        set(roomId) {
            prefBuilder.setBooleanPref("key_is_show_flash_sale_ftue", roomId)
        }

    var timestampVisitMamiadsPurchase: Long
        get() = prefBuilder.getLongPref("key_timestamp_visit_mamiads_purchase")
        set(timestamp) {
            prefBuilder.setLongPref("key_timestamp_visit_mamiads_purchase", timestamp)
        }

    var timestampClickChatListMamiAds: Long
        get() = prefBuilder.getLongPref("key_timestamp_click_chat_list_mami_ads_report")
        set(timestamp) {
            prefBuilder.setLongPref("key_timestamp_click_chat_list_mami_ads_report", timestamp)
        }

    /**
     * Both accessors go through KEY_TOTAL_ADS_KOST, so removePref(KEY_TOTAL_ADS_KOST) resets this
     * count.
     */
    var totalAdsKost: Int
        get() = prefBuilder.getIntPref(KEY_TOTAL_ADS_KOST)
        set(totalAdsKost) = prefBuilder.setIntPref(KEY_TOTAL_ADS_KOST, totalAdsKost)

    var isShowedCoachmarkSurvey: Boolean
        get() = prefBuilder.getBooleanPref("key_is_showed_coachmark_survey", false)
        set(isShowCoachmarkSurvey) {
            prefBuilder.setBooleanPref("key_is_showed_coachmark_survey", isShowCoachmarkSurvey)
        }

    /**
     * Starts true until false is stored.
     */
    var isShowFtueInterceptGoldPlusOnBoarding: Boolean
        get() = prefBuilder.getBooleanPref("key_is_show_ftue_intercept_gp_onboarding", true)
        set(isFirstUse) {
            prefBuilder.setBooleanPref("key_is_show_ftue_intercept_gp_onboarding", isFirstUse)
        }

    /**
     * Its fallback is the same string as firstSubDomain's fallback, though the two are stored
     * under separate keys.
     */
    var stagingServerName: String
        get() = prefBuilder.getStringPref("key_value_staging_server_name", "kay")
        set(serverName) {
            prefBuilder.setStringPref("key_value_staging_server_name", serverName)
        }

    var chatCoverUrl: String
        get() = prefBuilder.getStringPref("key_chat_cover_url", "ListURLs.URL_ICON_CHAT_GROUP")
        set(url) {
            prefBuilder.setStringPref("key_chat_cover_url", url)
        }

    /**
     * Both alert flags here start true until false is stored.
     */
    var isVisibleAlertCanNotAutoExtend: Boolean
        get() = prefBuilder.getBooleanPref("key_is_visible_auto_extend", true)
        set(isVisible) {
            prefBuilder.setBooleanPref("key_is_visible_auto_extend", isVisible)
        }

    /**
     * 0 when unset, given explicitly.
     */
    var gpTransactionMamiAdsId: Int
        get() = prefBuilder.getIntPref("key_gp_transaction_mamiads_id", 0)
        set(mamiAdsId) {
            prefBuilder.setIntPref("key_gp_transaction_mamiads_id", mamiAdsId)
        }

    var isVisibleAlertRejectedExtendContract: Boolean
        get() = prefBuilder.getBooleanPref("key_alert_rejected_extend_contract", true)
        set(isVisible) {
            prefBuilder.setBooleanPref("key_alert_rejected_extend_contract", isVisible)
        }

    /**
     * No explicit default, so the builder's missing-key value applies.
     */
    var isPOTSDana: Boolean
        get() = prefBuilder.getBooleanPref("key_is_pots_dana")
        set(isPOTSDana) {
            prefBuilder.setBooleanPref("key_is_pots_dana", isPOTSDana)
        }

    var totalRoomNumber: Int
        get() = prefBuilder.getIntPref("key_total_room_number")
        set(totalRoom) {
            prefBuilder.setIntPref("key_total_room_number", totalRoom)
        }

    var unreadMessageSendbirdCount: Int
        get() = prefBuilder.getIntPref("key_unread_message_sendbird_count")
        set(unreadMessage) {
            prefBuilder.setIntPref("key_unread_message_sendbird_count", unreadMessage)
        }

    var dbetGroupChannel: String
        get() = prefBuilder.getStringPref("key_dbet_group_channel")
        set(value) {
            prefBuilder.setStringPref("key_dbet_group_channel", value)
        }

    var isNotificationSendbirdRegistered: Boolean
        get() = prefBuilder.getBooleanPref("key_is_notification_registered_sendbird", false)
        set(value) {
            prefBuilder.setBooleanPref("key_is_notification_registered_sendbird", value)
        }

    var isSubscribedDownloadBiodata: Boolean
        get() = prefBuilder.getBooleanPref("key_is_subscribed_download_biodata", false)
        set(subscribed) {
            prefBuilder.setBooleanPref("key_is_subscribed_download_biodata", subscribed)
        }

    var isSubscribedEditContract: Boolean
        get() = prefBuilder.getBooleanPref("key_is_subscribed_edit_contract", false)
        set(subscribed) {
            prefBuilder.setBooleanPref("key_is_subscribed_edit_contract", subscribed)
        }

    var hasShownDecreaseQuotaWarning: Boolean
        get() = prefBuilder.getBooleanPref("key_has_shown_decrease_quota_warning", false)
        set(value) {
            prefBuilder.setBooleanPref("key_has_shown_decrease_quota_warning", value)
        }

    /**
     * The financial report page and report click flags both start true.
     */
    var isShowFtueFinancialReportPage: Boolean
        get() = prefBuilder.getBooleanPref("key_is_show_ftue_financial_report_page", true)
        set(isShow) = prefBuilder.setBooleanPref("key_is_show_ftue_financial_report_page", isShow)


    var isShowReportClickCoachmark: Boolean
        get() = prefBuilder.getBooleanPref("key_is_show_report_click_coachmark", true)
        set(isShow) = prefBuilder.setBooleanPref("key_is_show_report_click_coachmark", isShow)

    var tierLastChangeDate: String
        get() = prefBuilder.getStringPref("key_tier_last_change_date")
        set(lastChangeTier) = prefBuilder.setStringPref("key_tier_last_change_date", lastChangeTier)

    /**
     * False when never stored.
     */
    var isHasBroadcastChatKost: Boolean
        get() = prefBuilder.getBooleanPref("key_has_broadcast_chat_kost", false)
        set(isHasBroadcastChatKost) =  prefBuilder.setBooleanPref("key_has_broadcast_chat_kost", isHasBroadcastChatKost)

    var checkInDateBookingForm: String
        get() {
            return prefBuilder.getStringPref("key_checkin_date_booking_form")
        }
        set(value) {
            prefBuilder.setStringPref("key_checkin_date_booking_form", value)
        }

    // Referrer campaign first, then landing campaign; blank values are skipped
    val lastUtm: String
        get() {
            // The first non-blank value wins. Example: referrer "  " and landing "abc" give "abc";
            // both blank or absent give "".
            return prefBuilder.getStringPref("key_referrer_campaign", "").takeIf { it.isNotBlank() }
                ?: prefBuilder.getStringPref("key_landing_campaign", "").takeIf { it.isNotBlank() } ?: ""
        }

    var isAlreadyShownBCInfoIntercept: Boolean
        get() = prefBuilder.getBooleanPref("key_already_shown_bc_info_intercept", false)
        set(time) =  prefBuilder.setBooleanPref("key_already_shown_bc_info_intercept", time)

    /**
     * Also removed by clearProfileSession, unlike the other timestamps here.
     */
    var timestampGpSubmissionOnboarding: Long
        get() = prefBuilder.getLongPref("key_timestamp_gp_submission_onboarding")
        set(time) =  prefBuilder.setLongPref("key_timestamp_gp_submission_onboarding", time)

    /**
     * Chat room and chat list visit flags start false.
     */
    var hasVisitedChatRoom: Boolean
        get() = prefBuilder.getBooleanPref("key_has_visited_chat_room_v2", false)
        set(isHasBroadcastChatKost) =  prefBuilder.setBooleanPref("key_has_visited_chat_room_v2", isHasBroadcastChatKost)

    var hasVisitedChatList: Boolean
        get() = prefBuilder.getBooleanPref("key_has_visited_chat_list_v2", false)
        set(isHasBroadcastChatKost) =  prefBuilder.setBooleanPref("key_has_visited_chat_list_v2", isHasBroadcastChatKost)

    /**
     * 0 when unset, given explicitly.
     */
    var lastCacheBookingStaySettings: Long
        get() = prefBuilder.getLongPref("key_timestamp_booking_stay_settings_cache", 0)
        set(time) =  prefBuilder.setLongPref("key_timestamp_booking_stay_settings_cache", time)

    var isVisitMamiadsLandingPageWebView: Boolean
        get() = prefBuilder.getBooleanPref("key_is_visit_mamiads_landing_page_web_view", false)
        set(isVisit) =  prefBuilder.setBooleanPref("key_is_visit_mamiads_landing_page_web_view", isVisit)

    var isVisitOnboardingMamiads: Boolean
        get() = prefBuilder.getBooleanPref("key_is_visit_onboarding_mamiads", false)
        set(time) =  prefBuilder.setBooleanPref("key_is_visit_onboarding_mamiads", time)

    /**
     * 0 when unset, given explicitly.
     */
    var tenantAgreementTimeStamp: Long
        get() = prefBuilder.getLongPref("key_tenant_agreement_timestamp", 0)
        set(time) =  prefBuilder.setLongPref("key_tenant_agreement_timestamp", time)

    var hasShownTenantJustPaidBookingDialog: Boolean
        get() = prefBuilder.getBooleanPref("key_has_shown_tenant_just_paid_booking_dialog", false)
        set(value) =  prefBuilder.setBooleanPref("key_has_shown_tenant_just_paid_booking_dialog", value)

    var hasActiveProperty: Boolean
        get() = prefBuilder.getBooleanPref("key_has_active_property", false)
        set(value) =  prefBuilder.setBooleanPref("key_has_active_property", value)

    var hasClickedMamiAdsReport: Boolean
        get() = prefBuilder.getBooleanPref("key_has_clicked_mami_ads_report", false)
        set(value) =  prefBuilder.setBooleanPref("key_has_clicked_mami_ads_report", value)

    var isAlreadyShownBroadcastChat: Boolean
        get() = prefBuilder.getBooleanPref("key_already_shown_broadcast_chat_tooltip", false)
        set(time) =  prefBuilder.setBooleanPref("key_already_shown_broadcast_chat_tooltip", time)

    var isClosedMamiAdsAlertView: Boolean
        get() = prefBuilder.getBooleanPref("key_is_closed_mamiads_alert_view", false)
        set(isClosed) =  prefBuilder.setBooleanPref("key_is_closed_mamiads_alert_view", isClosed)

    var totalAdsApartment: Int
        get() = prefBuilder.getIntPref("key_total_ads_apartment")
        set(value) = prefBuilder.setIntPref("key_total_ads_apartment", value)

    /**
     * Empty string when unset.
     */
    var myKosComingSoonFeature: String
        get() = prefBuilder.getStringPref("key_my_kos_coming_soon_feature", "")
        set(value) = prefBuilder.setStringPref("key_my_kos_coming_soon_feature", value)

    /**
     * Resets the stored auth tokens to empty strings and their expiry times to zero instead of
     * removing the keys; each assignment is its own setter write.
     */
    fun refreshLoggedInTokenSession() {
        deviceTokenAuth = ""
        deviceTokenExpTime = 0
        refreshTokenAuth = ""
        refreshTokenExpTime = 0
        // userToken is not touched, so isDeviceRegistered keeps its current value.
        userLoggedInToken = ""
    }

    /**
     * Removes every key in prefBuilder's preferences, so all getters here return their defaults;
     * for example userToken becomes the guest token and isFirstRun reads true again.
     */
    fun clearSession() {
        // commit writes synchronously and returns whether it succeeded, unlike the apply used in
        // removePref; the returned result is ignored here.
        prefBuilder.getSharedPreferences().edit().clear().commit();
    }
}
