/*
 * Builds event property maps for the filter screen and passes them to CoreTracking.trackEvent
 * under one of two fixed event names. Both methods tag the map with mobile-android. They add
 * is_owner only when isLogin is true, so a guest's event carries no ownership flag at all.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.entities.FilterTrackEntity
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object FilterTracker
{
    const val FILTER_PAGE_VISITED = "Filter Page Visited"
    const val SAVE_FILTER_CLICKED = "Save Filter Clicked"

    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    fun trackFilterPageVisited(context: Context, isLogin: Boolean, isOwner: Boolean)
    {
        val params = hashMapOf<String, Any>(
            "interface" to MOBILE_ANDROID_INTERFACE,
        ).apply {
            if (isLogin)
            {
                put("is_owner", isOwner)
            }
        }

        CoreTracking.trackEvent(context, FILTER_PAGE_VISITED, params)
    }

    fun trackSaveFilterClicked(
        context: Context,
        isLogin: Boolean,
        isOwner: Boolean,
        filterTrackEntity: FilterTrackEntity
    )
    {
        // apply changes the map that getTrackParam returns. The interface and is_owner keys are
        // added to it, and they replace any values it already held under those names.
        val params = filterTrackEntity.getTrackParam()
            .apply {
                put("interface", MOBILE_ANDROID_INTERFACE)
                if(isLogin)
                {
                    put("is_owner", isOwner)
                }
            }

        CoreTracking.trackEvent(context, SAVE_FILTER_CLICKED, params)
    }
}
