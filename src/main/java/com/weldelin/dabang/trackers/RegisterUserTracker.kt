/*
 * Sends owner and tenant registration analytics through CoreTracking. The constants are the event
 * names and property keys, exposed for tests. Each track method builds a new property map tagged
 * with interface = VALUE_MOBILE_ANDROID. It then picks owner- or tenant-specific events and keys,
 * either from a UserType argument or by which method is called. Nothing is kept between calls, so
 * the methods can be called in any order.
 */
package com.weldelin.dabang.trackers

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.model.TrackerIdentity
import com.weldelin.dabang.models.UserAuthModel

object RegisterUserTracker {

    @VisibleForTesting
    const val VALUE_CLOSE = "close"
    @VisibleForTesting
    const val VALUE_AGREE = "agree"
    @VisibleForTesting
    const val VALUE_DISAGREE = "disagree"

    @VisibleForTesting
    const val KEY_FAIL_REASON = "fail_reason"

    @VisibleForTesting
    const val KEY_INTERFACE = "interface"
    @VisibleForTesting
    const val VALUE_MOBILE_ANDROID = "mobile_android"

    @VisibleForTesting
    const val EVENT_OWNER_REGISTER = "[Owner] Register"
    @VisibleForTesting
    const val KEY_REGISTER_RESULT = "register_result"
    @VisibleForTesting
    const val KEY_OWNER_NAME = "owner_name"
    @VisibleForTesting
    const val KEY_OWNER_PHONE_NUMBER = "owner_phone_number"
    @VisibleForTesting
    const val KEY_OWNER_EMAIL = "owner_email"

    @VisibleForTesting
    const val EVENT_OWNER_REGISTRATION_BUTTON_CLICKED = "[Owner] Registration - Click Daftar Button"

    @VisibleForTesting
    const val EVENT_OWNER_REGISTRATION_SUCCESS_PAGE_VISITED = "[Owner] Registration Success Page Visited"
    @VisibleForTesting
    const val EVENT_USER_REGISTRATION_SUCCESS_PAGE_VISITED = "[User] Registration Success Page Visited"
    /**
     * The two button keys differ only in case. trackRegistrationSuccessPageVisited writes
     * Button_clicked, while trackOwnerRegisterSuccess and trackUserRegistrationTncVisited write
     * button_clicked.
     */
    @VisibleForTesting
    const val KEY_BUTTON_CLICKED = "Button_clicked"
    @VisibleForTesting
    const val KEY_BUTTON_CLICKED_LOWER_CASE = "button_clicked"

    @VisibleForTesting
    const val KEY_TC_USER_TYPE = "tc_user_type"
    @VisibleForTesting
    const val KEY_DEVICE_ID = "device_id"
    @VisibleForTesting
    const val KEY_SESSION_ID = "session_id"

    @VisibleForTesting
    const val EVENT_USER_REGISTER = "[User] Register"
    @VisibleForTesting
    const val KEY_TENANT_NAME = "tenant_name"
    @VisibleForTesting
    const val KEY_TENANT_PHONE_NUMBER = "tenant_phone_number"
    @VisibleForTesting
    const val KEY_TENANT_EMAIL = "tenant_email"
    @VisibleForTesting
    const val KEY_REGISTER_WITH = "register_with"

    @VisibleForTesting
    const val EVENT_USER_REGISTRATION_TNC_VISITED = "[User] Registration T&C Visited"

    @VisibleForTesting
    const val EVENT_OWNER_VISIT_REGISTER_PAGE = "[Owner] Visit Register Page"
    @VisibleForTesting
    const val KEY_REQUEST_FROM = "request_from"
    @VisibleForTesting
    const val KEY_WRONG_INPUT = "wrong_input"
    @VisibleForTesting
    const val KEY_DUPLICATED_PHONE = "duplicated_phone"
    @VisibleForTesting
    const val KEY_DUPLICATED_EMAIL = "duplicated_email"
    /**
     * Written only by trackRegistrationSuccessPageVisited, holding its isClosePage Boolean.
     */
    @VisibleForTesting
    const val KEY_CLOSE_PAGE = "Close_page"
    @VisibleForTesting
    const val EVENT_USER_VISIT_REGISTER_PAGE = "[User] Visit Register Page"
    @VisibleForTesting
    const val KEY_CURRENT_PAGE = "current_page"

