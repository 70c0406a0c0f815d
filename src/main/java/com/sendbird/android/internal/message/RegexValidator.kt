/*
 * Checks a string against a regular expression read from JSON.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrNull
import java.util.regex.PatternSyntaxException

internal class RegexValidator(
    override val key: String,
    val regex: String?
) : MessageFormValidator<String> {

    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        json.addProperty("regex", regex)
        return json
    }

    override fun isValid(value: String): Boolean {
        // A null regex accepts everything; create never passes null, but the constructor allows
        // it.
        val pattern = regex ?: return true
        return try {
            // matches needs the whole string to match, so the pattern a+ rejects "baa"; the
            // pattern is compiled again on every call.
            pattern.toRegex().matches(value)
        } catch (e: PatternSyntaxException) {
            // NOTE : Skip validation if the pattern is invalid
            true
        }
    }

    companion object {
        internal fun create(obj: JsonObject): RegexValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // A missing regex makes create return null rather than build a validator that accepts
            // everything.
            val regex = obj.getStringOrNull("regex") ?: return null
            return RegexValidator(key, regex)
        }
    }
}
