/*
 * Checks a string's length against an optional inclusive minimum and maximum, which are stored in
 * JSON as min_length and max_length.
 */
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
        // A null bound goes through addProperty with a null Number, which Gson stores as JSON
        // null.
        json.addProperty("min_length", minLength)
        json.addProperty("max_length", maxLength)
        return json
    }

    /**
     * Length is String.length, which counts UTF-16 units. With min 2 and max 5, "a" and "abcdef"
     * fail while "ab" and "abcde" pass.
     */
    override fun isValid(value: String): Boolean = true
        .also { if (minLength != null && value.length < minLength) return false }
        .also { if (maxLength != null && value.length > maxLength) return false }

    companion object {
        internal fun create(obj: JsonObject): TextLengthValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // Either length may be absent, as the constructor accepts nulls; if
            // both are missing, no validator is built.
            val minLength = obj.getIntOrNull("min_length")
            val maxLength = obj.getIntOrNull("max_length")
            if (minLength == null && maxLength == null) return null
            return TextLengthValidator(key, minLength, maxLength)
        }
    }
}
