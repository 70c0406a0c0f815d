/*
 * Serves as the fallback for keys that match no known kind. It keeps only the key, accepts every
 * value, and writes just the key to JSON.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class UnknownValidator(override val key: String) : MessageFormValidator<Any> {
    override fun isValid(value: Any): Boolean = true

    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        return json
    }

    companion object {
        /**
         * A missing key yields null, but an unrecognized key still builds a validator.
         */
        internal fun create(obj: JsonObject): UnknownValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            return UnknownValidator(key)
        }
    }
}