    /**
     * register_result carries isSuccess as a Boolean. When userAuthModel is null, the owner name,
     * phone and email keys are still present, each with a null value.
     */
    fun trackOwnerRegister(context: Context, isSuccess: Boolean, userAuthModel: UserAuthModel?, failReason: String?) {

        val properties = hashMapOf<String, Any?>(
            KEY_REGISTER_RESULT to isSuccess,
            KEY_OWNER_NAME to userAuthModel?.name,
            KEY_OWNER_PHONE_NUMBER to userAuthModel?.phoneNumber,
            KEY_OWNER_EMAIL to userAuthModel?.email,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
            KEY_FAIL_REASON to failReason
        )

        CoreTracking.trackEvent(
            context,
            EVENT_OWNER_REGISTER,
            properties
        )
    }

    /**
     * Owner value sent when a failed registration has no owner name of its own.
     */
    const val GENERAL_OWNER = "general_owner"

    /**
     * A failed registration attempt: the register event of the user type with a false result,
     * the error case as the fail reason and where the registration was opened from.
     */
    fun trackFailedRegister(
        activity: Activity,
        owner: String?,
        requestFrom: RequestFromEnum?,
        userType: UserType,
        errorCase: String?,
        phoneNumber: String?
    ) {
        // The user type decides both the event and which name and phone keys are filled. OWNER
        // uses owner_name and owner_phone_number under [Owner] Register. Any other type uses
        // tenant_name and tenant_phone_number under [User] Register.
        val isOwner = userType == UserType.OWNER
        // register_result is hard-coded to false and no email key is added. A null owner is sent
        // as GENERAL_OWNER under whichever name key was chosen.
        val properties = hashMapOf<String, Any?>(
            KEY_REGISTER_RESULT to false,
            KEY_FAIL_REASON to errorCase,
            KEY_REQUEST_FROM to requestFrom?.value,
            (if (isOwner) KEY_OWNER_NAME else KEY_TENANT_NAME) to (owner ?: GENERAL_OWNER),
            (if (isOwner) KEY_OWNER_PHONE_NUMBER else KEY_TENANT_PHONE_NUMBER) to phoneNumber,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID
        )
        CoreTracking.trackEvent(activity, if (isOwner) EVENT_OWNER_REGISTER else EVENT_USER_REGISTER, properties)
    }

