/*
 * Reads a notification's label, template key, template variables and tags from a JSON object,
 * turning each missing key into an empty string, map or list so that no field is null.
 */
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsStringListOrNull
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.toStringMap

class NotificationData(obj: JsonObject) {
    val label: String = obj.getStringOrDefault("label", "")
    val templateKey: String = obj.getStringOrDefault("template_key", "")
    val templateVariables: Map<String, String> = obj.getJsonObjectOrDefault("template_variables", JsonObject()).toStringMap()
    /**
     * orEmpty turns a null from getAsStringListOrNull into an empty list, so callers can iterate
     * tags without a null check.
     */
    val tags: List<String> = obj.getAsStringListOrNull("tags").orEmpty()

    override fun toString(): String {
        return "NotificationData(" +
                "label='$label', " +
                "templateKey='$templateKey', " +
                "templateVariables=$templateVariables, " +
                "tags=${this.tags}" +
                ")"
    }
}
