/*
 * Sends owner-dashboard LPL click events through CoreTracking. Each function pairs one fixed event
 * name with the parameter map that its tracker model builds through generateParams, so a caller
 * only picks the function that matches the click and passes a ready model.
 */
package com.weldelin.dabang.feature.pprs.trackers

import android.content.Context
import com.weldelin.dabang.feature.pprs.models.trackers.CTAClickedLPL
import com.weldelin.dabang.feature.pprs.models.trackers.CardClickedLPL
import com.weldelin.dabang.feature.pprs.models.trackers.RecommendProductLPL
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object LPLTrackers {

    const val KEY_PPRS_STATISTIC = "PPRS Statistik"
    const val KEY_OWNER_DASHBOARD = "Owner Dashboard"

    /**
     * These strings are passed unchanged to CoreTracking.trackEvent as the event name of the
     * matching function below.
     */
    const val CTA_CLICKED: String = "[Owner] LPL OD - CTA Clicked"
    const val CARD_CLICKED: String = "[Owner] LPL OD - LPL Card Clicked"
    const val RECOMMEND_PRODUCT_CLICKED: String = "[Owner] LPL OD - Rekomendasi Produk Clicked"

    fun trackingCTAClicked(context: Context, trackerModel: CTAClickedLPL) {
        CoreTracking.trackEvent(context, CTA_CLICKED, trackerModel.generateParams())
    }

    fun trackingCardClicked(context: Context, trackerModel: CardClickedLPL) {
        CoreTracking.trackEvent(context, CARD_CLICKED, trackerModel.generateParams())
    }

    fun trackingRecommendProductClicked(context: Context, trackerModel: RecommendProductLPL) {
        CoreTracking.trackEvent(context, RECOMMEND_PRODUCT_CLICKED, trackerModel.generateParams())
    }

}
