/*
 * Models feedback with an id, a rating and an optional comment, and converts it from and to a Gson
 * JsonObject.
 */
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

public data class Feedback(
    public val id: Long,
    public val rating: FeedbackRating,
    public val comment: String?,
) {
    internal companion object {
        internal fun create(obj: JsonObject): Feedback? {
            val id = obj.getLongOrNull("id") ?: return null
            // Returns null when id or rating is missing, or when the rating string is neither good
            // nor bad; a missing comment just stays null.
            val rating = obj.getStringOrNull("rating")?.let { FeedbackRating.from(it) } ?: return null
            val comment = obj.getStringOrNull("comment")

            return Feedback(id, rating, comment)
        }
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("rating", rating.value)
            // Leaves out the comment key when comment is null, so create reads it back as null.
            addIfNonNull("comment", comment)
        }
    }
}
