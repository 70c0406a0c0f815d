package com.weldelin.dabang.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking

/** Where a keyword or recommendation button was tapped; sent with the keyword-click event. */
enum class KeywordCVTracker(val source: String) {
    WISHLIST_EMPTY_STATE_RECOMMENDATION("wishlist_empty_state_recommendation")
}

/** Reports a tap on a keyword or recommendation button. */
fun Context.trackKeywordClicked(tracker: KeywordCVTracker) =
    CoreTracking.trackEvent(this, "Keyword_Clicked", listOf("source" to tracker.source))
