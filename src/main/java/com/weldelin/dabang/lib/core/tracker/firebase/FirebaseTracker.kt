/*
 * Sends Google Analytics for Firebase events: campaign attribution, screen views, and custom
 * events built either from a caller's bundle or from an item id and name. All methods share one
 * FirebaseAnalytics instance that is fetched lazily on the first send, so creating a tracker does
 * not touch Firebase. The companion holds event, parameter and level-name constants for callers.
 */
package com.weldelin.dabang.lib.core.tracker.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseTracker {
    companion object {
        const val EVENT_VALUE_IDR = "IDR"
        const val EVENT_SESSION_START = "session_start"

        const val PARAM_PRODUCT_TYPE = "product_type"
        const val PARAM_UTM_FROM = "utm_from"
        const val PARAM_REFERRER = "referrer"

        const val VALUE_LEVEL_KOS_BBK = "BBK"
        const val VALUE_LEVEL_KOS_REGULAR = "Regular"
        const val VALUE_LEVEL_KOS_SINGGAHSINI = "SS"
        const val VALUE_LEVEL_KOS_APIK = "Apik"
        const val VALUE_LEVEL_KOS_ANDALAN = "Andalan"
        const val VALUE_LEVEL_KOS_ELITE = "Elite"
    }

    /**
     * Resolved once per tracker on first access. The default lazy is synchronized, so concurrent
     * first sends get the same instance.
     */
    private val analytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    /**
     * Adds only the non-null arguments, so calling with all defaults still logs an empty
     * campaign_details event.
     */
    fun sendCampaign(
        campaign: String? = null,
        medium: String? = null,
        source: String? = null,
        from: String? = null,
        referrer: String? = null
    ) {
        val bundle = bundleOf()
        with(bundle) {
            campaign?.let { putString("campaign", it) }
            medium?.let { putString("medium", it) }
            source?.let { putString("source", it) }
            from?.let { putString(PARAM_UTM_FROM, it) }
            referrer?.let { putString(PARAM_REFERRER, it) }
        }
        analytics.logEvent("campaign_details", bundle)
    }

    /**
     * Passes the caller's bundle through unchanged, with no filtering or renaming.
     */
    fun sendNewEventToFirebase(event: String, bundle: Bundle?) {
        analytics.logEvent(event, bundle)
    }

    // screen
    fun sendScreenAnalyticEvent(screenName: String, screenClass: String) {
        // Blank names or classes are left out rather than sent as blank values. If both are blank,
        // a screen_view with neither key is still logged.
        val bundle = Bundle()

        // Analytic PV
        if (screenName.isNotBlank()) {
            bundle.putString("screen_name", screenName)
        }
        if (screenClass.isNotBlank()) {
            bundle.putString("screen_class", screenClass)
        }

        analytics.logEvent("screen_view", bundle)
    }

    fun sendNewEventToFirebase(event: String?, from: String?, value: String?) {
        // A null event logs nothing, while a null from is stored as a null item_id.
        event?.let {
            val bundle = bundleOf("item_id" to from)
            val valueParam = value ?: ""
            // Values over 100 characters become their first 98 characters plus "..", so a
            // 150-character value is sent as exactly 100 characters.
            bundle.putString("item_name", if (valueParam.length > 100) valueParam.substring(0, 98) + ".." else valueParam)
            analytics.logEvent(it, bundle)
        }
    }
}
