/*
 * Sends the APP_BAYAR_SEKARANG Firebase event with a bundle of property level, kost price and
 * action source; getCurrentPilarLevel derives a level string that a caller can pass in.
 */
package com.weldelin.dabang.core.tracker

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker

class PropertyTracker {

    /**
     * true maps to p1 and false to p2; the null case is handled by getCurrentPilarLevel before
     * this is reached.
     */
    private fun generatePilarLevel(isControlledProperty: Boolean): String {
        return if (isControlledProperty) "p1" else "p2"
    }

    /**
     * Maps whether the property is controlled to its pilar level ("p1" or "p2"),
     * or null when this is unknown.
     */
    fun getCurrentPilarLevel(isControlledProperty: Boolean?): String? {
        return isControlledProperty?.let { generatePilarLevel(it) }
    }

    fun sendEventAppBayarSekarang(
        currentLevel: String?,
        currentPrice: Int,
        source: String
    ) {

        // Returns before building the bundle under tests, so no Firebase call is made there.
        if(ApplicationProvider.isRunningOnTestEnvironment()) {
            return
        }

        // currentLevel may be null; bundleOf stores the null value under property_level.
        val bundle =  generatePropertyLevel(currentLevel, currentPrice, source)
        FirebaseTracker().sendNewEventToFirebase(
            AnalyticEventName.APP_BAYAR_SEKARANG.eventName,
            bundle
        )
    }

    /**
     * Public only for tests, so they can check the keys and values without sending the event.
     */
    @VisibleForTesting
    fun generatePropertyLevel(
        currentLevel: String?,
        currentPrice: Int,
        source: String
    ) = bundleOf(
        "property_level" to currentLevel,
        "kost_price" to currentPrice,
        "action_source" to source
    )

}
