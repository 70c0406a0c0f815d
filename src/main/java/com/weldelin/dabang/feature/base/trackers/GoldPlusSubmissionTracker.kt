/*
 * Sends analytics events for the screens and actions of an owner's Gold Plus submission flow. Each
 * method builds a new HashMap that starts with "interface" set to MOBILE_ANDROID_INTERFACE and
 * adds "owner_name" and the fields for that event. It then calls CoreTracking.trackEvent with one
 * of the event-name constants. The object keeps no state, so the calls are independent and can
 * come in any order. Null arguments are stored as null-valued keys, with one exception:
 * trackChoosePackageVisited leaves out "redirection_source" when it is null.
 */
package com.weldelin.dabang.feature.base.trackers

import android.content.Context

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object GoldPlusSubmissionTracker {
    const val OWNER_LEARN_MORE_BUTTON_CLICKED = "[Owner] GP Submission - Pelajari Lebih Lanjut Button Clicked"
    const val OWNER_CHOOSE_PACKAGE_VISITED = "[Owner] GP Submission - Pilih Paket Goldplus Visited"
    const val OWNER_GP_SUBMISSION_DETAIL_PACKAGE_VISITED = "[Owner] GP Submission - Detail Paket Goldplus Visited"
    const val OWNER_YOUR_GOLD_PLUS_PACKAGE_VISITED = "[Owner] Paket Goldplus Anda Visited"
    const val OWNER_GP_SUBMISSION_REQUEST_SENT = "[Owner] GP Submission - Request Sent"
    const val OWNER_ENTRY_POINT_CLICKED = "[Owner] GP Submission - Entry Point Clicked"
    const val OWNER_KOS_LIST_VISITED = "[Owner] GP Submission - Kost List Visited"
    const val OWNER_GP_SUBMISSION_TNC_VISITED = "[Owner] GP Submission - TnC Page Visited"
    const val OWNER_STEPPER_GP_SUBMISSION_VISITED = "[Owner] GP Submission - Stepper Visited"
    const val OWNER_ONBOARDING_GP_SUBMISSION_VISITED = "[Owner] GP Submission - Onboarding Page Visited"

    /**
     * This value is written under "interface" in every payload this object sends.
     */
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    fun trackLearnMoreButtonClicked(
        context: Context,
        name: String?,
        gpPackage: String?
    ) {

        // The map is seeded with "interface", and apply then adds the other keys. A null name or
        // gpPackage is still put, so the payload always has 3 keys.
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("gp_package", gpPackage)
        }

        CoreTracking.trackEvent(context, OWNER_LEARN_MORE_BUTTON_CLICKED, params)
    }

    /**
     * nameBundling is a non-null String that defaults to "". As a result, "gpma_bundling" is
     * always a String and never null, unlike the other arguments.
     */
    fun trackChoosePackageVisited(
        context: Context,
        name: String?,
        nameBundling: String = "",
        redirectionSource: String?
    ) {

        // Unlike the other methods, this one starts with an empty map and puts "interface" inside
        // apply. The result is the same, because "interface" is still always present.
        val params = hashMapOf<String, Any?>().apply {
            put("interface", MOBILE_ANDROID_INTERFACE)
            put("owner_name", name)
            put("gpma_bundling", nameBundling)
            // This is the only conditional key in the object. For example,
            // trackChoosePackageVisited(ctx, "A", redirectionSource = null) sends 3 keys
            // (interface, owner_name, gpma_bundling). Passing "home" sends 4 keys. By contrast,
            // trackGPSubmissionDetailPackageVisited and trackOnboardingVisited always include
            // "redirection_source", even when it is null.
            if (redirectionSource != null) {
                put("redirection_source", redirectionSource)
            }

        }

        CoreTracking.trackEvent(context, OWNER_CHOOSE_PACKAGE_VISITED, params)
    }

    fun trackGPSubmissionDetailPackageVisited(
        context: Context,
        name: String?,
        redirectionSource: String?,
        gpPackage: String?
    ) {
        // Always sends 4 keys, and a null redirectionSource or gpPackage is kept as a null value.
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("redirection_source", redirectionSource)
            put("gp_package", gpPackage)
        }

        CoreTracking.trackEvent(context, OWNER_GP_SUBMISSION_DETAIL_PACKAGE_VISITED, params)
    }

    fun trackYourGoldPlusPackageVisited(
        context: Context,
        name: String?
    ) {
        // This is the smallest payload here: just "interface" and "owner_name".
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
        }

        CoreTracking.trackEvent(context, OWNER_YOUR_GOLD_PLUS_PACKAGE_VISITED, params)
    }

    /**
     * potentialGoldPlus is sent as "potential_gp", and the two counts are passed through as Int?
     * without any checks. A null count arrives as a null value, not as 0.
     */
    fun trackRequestSent(
        context: Context,
        name: String?,
        potentialGoldPlus: String?,
        listingCount: Int?,
        potentialListingCount: Int?
    ) {
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("potential_gp", potentialGoldPlus)
            put("listing_count", listingCount)
            put("potential_listing_count", potentialListingCount)
        }

        CoreTracking.trackEvent(context, OWNER_GP_SUBMISSION_REQUEST_SENT, params)
    }

    fun trackEntryPointClicked(
        context: Context,
        name: String?,
        isMamipay: Boolean?
    ) {
        // isMamipay is stored as is, so the tracker receives true, false or null under
        // "is_mamipay".
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("is_mamipay", isMamipay)
        }
        CoreTracking.trackEvent(context, OWNER_ENTRY_POINT_CLICKED, params)
    }

    fun trackKosListVisited(
        context: Context,
        name: String?,
        potentialGoldPlus: String?,
        listingCount: Int?
    ) {
        // Sends the same keys as trackRequestSent except "potential_listing_count", so this
        // payload always has 4 keys.
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("potential_gp", potentialGoldPlus)
            put("listing_count", listingCount)
        }
        CoreTracking.trackEvent(context, OWNER_KOS_LIST_VISITED, params)
    }

    fun trackTnCPageVisited(context: Context, name: String?, potentialGoldPlus: String?) {
        // Sends 3 keys: "interface", "owner_name" and "potential_gp".
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("potential_gp", potentialGoldPlus)
        }
        CoreTracking.trackEvent(context, OWNER_GP_SUBMISSION_TNC_VISITED, params)
    }

    fun trackStepperVisited(context: Context, name: String?) {
        // Sends only "interface" and "owner_name".
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
        }
        CoreTracking.trackEvent(context, OWNER_STEPPER_GP_SUBMISSION_VISITED, params)
    }

    fun trackOnboardingVisited(
        context: Context,
        name: String?,
        redirectionSource: String?
    ) {
        // "redirection_source" is put even when it is null, which differs from
        // trackChoosePackageVisited.
        val params = hashMapOf<String, Any?>(
            "interface" to MOBILE_ANDROID_INTERFACE
        ).apply {
            put("owner_name", name)
            put("redirection_source", redirectionSource)
        }
        CoreTracking.trackEvent(context, OWNER_ONBOARDING_GP_SUBMISSION_VISITED, params)
    }
}
