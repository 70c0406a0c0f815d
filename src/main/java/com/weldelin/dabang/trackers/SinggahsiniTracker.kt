/*
 * Sends owner Kos Saya events through one shared method that attaches the interface tag and the
 * current user id.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object SinggahsiniTracker {

    const val VALUE_KOS_SAYA_SECTION_SINGGAHSINI = "kos saya section singgahsini"
    const val VALUE_KOS_SAYA_POPUP_SINGGAHSINI = "kos saya pop up singgahsini"

    const val EVENT_OD_KOS_SAYA_VISITED = "[Owner] OD Kos Saya visited"

    const val EVENT_SECTION_SINGGAHSINI_CLICKED = "[Owner] OD Kos Saya - Section Singgahsini Clicked"

    const val EVENT_POPUP_SINGGAHSINI_PELAJARI_LANJUT_CLICKED = "[Owner] OD Kos Saya - Pop Up Singgahsini Pelajari Lanjut Clicked"
    const val EVENT_POPUP_SINGGAHSINI_LEWATI_DULU_CLICKED = "[Owner] OD Kos Saya - Pop Up Singgahsini Lewati Dulu Clicked"

    /**
     * Accepts any event name, not only the constants above. The map is built fresh on each call,
     * so user_id is read from DormeLorSession.currentUserId at the moment of tracking.
     */
    fun trackEvent(context: Context, eventName: String) {
        CoreTracking.trackEvent(
            context,
            eventName,
            hashMapOf<String, Any?>().apply {
                put("interface", "mobile-android")
                put("user_id", DormeLorSession.currentUserId)
            }
        )
    }

}
