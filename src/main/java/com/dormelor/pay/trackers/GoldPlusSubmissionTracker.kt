/*
 * Sends owner-side GoldPlus submission analytics events through CoreTracking.trackEvent. Each
 * track function builds a fresh HashMap holding the fixed interface value "mobile-android" and the
 * owner name, adds its own properties, and passes the map with one of the event-name constants.
 * Nullable arguments are stored in the map as null rather than skipped. No state is kept between
 * calls, so the functions can be called in any order.
 */
package com.dormelor.pay.trackers

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object GoldPlusSubmissionTracker {

    /**
     * Sent as the "interface" property on every event from this object, so all of them share one
     * platform tag.
     */
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    /* STEPPER */
    const val OWNER_ENTRY_POINT_CLICKED = "[Owner] GP Submission - Entry Point Clicked"

    const val OWNER_ONBOARDING_GP_SUBMISSION_VISITED = "[Owner] GP Submission - Onboarding Page Visited"

    const val OWNER_STEPPER_GP_SUBMISSION_VISITED = "[Owner] GP Submission - Stepper Visited"

    const val OWNER_CHOOSE_PACKAGE_VISITED = "[Owner] GP Submission - Pilih Paket Goldplus Visited"

    const val OWNER_LEARN_MORE_BUTTON_CLICKED = "[Owner] GP Submission - Pelajari Lebih Lanjut Button Clicked"

    const val OWNER_KOS_LIST_VISITED = "[Owner] GP Submission - Kost List Visited"

    const val OWNER_GP_SUBMISSION_TNC_VISITED = "[Owner] GP Submission - TnC Page Visited"

    const val OWNER_GP_SUBMISSION_REQUEST_SENT = "[Owner] GP Submission - Request Sent"

    /*OWNER AREA*/
    const val OWNER_YOUR_GOLD_PLUS_PACKAGE_VISITED = "[Owner] Paket Goldplus Anda Visited"

    /**
     * Adds is_mamipay to the base properties; e.g. ("Owner", true) sends
     * {interface=mobile-android, owner_name=Owner, is_mamipay=true}.
     */
    fun trackEntryPointClicked(name: String?, isMamipay: Boolean?) {
        val entryPointClicked = hashMapOf<String, Any?>()
        entryPointClicked["interface"] = MOBILE_ANDROID_INTERFACE
        entryPointClicked["owner_name"] = name
        entryPointClicked["is_mamipay"] = isMamipay

        CoreTracking.trackEvent(OWNER_ENTRY_POINT_CLICKED, entryPointClicked)
    }

    /**
     * Sends only the two base properties, interface and owner_name, under the onboarding-visited
     * event.
     */
    fun trackOnboardingVisited(name: String?) {
        val onBoardingVisited = hashMapOf<String, Any?>()
        onBoardingVisited["interface"] = MOBILE_ANDROID_INTERFACE
        onBoardingVisited["owner_name"] = name

        CoreTracking.trackEvent(OWNER_ONBOARDING_GP_SUBMISSION_VISITED, onBoardingVisited)
    }

    /**
     * Same two base properties as the onboarding event, but under the stepper-visited name.
     */
    fun trackStepperVisited(name: String?) {
        val stepperVisited = hashMapOf<String, Any?>()
        stepperVisited["interface"] = MOBILE_ANDROID_INTERFACE
        stepperVisited["owner_name"] = name

        CoreTracking.trackEvent(OWNER_STEPPER_GP_SUBMISSION_VISITED, stepperVisited)
    }

    /**
     * Base properties only, under the choose-package event.
     */
    fun trackChoosePackageVisited(name: String?) {
        val choosePackageVisited = hashMapOf<String, Any?>()
        choosePackageVisited["interface"] = MOBILE_ANDROID_INTERFACE
        choosePackageVisited["owner_name"] = name

        CoreTracking.trackEvent(OWNER_CHOOSE_PACKAGE_VISITED, choosePackageVisited)
    }

    /**
     * Adds gp_package, passed through as given, even when null.
     */
    fun trackLearnMoreButtonClicked(name: String?, gpPackage: String?) {
        val learnMoreButtonClicked = hashMapOf<String, Any?>()
        learnMoreButtonClicked["interface"] = MOBILE_ANDROID_INTERFACE
        learnMoreButtonClicked["owner_name"] = name
        learnMoreButtonClicked["gp_package"] = gpPackage

        CoreTracking.trackEvent(OWNER_LEARN_MORE_BUTTON_CLICKED, learnMoreButtonClicked)
    }

    /**
     * Adds potential_gp and listing_count; a null listingCount is kept in the map as a null value,
     * not dropped.
     */
    fun trackKosListVisited(name: String?, potentialGoldPlus: String?, listingCount: Int?) {
        val kosListVisited = hashMapOf<String, Any?>()
        kosListVisited["interface"] = MOBILE_ANDROID_INTERFACE
        kosListVisited["owner_name"] = name
        kosListVisited["potential_gp"] = potentialGoldPlus
        kosListVisited["listing_count"] = listingCount

        CoreTracking.trackEvent(OWNER_KOS_LIST_VISITED, kosListVisited)
    }

    /**
     * Like the kos-list event but without listing_count.
     */
    fun trackTnCPageVisited(name: String?, potentialGoldPlus: String?) {
        val tncPageVisited = hashMapOf<String, Any?>()
        tncPageVisited["interface"] = MOBILE_ANDROID_INTERFACE
        tncPageVisited["owner_name"] = name
        tncPageVisited["potential_gp"] = potentialGoldPlus

        CoreTracking.trackEvent(OWNER_GP_SUBMISSION_TNC_VISITED, tncPageVisited)
    }

    /**
     * Carries the most properties of any event here, five keys; e.g. potential_listing_count=2 is
     * sent alongside listing_count=5 in one request.
     */
    fun trackRequestSent(name: String?, potentialGoldPlus: String?, listingCount: Int?, potentialListingCount: Int?) {
        val requestSent = hashMapOf<String, Any?>()
        requestSent["interface"] = MOBILE_ANDROID_INTERFACE
        requestSent["owner_name"] = name
        requestSent["potential_gp"] = potentialGoldPlus
        requestSent["listing_count"] = listingCount
        requestSent["potential_listing_count"] = potentialListingCount

        CoreTracking.trackEvent(OWNER_GP_SUBMISSION_REQUEST_SENT, requestSent)
    }

    /**
     * Uses the owner-area event name rather than a submission one, with only the base properties.
     */
    fun trackYourGoldPlusPackageVisited(name: String?) {
        val activeGoldPlusPackage = hashMapOf<String, Any?>()
        activeGoldPlusPackage["interface"] = MOBILE_ANDROID_INTERFACE
        activeGoldPlusPackage["owner_name"] = name

        CoreTracking.trackEvent(OWNER_YOUR_GOLD_PLUS_PACKAGE_VISITED, activeGoldPlusPackage)
    }
}
