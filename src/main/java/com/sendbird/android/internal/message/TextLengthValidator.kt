package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class TextLengthValidator(
    override val key: String,
    val minLength: Int?,
    val maxLength: Int?
) : MessageFormValidator<String> {

    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        json.addProperty("min_length", minLength)
        json.addProperty("max_length", maxLength)
        return json
    }

    /**
     * Length is counted in UTF-16 chars, so one emoji may count as 2; both bounds are inclusive.
     */
    override fun isValid(value: String): Boolean = true
        .also { if (minLength != null && value.length < minLength) return false }
        .also { if (maxLength != null && value.length > maxLength) return false }

    companion object {
        internal fun create(obj: JsonObject): TextLengthValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // Both lengths must be present here, even though the constructor accepts nulls; if
            // either is missing, no validator is built.
            val minLength = obj.getIntOrNull("min_length") ?: return null
            val maxLength = obj.getIntOrNull("max_length") ?: return null
            return TextLengthValidator(key, minLength, maxLength)
        }
    }
}
