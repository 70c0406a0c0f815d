/*
 * Wraps one notification category read from a JSON object, using 0, an empty name and false when
 * the id, name or is_default keys are missing. toJson writes those three keys back under the same
 * names, so its output can be parsed into an equal category; customType is not written.
 */
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault

class NotificationCategory(obj: JsonObject) {
    val id = obj.getLongOrDefault(
        "id",
        0L
    )
    val name = obj.getStringOrDefault(
        "name",
        ""
    )
    val isDefault = obj.getBooleanOrDefault(
        "is_default",
        false
    )

    // Derived from this category on first access.
    val customType: String by lazy { id.toString() }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("id", this@NotificationCategory.id)
            addProperty("name", this@NotificationCategory.name)
            addProperty("is_default", this@NotificationCategory.isDefault)
        }
    }

    /**
     * Reading customType here forces the lazy value; with id 42 the text shows customType=42, and
     * a missing id shows customType=0.
     */
    override fun toString(): String {
        return "NotificationFilter(" +
                "id='${this.id}', " +
                "name='${this.name}', " +
                "isDefault=${this.isDefault}, " +
                "customType=${this.customType}" +
                ")"
    }
}