    /**
     * Only the interface key is sent with this event.
     */
    fun trackOwnerRegisterButtonClicked(context: Context) {
        val map = HashMap<String, Any?>()
        map[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

        CoreTracking.trackEvent(
            context,
            EVENT_OWNER_REGISTRATION_BUTTON_CLICKED,
            map
        )
    }

    /**
     * Sends the same event as the OWNER branch of trackRegistrationSuccessPageVisited, but with
     * the lowercase button_clicked key and no Close_page entry.
     */
    fun trackOwnerRegisterSuccess(context: Context, buttonClicked: String?) {
        val properties = hashMapOf<String, Any?>(
            KEY_BUTTON_CLICKED_LOWER_CASE to buttonClicked,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID
        )
        CoreTracking.trackEvent(
            context,
            EVENT_OWNER_REGISTRATION_SUCCESS_PAGE_VISITED,
            properties
        )
    }

    /**
     * The when has no else branch, so it must cover every UserType value. A new value would fail
     * to compile here until it is given an event.
     */
    fun trackRegistrationSuccessPageVisited(context: Context, userType: UserType, buttonClicked: String?, isClosePage: Boolean) {
        val event = when(userType) {
            UserType.OWNER -> EVENT_OWNER_REGISTRATION_SUCCESS_PAGE_VISITED
            UserType.TENANT -> EVENT_USER_REGISTRATION_SUCCESS_PAGE_VISITED
        }
        val map = HashMap<String, Any?>()
        map[KEY_BUTTON_CLICKED] = buttonClicked
        map[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
        map[KEY_CLOSE_PAGE] = isClosePage

        CoreTracking.trackEvent(
            context,
            event,
            map
        )
    }

    /**
     * Mirrors trackOwnerRegister but uses the tenant_ keys and the [User] Register event, plus
     * register_with. For example, RegisterWith.NON_SOCIAL puts Non-Social under register_with.
     */
    fun trackTenantRegister(context: Context, isSuccess: Boolean, userAuthModel: UserAuthModel?, registerWith: RegisterWith, failReason: String?) {

        val properties = hashMapOf<String, Any?>(
            KEY_REGISTER_RESULT to isSuccess,
            KEY_TENANT_NAME to userAuthModel?.name,
            KEY_TENANT_PHONE_NUMBER to userAuthModel?.phoneNumber,
            KEY_TENANT_EMAIL to userAuthModel?.email,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
            KEY_REGISTER_WITH to registerWith.value,
            KEY_FAIL_REASON to failReason
        )

        CoreTracking.trackEvent(
            context,
            EVENT_USER_REGISTER,
            properties
        )
    }

    /**
     * A new TrackerIdentity is created on each call, and its deviceId and sessionId are copied
     * into the properties. userType here is a free string stored under tc_user_type, not the
     * UserType enum.
     */
    fun trackUserRegistrationTncVisited(context: Context, userType: String, buttonClicked: String?) {
        val identity = TrackerIdentity()

        val properties = hashMapOf<String, Any?>(
            KEY_INTERFACE to VALUE_MOBILE_ANDROID,
            KEY_DEVICE_ID to identity.deviceId ,
            KEY_SESSION_ID to identity.sessionId,
            KEY_TC_USER_TYPE to userType,
            KEY_BUTTON_CLICKED_LOWER_CASE to buttonClicked
        )

        CoreTracking.trackEvent(
            context,
            EVENT_USER_REGISTRATION_TNC_VISITED,
            properties
        )
    }

    fun trackVisitRegisterPage(
        context: Context,
        requestFrom: RequestFromEnum?,
        userType: UserType,
        wrongInput: String?,
        duplicatedPhoneFrom: String?,
        duplicatedEmailFrom: String?
    ) {
        // Owners send the request origin under request_from and tenants under current_page. For
        // example, a TENANT call with a null requestFrom sends current_page = null with [User]
        // Visit Register Page.
        val (event, key) = when(userType) {
            UserType.OWNER -> EVENT_OWNER_VISIT_REGISTER_PAGE to KEY_REQUEST_FROM
            UserType.TENANT -> EVENT_USER_VISIT_REGISTER_PAGE to KEY_CURRENT_PAGE
        }
        val properties = hashMapOf<String, Any?>(
            key to requestFrom?.value,
            KEY_WRONG_INPUT to wrongInput,
            KEY_INTERFACE to VALUE_MOBILE_ANDROID
        )

        // The duplicate phone and email sources are added only for owners. A tenant call ignores
        // both arguments, and the map has neither key.
        if (userType == UserType.OWNER) {
            properties[KEY_DUPLICATED_PHONE] = duplicatedPhoneFrom
            properties[KEY_DUPLICATED_EMAIL] = duplicatedEmailFrom
        }

        CoreTracking.trackEvent(
            context,
            event,
            properties
        )
    }

    /**
     * NON_SOCIAL is the only entry, so trackTenantRegister can only send Non-Social under
     * register_with.
     */
    enum class RegisterWith(val value: String) {
        NON_SOCIAL("Non-Social")
    }
}
