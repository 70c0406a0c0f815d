/*
 * Stores the signed-in agent's session in one private preferences file named "mami_agent". Each
 * property getter reads its own key and falls back to a fixed default when the key is missing.
 * Each setter writes through one shared editor and applies it asynchronously. clearSession wipes
 * the whole file and commits synchronously. onLogoutReset is a softer reset: it blanks the profile
 * fields, drops the login and instant-booking display flags, and leaves everything else in place.
 */
package com.dormelor.pay.apps

import android.content.Context
import android.content.SharedPreferences

/**
 * Callers get a compile-time deprecation warning that names the replacement module; behaviour is
 * unchanged.
 */
@Deprecated(message = "Please migrate to lib_shared_preferences")
class SessionManager(context: Context) {

    companion object

    /**
     * getSharedPreferences returns the same instance for the same name within a process, so every
     * SessionManager reads and writes the same data.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("mami_agent", Context.MODE_PRIVATE)
    /**
     * One editor is created per instance and reused by clearSession and every setter; each put is
     * followed by apply or commit, so no edit stays pending between calls.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    /**
     * Removes every key in the file, not just the login fields, so every getter returns its
     * default afterwards (for example isShowInterceptManageBooking reads true again).
     */
    fun clearSession() {
        editor.run {
            clear()
            // commit writes to disk before returning, unlike the apply used by the setters; its
            // success flag is ignored.
            commit()
        }
    }

    fun onLogoutReset() {
        // The fields are overwritten with empty strings rather than removed, which reads the same
        // because their getters default to "".
        ownerName = ""
        phoneNumber = ""
        email = ""
        mamipayAccountStatus = ""
        abTestingOwner = ""
        // Server location and token are kept across logout
        serverLocation = serverLocation ?: "pay"
        // Writes the current value back, so a token that was missing is now stored as an empty
        // string.
        token = token
        isLogin = false
        isShowInstantBookingDashboard = false
        isShowInactiveInstantBookingProfile = false
        isShowActiveInstantBookingProfile = false
    }

    var abTestingOwner: String
        get() = preferences.getString("key_ab_testing_owner", "") ?: ""
        set(value) = editor.putString("key_ab_testing_owner", value).apply()

    var bankId: String
        get() = preferences.getString("bank_id", "") ?: ""
        set(value) = editor.putString("bank_id", value).apply()

    var bankAccountOwner: String
        get() = preferences.getString("bank_account_owner", "") ?: ""
        set(value) = editor.putString("bank_account_owner", value).apply()

    var bookingAvailable: Int
        get() = preferences.getInt("booking_available", 0)
        set(value) = editor.putInt("booking_available", value).apply()

    var bbkStatusModel: String
        get() = preferences.getString("key_bbk_status_model", "") ?: ""
        set(value) = editor.putString("key_bbk_status_model", value).apply()

    var closeVerificationStatusClicked: Boolean
        get() = preferences.getBoolean("key_close_verification_status", false)
        set(value) = editor.putBoolean("key_close_verification_status", value).apply()

    /**
     * Returns "kay" when the key has never been written or was removed by setting null.
     */
    var dabangServerLocation: String?
        get() = preferences.getString("dabang_server_location", "kay")
        set(value) = editor.putString("dabang_server_location", value).apply()

    var email: String
        get() = preferences.getString("email", "") ?: ""
        set(value) = editor.putString("email", value).apply()

    var emailDevice: String
        get() = preferences.getString("email_device", "") ?: ""
        set(value) = editor.putString("email_device", value).apply()

    var kostManagementInfo: String
        get() = preferences.getString("key_kost_management_info", "") ?: ""
        set(value) = editor.putString("key_kost_management_info", value).apply()

    var mamipayAccountStatus: String
        get() = preferences.getString("mamipay_account_status", "") ?: ""
        set(value) = editor.putString("mamipay_account_status", value).apply()

    var ownerName: String
        get() = preferences.getString("owner_name", "") ?: ""
        set(value) = editor.putString("owner_name", value).apply()

    var phoneNumber: String
        get() = preferences.getString("phone_number", "") ?: ""
        set(value) = editor.putString("phone_number", value).apply()

    /**
     * Putting null removes the key on Android, after which reads return "pay" again.
     */
    var serverLocation: String?
        get() = preferences.getString("server_location", "pay")
        set(value) = editor.putString("server_location", value).apply()

    /**
     * Setting null removes the key, and reads then return "dormelor".
     */
    var subdomainLocation: String?
        get() = preferences.getString("subdomain_location", "dormelor")
        set(value) = editor.putString("subdomain_location", value).apply()

    /**
     * Read by onLogoutReset and written straight back, so logout never changes it.
     */
    var token: String
        get() = preferences.getString("user_token", "") ?: ""
        set(value) = editor.putString("user_token", value).apply()

    var totalKost: Int
        get() = preferences.getInt("total_kost", 0)
        set(value) = editor.putInt("total_kost", value).apply()

    /**
     * Defaults to 0, so a stored id of 0 cannot be told apart from "never set".
     */
    var userId: Int
        get() = preferences.getInt("user_id", 0)
        set(value) = editor.putInt("user_id", value).apply()

    var verificationStatusMessageOwner: String
        get() = preferences.getString("key_verification_status_message", "") ?: ""
        set(value) = editor.putString("key_verification_status_message", value).apply()

    var isBookingActive: Boolean
        get() = preferences.getBoolean("is_booking_active", false)
        set(value) = editor.putBoolean("is_booking_active", value).apply()

    var isInstantBookingActive: Boolean
        get() = preferences.getBoolean("is_instant_booking_active", false)
        set(value) = editor.putBoolean("is_instant_booking_active", value).apply()

    var isLogin: Boolean
        get() = preferences.getBoolean("is_login", false)
        set(value) = editor.putBoolean("is_login", value).apply()

    var isMamiPayUser: Boolean
        get() = preferences.getBoolean("is_mamipay_user", false)
        set(value) = editor.putBoolean("is_mamipay_user", value).apply()

    var isRealBookingActive: Boolean
        get() = preferences.getBoolean("is_real_booking_active", false)
        set(value) = editor.putBoolean("is_real_booking_active", value).apply()

    var isShowActiveInstantBookingProfile: Boolean
        get() = preferences.getBoolean("is_show_active_instant_booking_profile", false)
        set(value) = editor.putBoolean("is_show_active_instant_booking_profile", value).apply()

    var isShowInactiveInstantBookingProfile: Boolean
        get() = preferences.getBoolean("is_show_inactive_instant_booking_profile", false)
        set(value) = editor.putBoolean("is_show_inactive_instant_booking_profile", value).apply()

    var isShowInstantBookingDashboard: Boolean
        get() = preferences.getBoolean("is_show_instant_booking_dashboard", false)
        set(value) = editor.putBoolean("is_show_instant_booking_dashboard", value).apply()

    /**
     * This is the only boolean here that defaults to true, so the intercept shows until something
     * stores false.
     */
    var isShowInterceptManageBooking: Boolean
        get() = preferences.getBoolean("key_is_show_intercept_manage_booking", true)
        set(value) = editor.putBoolean("key_is_show_intercept_manage_booking", value).apply()

}
