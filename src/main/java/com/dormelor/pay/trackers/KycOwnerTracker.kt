/*
 * Sends owner identity-verification and profile-edit analytics events through
 * CoreTracking.trackEvent. Every method builds a fresh HashMap holding the fixed interface value
 * plus the owner's name and phone under owner_name and owner_phone_number. It then passes that map
 * with one event-name constant and the Context. Payloads differ only in whether they add type_id
 * and verification_status. The object has no mutable state, so methods can be called in any order.
 */
package com.dormelor.pay.trackers

import android.content.Context

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object KycOwnerTracker {
    const val OWNER_VISIT_EDIT_INFORMATION_PAGE = "[Owner] Edit Informasi Pribadi page Visited"
    const val OWNER_TIPS_PHOTO_ID_VISITED = "[Owner] ID Verification - Panduan ID Visited"
    const val OWNER_PHOTO_ID_VERIFICATION = "[Owner] ID Verification - Foto ID"
    const val OWNER_TIPS_SELF_PHOTO_VISITED = "[Owner] ID Verification - Panduan Selfie Visited"
    const val OWNER_SELF_PHOTO_ID_VERIFICATION = "[Owner] ID Verification - Foto Diri"
    const val OWNER_BUTTON_VERIFICATION_CLICK = "[Owner] Verification ID - Button Verifikasi Clicked"
    const val OWNER_ID_VERIFICATION_UPLOADED = "[Owner] ID Verification Uploaded"
    /**
     * Each method here puts this under "interface". Each tracker object declares its own copy of
     * this constant, so changing it here affects only this object's events.
     */
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"



    /**
     * Smallest payload in this object: three entries, namely interface, owner_name and
     * owner_phone_number, with both argument values allowed to be null.
     */
    fun trackEditInformationPageVisited(
        context: Context,
        name: String?,
        phone: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_VISIT_EDIT_INFORMATION_PAGE,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("owner_name", name)
                put("owner_phone_number", phone)
            }
        )
    }

    /**
     * This method, trackOwnerSelfPhoto, trackOwnerSelfPhotoTipsVisited and
     * trackOwnerTipsIdPhotoVisited build identical four-entry maps from the same arguments. Only
     * the event-name constant differs between them.
     */
    fun trackIdVerificationUploaded(
        context: Context,
        name: String?,
        phone: String?,
        type_id: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_ID_VERIFICATION_UPLOADED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("owner_name", name)
                put("owner_phone_number", phone)
                // The key text matches the parameter name type_id. A null argument is still put as
                // the key mapped to null.
                put("type_id", type_id)
            }
        )
    }

    fun trackOwnerSelfPhoto(
        context: Context,
        name: String?,
        phone: String?,
        type_id: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_SELF_PHOTO_ID_VERIFICATION,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("owner_name", name)
                put("owner_phone_number", phone)
                put("type_id", type_id)
            }
        )
    }

    fun trackOwnerSelfPhotoTipsVisited(
        context: Context,
        name: String?,
        phone: String?,
        type_id: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_TIPS_SELF_PHOTO_VISITED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("owner_name", name)
                put("owner_phone_number", phone)
                put("type_id", type_id)
            }
        )
    }

    fun trackOwnerTipsIdPhotoVisited(
        context: Context,
        name: String?,
        phone: String?,
        type_id: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_TIPS_PHOTO_ID_VISITED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("owner_name", name)
                put("owner_phone_number", phone)
                put("type_id", type_id)
            }
        )
    }

    /**
     * Adds verification_status to the type_id payload, giving five entries. The status string is
     * passed through as given, with no check of its value.
     */
    fun trackPhotoIdVerification(
        context: Context,
        name: String?,
        phone: String?,
        verificationStatus: String?,
        type_id: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_PHOTO_ID_VERIFICATION,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("verification_status", verificationStatus)
                put("owner_name", name)
                put("owner_phone_number", phone)
                put("type_id", type_id)
            }
        )
    }

    /**
     * Puts verification_status but no type_id, four entries in all. The trailing comma after the
     * last parameter is allowed by Kotlin and changes nothing.
     */
    fun trackVerificationButtonClicked(
        context: Context,
        name: String?,
        phone: String?,
        verificationStatus: String?,
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_BUTTON_VERIFICATION_CLICK,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("verification_status", verificationStatus)
                put("owner_name", name)
                put("owner_phone_number", phone)
            }
        )
    }
}
