/*
 * Builds analytics payloads for the MamiPrime screens and sends each one through
 * CoreTracking.trackEvent. Every track method starts a fresh map, copies in the owner fields from
 * getBaseParams, then adds its own event-specific keys. All values are read null-safely from a
 * nullable TrackerModel, so a null model still sends the event, with every key mapped to null. The
 * object keeps no state. Two methods take the event name from the caller, so one payload shape can
 * serve several event names.
 */
package com.weldelin.dabang.feature.mamiprime.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.feature.mamiprime.models.TrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object MamiPrimeTracker {

    /**
     * Event name sent by trackMamiPrimeVisited.
     */
    @VisibleForTesting
    const val MAMIPRIME_VISITED = "[Owner] MamiPrime - MamiPrime Visited"
    const val SRP_MAMIPRIME_VISITOR_REGISTRATION = "[Owner] MamiPrime - Pendaftaran MamiPrime Visited"
    const val SUGGESTION_MAMIPRIME_VISITOR_REGISTRATION =
        "[Owner] Pendaftaran Prime Suggestion - Visited"
    const val SUGGESTION_PAY_CLICKED = "[Owner] Prime Suggestion - Lanjut Bayar Clicked"
    @VisibleForTesting
    const val PAY_NOW = "[Owner] MamiPrime - Bayar Sekarang Clicked (Create Invoice)"
    const val SRP_PAY_CLICKED = "[Owner] MamiPrime - Lanjut Bayar Clicked"
    @VisibleForTesting
    const val MAMIPRIME_KEYWORD_VISITED =
        "[Owner] Prime Suggestion Kata Kunci Kos - Visited"

    /**
     * Attribute keys that are shared between getBaseParams and the per-event methods, so every
     * event spells them the same way.
     */
    @VisibleForTesting
    const val ATTRIBUTE_PERIOD_DURATION = "period_duration"
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_PAYMENT = "total_payment"
    @VisibleForTesting
    const val ATTRIBUTE_PRIME_TYPE = "prime_type"
    @VisibleForTesting
    const val ATTRIBUTE_ACTIVE_ADS = "active_ads"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_BALANCE = "owner_balance"
    @VisibleForTesting
    const val ATTRIBUTE_LISTING_SUBDISTRICT = "listing_subdistrict"

    /**
     * Returns a new HashMap on each call, with five owner keys. Callers copy it into their own map
     * with putAll rather than adding to it. The extra keys they add never overlap these five, so
     * no base value is overwritten.
     */
    @VisibleForTesting
    fun getBaseParams(trackerModel: TrackerModel?): Map<out String, Any?> {
        return hashMapOf(
            "owner_id" to trackerModel?.ownerId,
            "phone_number" to trackerModel?.phoneNumber,
            ATTRIBUTE_OWNER_BALANCE to trackerModel?.ownerBalance,
            ATTRIBUTE_ACTIVE_ADS to trackerModel?.activeAds,
            "gp_status" to trackerModel?.gpStatus
        )
    }

    /**
     * Sends the base params plus redirection_source and interface. This is the same payload as
     * trackSummaryPageRegistration, but with a fixed event name.
     */
    fun trackMamiPrimeVisited(context: Context, trackerModel: TrackerModel?) {
        val args = HashMap<String, Any?>()
        args.putAll(getBaseParams(trackerModel))
        args["redirection_source"] = trackerModel?.redirectionSource
        args["interface"] = trackerModel?.`interface`
        CoreTracking.trackEvent(context, MAMIPRIME_VISITED, args)
    }

    /**
     * Sends the widest payload: the base params, period, listing, subdistrict, total payment,
     * prime_type and interface. It matches trackPayClicked except for the added prime_type and the
     * fixed PAY_NOW event.
     */
    fun trackPayNow(context: Context, trackerModel: TrackerModel?) {
        val args = HashMap<String, Any?>()
        args.putAll(getBaseParams(trackerModel))
        args[ATTRIBUTE_PERIOD_DURATION] = trackerModel?.periodDuration
        args["listing_name"] = trackerModel?.listingName
        args["listing_id"] = trackerModel?.listingId
        args[ATTRIBUTE_LISTING_SUBDISTRICT] = trackerModel?.listingSubdistrict
        args[ATTRIBUTE_TOTAL_PAYMENT] = trackerModel?.totalPayment
        args[ATTRIBUTE_PRIME_TYPE] = trackerModel?.primeType
        args["interface"] = trackerModel?.`interface`
        CoreTracking.trackEvent(context, PAY_NOW, args)
    }

    /**
     * The event name comes first and is passed through unchanged, so the caller decides which
     * registration event is logged.
     */
    fun trackSummaryPageRegistration(
        eventName: String,
        context: Context,
        trackerModel: TrackerModel?
    ) {
        val args = HashMap<String, Any?>()
        args.putAll(getBaseParams(trackerModel))
        args["redirection_source"] = trackerModel?.redirectionSource
        args["interface"] = trackerModel?.`interface`
        CoreTracking.trackEvent(context, eventName, args)
    }

    /**
     * Unlike the pay events, this one carries listing and payment fields but no period_duration.
     */
    fun trackPrimeKeywordVisited(context: Context, trackerModel: TrackerModel?) {
        val args = HashMap<String, Any?>()
        args.putAll(getBaseParams(trackerModel))
        args["listing_name"] = trackerModel?.listingName
        args["listing_id"] = trackerModel?.listingId
        args[ATTRIBUTE_LISTING_SUBDISTRICT] = trackerModel?.listingSubdistrict
        args[ATTRIBUTE_TOTAL_PAYMENT] = trackerModel?.totalPayment
        args["interface"] = trackerModel?.`interface`
        CoreTracking.trackEvent(context, MAMIPRIME_KEYWORD_VISITED, args)
    }

    /**
     * Sends the same keys as trackPayNow minus prime_type, under the event name the caller
     * supplies.
     */
    fun trackPayClicked(eventName: String, context: Context, trackerModel: TrackerModel?) {
        val args = HashMap<String, Any?>()
        args.putAll(getBaseParams(trackerModel))
        args[ATTRIBUTE_PERIOD_DURATION] = trackerModel?.periodDuration
        args["listing_name"] = trackerModel?.listingName
        args["listing_id"] = trackerModel?.listingId
        args[ATTRIBUTE_LISTING_SUBDISTRICT] = trackerModel?.listingSubdistrict
        args[ATTRIBUTE_TOTAL_PAYMENT] = trackerModel?.totalPayment
        args["interface"] = trackerModel?.`interface`
        CoreTracking.trackEvent(context, eventName, args)
    }
}
