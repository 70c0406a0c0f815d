/*
 * Sends login-related analytics events for tenants and owners: login page visits,
 * forgotten-password taps, login attempts and the login pop-up. Each method builds a property map
 * from the shared KEY_ constants, tags it with mobile-android and passes it to
 * CoreTracking.trackEvent. Before sending their event, the two login methods call
 * setUserLoginAttributes. That call sets the tracking user id and an is_owner attribute, but only
 * when a user id is known.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse

@Suppress("MemberVisibilityCanBePrivate")
object LoginTracker
{
    const val EVENT_USER_VISIT_LOGIN_PAGE = "[User] Visit Login Page"
    const val EVENT_OWNER_VISIT_LOGIN_PAGE = "[Owner] Visit Login Page"
    const val EVENT_USER_LOGIN_CLICK_FORGET_PASSWORD = "[User] Login - Click Forget Password"
    const val EVENT_OWNER_LOGIN_CLICK_FORGET_PASSWORD = "[Owner] Login - Click Forget Password"
    const val EVENT_USER_LOGIN = "[User] Login"
    const val EVENT_OWNER_LOGIN = "[Owner] Login"
    const val EVENT_LOGIN_POPUP_VISITED = "Login Pop Up Visited"

    const val KEY_CURRENT_PAGE = "current_page"
    const val KEY_BUTTON_CLICKED = "button_clicked"
    const val KEY_CLOSE_PAGE = "close_page"
    const val KEY_INTERFACE = "interface"
    const val KEY_SUCCESS_STATUS = "success_status"
    const val KEY_USERNAME = "username"
    const val KEY_ID = "id"
    const val KEY_IS_OWNER = "is_owner"
    const val KEY_PHONE_NUMBER = "phone_number"
    const val KEY_EMAIL_ADDRESS = "email_address"
    const val KEY_CREATED_AT = "created_At"
    const val KEY_LOGIN_BY = "login_by"
    const val KEY_LOGIN_PLATFORM = "login_platform"
    const val KEY_FAIL_REASON = "fail_reason"
    const val KEY_LOGIN_RESULT = "login_result"

    const val VALUE_MOBILE_ANDROID = "mobile-android"

    fun trackUserVisitLoginPage(context: Context, fromPage: String?)
    {
        val map = hashMapOf<String, Any?>(
            KEY_CURRENT_PAGE to fromPage,
        ).apply {
            put(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
        }

        CoreTracking.trackEvent(context, EVENT_USER_VISIT_LOGIN_PAGE, map)
    }

    // A null fromPage is still stored under current_page as a null value, because the map's value
    // type is nullable.
    fun trackVisitOwnerLoginPage(context: Context, fromPage: String?)
    {
        val map = hashMapOf<String, Any?>(
            KEY_CURRENT_PAGE to fromPage,
        ).apply {
            put(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
        }

        CoreTracking.trackEvent(context, EVENT_OWNER_VISIT_LOGIN_PAGE, map)
    }

    fun trackUserClickForgetPassword(context: Context)
    {
        val map = hashMapOf<String, Any?>(
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
        )

        CoreTracking.trackEvent(context, EVENT_USER_LOGIN_CLICK_FORGET_PASSWORD, map)
    }

    fun trackOwnerLoginClickForgetPassword(context: Context)
    {
        val map = hashMapOf<String, Any?>(
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
        )

        CoreTracking.trackEvent(context, EVENT_OWNER_LOGIN_CLICK_FORGET_PASSWORD, map)
    }

    fun trackUserLogin(context: Context, currentPage: String?, loginType: LoginAccountTypeEnum?, response: AuthSocialDetailsResponse)
    {
        // success_status and fail_reason are both filled from the response whatever the outcome,
        // so a successful login still carries meta.message as fail_reason. is_owner is always
        // false here. The login type goes under login_platform, whereas the owner event uses
        // login_by.
        val map = hashMapOf<String, Any?>(
            KEY_SUCCESS_STATUS to response.isStatus,
            KEY_USERNAME to response.profile?.name,
            KEY_ID to response.auth?.userId,
            KEY_IS_OWNER to false,
            KEY_PHONE_NUMBER to response.profile?.phone,
            KEY_EMAIL_ADDRESS to response.profile?.email,
            KEY_CREATED_AT to with(DateHelper) { response.createdAt.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") },
            KEY_LOGIN_PLATFORM to loginType?.value,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
            KEY_CURRENT_PAGE to currentPage,
            KEY_FAIL_REASON to  response.meta.message,
        )

        response.isStatus
        // The id set here comes from response.profile, not from response.auth as the id property
        // does. If profile or its userId is null, no attributes are set.
        setUserLoginAttributes(context, response.profile?.userId, false)
        CoreTracking.trackEvent(context, EVENT_USER_LOGIN, map)
    }

    // userId, failReason and createdAt default to null. A failed login can therefore be reported
    // with only the type and a false loginResult, and with no id the attribute call does nothing.
    fun trackOwnerLogin(context: Context, userId: Int? = null, loginType: LoginAccountTypeEnum, loginResult: Boolean, failReason: String? = null, createdAt: String? = null)
    {
        val map = hashMapOf<String, Any?>(
            KEY_LOGIN_RESULT to loginResult,
            KEY_CREATED_AT to with(DateHelper) { createdAt.toTrackerDateTime("yyyy-MM-dd'T'HH:mm:ss") },
            KEY_IS_OWNER to true,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
            KEY_LOGIN_BY to loginType.value,
            KEY_FAIL_REASON to failReason,
        )

        setUserLoginAttributes(context, userId, true)
        CoreTracking.trackEvent(context, EVENT_OWNER_LOGIN, map)
    }

    fun trackLoginPopUpVisited(context: Context, currentPage: String?, buttonClick: String?, closePage: Boolean)
    {
        val map = hashMapOf<String, Any?>(
            KEY_CURRENT_PAGE to currentPage,
            KEY_BUTTON_CLICKED to buttonClick,
            KEY_CLOSE_PAGE to closePage
        ).apply {
            put(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
        }

        CoreTracking.trackEvent(context, EVENT_LOGIN_POPUP_VISITED, map)
    }

    // Only a non-null userId reaches CoreTracking. The unique id and the is_owner attribute are
    // set together, so a null id makes this call do nothing at all.
    fun setUserLoginAttributes(context: Context, userId: Int?, isOwner: Boolean)
    {
        if (userId != null)
        {
            CoreTracking.setUserUniqueId(context, userId)
            CoreTracking.setUserAttribute(context, KEY_IS_OWNER, isOwner)
        }
    }
}
