package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object PhotoGalleryTracker {
    const val KEY_PHOTO_GALLERY_VISITED = "Photo Gallery Visited"

    /**
     * trackPhotoGalleryVisited tracks visited activity on photo gallery.
     *
     * Parameters:
     * - userId: user id
     * - isLogin: login status
     * - isOwner: owner status
     * - entryPoint: entry point
     */
    fun trackPhotoGalleryVisited(context: Context, userId:Int, isLogin: Boolean, isOwner: Boolean, entryPoint: String?){
        val params = HashMap<String, Any?>().apply {
            // A userId of 0 is sent as null, e.g. a guest with id 0 gets user_id = null rather
            // than 0.
            put("user_id", if (userId == 0) null else userId)
            // Built by hand instead of through a shared default, so this interface value must be
            // kept in step with the other trackers.
            put("interface", "mobile-android")
            put("entry_point", entryPoint)
            // is_owner is only added for logged-in users; for guests the key is absent, not false.
            if (isLogin){
                put("is_owner", isOwner)
            }
        }
        CoreTracking.trackEvent(context, KEY_PHOTO_GALLERY_VISITED, params)
    }
}
