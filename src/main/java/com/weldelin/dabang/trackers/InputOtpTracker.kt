/*
 * Logs events from the OTP input flow through CoreTracking. Every method builds a new map with
 * interface = mobile-android and request_from, then adds the OTP method, a fail reason, or both.
 * sendTracker sends whatever Event the caller passes. trackChooseOtpMethod and trackSubmitOtp fix
 * their event to CHOOSE_OTP_METHOD and SUBMIT_OTP. No state is kept between calls.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object InputOtpTracker {

    const val KEY_REQUEST_FROM = "request_from"
    const val KEY_OTP_METHOD = "otp_method"
    const val KEY_INTERFACE = "interface"
    const val VALUE_MOBILE_ANDROID = "mobile-android"
    const val KEY_FAIL_REASON = "fail_reason"

    /**
     * A null otpMethod does not drop the key. otp_method is still put into the map, with a null
     * value.
     */
    fun sendTracker(context: Context, event: Event, requestFrom: RequestFromEnum, otpMethod: VerificationMethod?) {
        val map = HashMap<String, Any?>()
        map[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
        map[KEY_REQUEST_FROM] = requestFrom.value
        map[KEY_OTP_METHOD] = otpMethod?.value

        CoreTracking.trackEvent(
            context = context,
            eventName = event.value,
            params = map
        )
    }

    /**
     * Sends no otp_method key. A null failReason is stored under fail_reason as null.
     */
    fun trackChooseOtpMethod(context: Context, requestFrom: RequestFromEnum, failReason: String?) {
        val map = HashMap<String, Any?>()
        map[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
        map[KEY_REQUEST_FROM] = requestFrom.value
        map[KEY_FAIL_REASON] = failReason

        CoreTracking.trackEvent(
            context = context,
            eventName = Event.CHOOSE_OTP_METHOD.value,
            params = map
        )
    }

    /**
     * otpMethod is non-null here, so otp_method always carries the method's value. fail_reason may
     * still be null.
     */
    fun trackSubmitOtp(context: Context, requestFrom: RequestFromEnum, otpMethod: VerificationMethod, failReason: String?) {
        val map = HashMap<String, Any?>()
        map[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
        map[KEY_REQUEST_FROM] = requestFrom.value
        map[KEY_OTP_METHOD] = otpMethod.value
        map[KEY_FAIL_REASON] = failReason

        CoreTracking.trackEvent(
            context = context,
            eventName = Event.SUBMIT_OTP.value,
            params = map
        )
    }

    /**
     * Inside this object only CHOOSE_OTP_METHOD and SUBMIT_OTP are named directly. The visit and
     * resend entries reach CoreTracking only as sendTracker's event argument.
     */
    enum class Event(val value: String) {
        OWNER_VISIT_INPUT_OTP_FORM("[Owner] Visit Input OTP Form"),
        OWNER_CLICK_RESEND_OTP("[Owner] Click Resend OTP"),
        USER_VISIT_INPUT_OTP_FORM("[User] Visit Input OTP Form"),
        USER_CLICK_RESEND_OTP("[User] Click Resend OTP"),
        CHOOSE_OTP_METHOD("Choose OTP Method"),
        SUBMIT_OTP("Submit Otp");
    }
}
