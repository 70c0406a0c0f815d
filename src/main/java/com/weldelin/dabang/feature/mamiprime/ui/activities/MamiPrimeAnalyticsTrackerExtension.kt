/*
 * Sends the prime onboarding screen's click and pop-up back events to CoreTracking, each under its
 * own fixed event name. Callers only choose the method, and only the loop offer's buy event
 * carries attributes.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.lib.core.tracker.CoreTracking

/**
 * Click events of the prime onboarding screen, sent without extra attributes except the loop
 * offer's promo texts.
 */
object MamiPrimeAnalyticsTrackerExtension {

    fun sendClickBuyButtonInProductHighlightEvent() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Buy Button In Product Highlight Clicked", emptyMap())

    fun sendClickBuyButtonInProductHighlightsNavigatingEvent() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Buy Button In Product Highlights Navigating Clicked", emptyMap())

    /**
     * The map keeps a null title or detail as a null value under its key rather than leaving the
     * key out.
     */
    fun sendClickBuyButtonLoopPrimeOpportunityButtonEvent(promoTitle: String?, promoDetail: String?) =
        CoreTracking.trackEvent(
            "[Owner] MamiPrime - Buy Button Loop Prime Opportunity Clicked",
            mapOf("promo_title" to promoTitle, "promo_detail" to promoDetail)
        )

    fun sendKlikTemukanKosModalEvent() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Klik Temukan Kos Modal", emptyMap())

    fun sendKlikMamiprimeRiwayatPenukaranModalEvent() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Klik Riwayat Penukaran Modal", emptyMap())

    fun sendClickRiwayatButtonEvent() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Riwayat Button Clicked", emptyMap())

    /**
     * This event differs from trackBackClickOnPopUp only by name, so the two pop-ups are told
     * apart by that name alone.
     */
    fun trackBackClickOnPopUpInsideProductOffering() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Back Clicked On Pop Up Inside Product Offering", emptyMap())

    fun trackBackClickOnPopUp() =
        CoreTracking.trackEvent("[Owner] MamiPrime - Back Clicked On Pop Up", emptyMap())
}
