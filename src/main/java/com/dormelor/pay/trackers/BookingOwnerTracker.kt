/*
 * Sends owner analytics events for booking activation and the question screen through
 * CoreTracking.trackEvent. Each method builds a fresh HashMap payload from its arguments and adds
 * the fixed interface value. It then hands that map, one of the event-name constants and the
 * caller's Context to trackEvent in a single call. The object holds only constants, so the methods
 * share no mutable state and can be called in any order.
 */
package com.dormelor.pay.trackers

import android.content.Context

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object BookingOwnerTracker {

    /**
     * Every method of this object puts this value under the "interface" key, so all its events
     * carry the same platform tag.
     */
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    /**
     * Each event name here is passed to trackEvent by exactly one method below. Editing the text
     * therefore changes the name sent for that method's event only.
     */
    const val OWNER_TNC_BOOKING_CLICKED = "[Owner] Activation BBK - TnC Booking Clicked"
    const val OWNER_PERSONAL_INDENTITY_SUBMITED = "[Owner] Activation BBK - Personal Identity Submitted"
    const val OWNER_FORM_REQUEST_VISITED = "[Owner] Activation BBK - Form Request Visited"
    const val OWNER_BOOKING_LANGSUNG_SUBMITTED =
        "[Owner] Activation BBK - Booking Langsung Submitted"
    const val OWNER_KOST_LIST_BOOKING_LANGSUNG_VISITED =
        "[Owner] Activation BBK - Kos List Booking Langsung Visited"
    const val OWNER_ONBOARDING_BOOKING_SCREEN_VIEWED =
        "[Owner] Activation BBK - Onboarding Booking Screen Viewed"

    /**
     * trackQuestionMamipayViewed and trackQuestionMamipaySkipButtonClicked build identical
     * payloads from identical arguments and differ only in which of these two names they pass.
     */
    const val OWNER_QUESTION_MAMIPAY_VIEWED ="[Owner] Create Edit Kos - Tanya Jawab Screen Viewed"
    const val OWNER_QUESTION_MAMIPAY_SKIP_BUTTON_CLICKED = "[Owner] Create Edit Kos - Tanya Jawab - Lewati Button Clicked"


    /**
     * ownerName may be null. The "owner_name" key is still put with a null value, because HashMap
     * accepts null values.
     */
    fun trackTncBookingClicked(
        context: Context,
        isMamipay: Boolean,
        ownerName: String?
    )
    {
        CoreTracking.trackEvent(
            context,
            OWNER_TNC_BOOKING_CLICKED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("is_mamipay", isMamipay)
                put("owner_name", ownerName)
            }
        )
    }

    /**
     * The string arguments are all nullable and are put as given, so a missing value still appears
     * as its key mapped to null.
     */
    fun trackPersonalIdentitySubmited(context: Context, ownerName: String?, ownerBankName: String?, ownerPhoneNumber: String?,  accountName: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_PERSONAL_INDENTITY_SUBMITED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("owner_name", ownerName)
                put("owner_bank_name", ownerBankName)
                put("owner_phone_number", ownerPhoneNumber)

                // dont have bank_id
                put("bank_id", "null".orEmpty())

                put("account_name", accountName)
            }
        )
    }

    /**
     * redirectionSource is non-null here, unlike in trackKostListBookingLangsungVisited and
     * trackOnBoardingBookingScreenViewed, so callers must supply a string.
     */
    fun trackFormRequestVisited(context: Context, isMamipay: Boolean, ownerName: String?, isBooking: Boolean, redirectionSource: String
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_FORM_REQUEST_VISITED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("is_mamipay", isMamipay)
                put("owner_name", ownerName)
                put("is_booking", isBooking)
                put("redirection_source", redirectionSource)
            }
        )
    }

    /**
     * isCreateKost defaults to false, so callers that omit it report the "bbk activation" type.
     * totalPropertyActivation comes from the caller and is not derived from the size of
     * propertyId.
     */
    fun trackBookingLangsungSubmitted(context: Context, totalPropertyActivation: Int, propertyId: List<Int>, isBooking: Boolean, isCreateKost : Boolean = false
    ) {
        // Maps the flag to the activation_bbk_type text. For example, a call with isCreateKost =
        // true, totalPropertyActivation = 2 and propertyId = [10, 11] puts "create kos" alongside
        // 2 and the list [10, 11]; with false it puts "bbk activation" instead.
        val activationBbkType = when (isCreateKost) {
            true -> "create kos"
            else -> "bbk activation"
        }
        CoreTracking.trackEvent(
            context,
            OWNER_BOOKING_LANGSUNG_SUBMITTED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("total_property_activation", totalPropertyActivation)
                // The whole list goes in as one attribute value, not one entry per id. An empty
                // list is put as an empty list.
                put("property_id", propertyId)
                put("is_booking", isBooking)
                put("activation_bbk_type", activationBbkType)
            }
        )
    }

    fun trackKostListBookingLangsungVisited(
        context: Context,
        redirectionSource: String?
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_KOST_LIST_BOOKING_LANGSUNG_VISITED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("redirection_source", redirectionSource)
            }
        )
    }

    fun trackOnBoardingBookingScreenViewed(
        context: Context,
        redirectionSource: String?,
        isBooking: Boolean
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_ONBOARDING_BOOKING_SCREEN_VIEWED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("redirection_source", redirectionSource)
                put("is_booking", isBooking)
            }
        )
    }

    /**
     * propertyId is nullable while roomId is required, so property_id can be null while room_id
     * always holds an Int.
     */
    fun trackQuestionMamipayViewed(context: Context, propertyId: Int?, roomId: Int
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_QUESTION_MAMIPAY_VIEWED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("property_id", propertyId)
                put("room_id", roomId)
            }
        )
    }

    fun trackQuestionMamipaySkipButtonClicked(context: Context, propertyId: Int?, roomId: Int
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_QUESTION_MAMIPAY_SKIP_BUTTON_CLICKED,
            HashMap<String, Any?>().apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                put("property_id", propertyId)
                put("room_id", roomId)
            }
        )
    }



}
