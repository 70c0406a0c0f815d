/*
 * Defines validators that check one form field value and can write themselves back to JSON. create
 * reads the "key" string, resolves it through ValidatorKey.from, and passes the whole JSON object
 * to the matching validator's factory. Those factories may return null when required fields are
 * missing, so create yields null for entries it cannot use.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.internal.message.ValidatorKey.DECIMAL_PLACE
import com.sendbird.android.internal.message.ValidatorKey.ENUM
import com.sendbird.android.internal.message.ValidatorKey.NUMBER
import com.sendbird.android.internal.message.ValidatorKey.REGEX
import com.sendbird.android.internal.message.ValidatorKey.TEXT
import com.sendbird.android.internal.message.ValidatorKey.UNKNOWN

internal interface MessageFormValidator<T : Any> {
    val key: String

    fun isValid(value: T): Boolean

    companion object {
        fun create(obj: JsonObject): MessageFormValidator<*>? {
            val key = obj.getStringOrNull("key")
            // A missing or unrecognized key resolves to UNKNOWN. A missing key then still ends in
            // null, because UnknownValidator.create requires "key".
            return when (ValidatorKey.from(key)) {
                NUMBER -> NumberRangeValidator.create(obj)
                ENUM -> EnumValidator.create(obj)
                TEXT -> TextLengthValidator.create(obj)
                REGEX -> RegexValidator.create(obj)
                DECIMAL_PLACE -> DecimalPlaceValidator.create(obj)
                UNKNOWN -> UnknownValidator.create(obj)
            }
        }
    }

    fun toJson(): JsonObject
}
