/*
 * Reports a Places API search as a recorded exception: the five arguments are stored as custom
 * keys, then packed into a Gson JsonObject whose text becomes the message of an exception that is
 * thrown, caught at once and passed to FirebaseApplication.recordException.
 */
package com.weldelin.dabang.lib.core.tracker.logs

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.google.gson.JsonObject

object PlacesApiLog {
    /**
     * Each key names both a custom key and a JSON property.
     */
    @VisibleForTesting
    const val KEY_PLACE_ID = "place_id"
    @VisibleForTesting
    const val KEY_SEARCH_KEYWORD = "search_keyword"
    @VisibleForTesting
    const val KEY_CLASS_NAME = "class_name"
    @VisibleForTesting
    const val KEY_NOTES = "notes"
    @VisibleForTesting
    const val KEY_METHOD_NAME = "method_name"

    fun logPlaceApiSearch(
    placeId: String,
    keyword: String,
    cls: String,
    method: String,
    notes: String
) {
    // Throws and records a non-fatal exception so each Places API call shows up in Crashlytics
    try {
        FirebaseApplication.setFirebaseCustomKey(KEY_PLACE_ID, placeId)
        FirebaseApplication.setFirebaseCustomKey(KEY_SEARCH_KEYWORD, keyword)
        FirebaseApplication.setFirebaseCustomKey(KEY_CLASS_NAME, cls)
        FirebaseApplication.setFirebaseCustomKey(KEY_METHOD_NAME, method)
        FirebaseApplication.setFirebaseCustomKey(KEY_NOTES, notes)

        val params = JsonObject().apply {
            addProperty(KEY_PLACE_ID, placeId)
            addProperty(KEY_SEARCH_KEYWORD, keyword)
            addProperty(KEY_CLASS_NAME, cls)
            addProperty(KEY_METHOD_NAME, method)
            addProperty(KEY_NOTES, notes)
        }

        val msg = "Places API called: $params"
        // Caught just below, so callers never see it; a failure in any setter above also lands in
        // the same catch and is recorded.
        throw Exception(msg)
    } catch (e: Exception) {
        FirebaseApplication.recordException(e)
    }
  }
}
