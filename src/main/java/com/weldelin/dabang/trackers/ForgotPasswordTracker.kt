/*
 * Reports forgot-password analytics events through CoreTracking. Each sendTracker overload builds
 * a new string-keyed map tagged with interface = mobile-android, adds either how the account was
 * entered (request_by) or where the request came from (request_from), and passes the chosen
 * Event's display string as the event name.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object ForgotPasswordTracker {

    const val MOBILE_ANDROID = "mobile-android"

    enum class Event(val value: String) {
        OWNER_FORGET_PASSWORD_REQUESTED("[Owner] Forget Password Requested"),
        OWNER_FORGET_PASSWORD_SUCCESS("[Owner] Forget Password Success"),
        OWNER_FORGET_PASSWORD_CHOOSE_OTP_METHOD("[Owner] Forget Password - Choose OTP Method"),
        USER_FORGET_PASSWORD_REQUESTED("[User] Forget Password Requested"),
        USER_FORGET_PASSWORD_SUCCESS("[User] Forget Password Success"),
        USER_FORGET_PASSWORD_CHOOSE_OTP_METHOD("[User] Forget Password - Choose OTP Method");
    }

    enum class ParamKey(val key: String) {
        REQUEST_BY("request_by"),
        INTERFACE("interface"),
        REQUEST_FROM("request_from")
    }

    /**
     * Returns without sending anything when the input is null, empty or whitespace only. Otherwise
     * request_by is PHONE_NUMBER's value when isNumberOnly is true, and EMAIL's value in every
     * other case.
     */
    fun sendTracker(context: Context, phoneOrEmail: String?, event: Event) {
        if (phoneOrEmail.isNullOrBlank()) { return }

        val requestBy = when(phoneOrEmail.isNumberOnly()) {
            true -> LoginAccountTypeEnum.PHONE_NUMBER
            else -> LoginAccountTypeEnum.EMAIL
        }

        val map = HashMap<String, Any?>()
        map[ParamKey.REQUEST_BY.key] = requestBy.value
        map[ParamKey.INTERFACE.key] = MOBILE_ANDROID

        CoreTracking.trackEvent(
            context = context,
            eventName = event.value,
            params = map
        )
    }

    /**
     * Unlike the first overload, this one never returns early and sends no request_by key. The map
     * holds only interface and request_from.
     */
    fun sendTracker(context: Context, event: Event, requestFrom: RequestFromEnum) {
        val map = HashMap<String, Any?>()
        map[ParamKey.INTERFACE.key] = MOBILE_ANDROID
        map[ParamKey.REQUEST_FROM.key] = requestFrom.value

        CoreTracking.trackEvent(
            context = context,
            eventName = event.value,
            params = map
        )
    }
}
