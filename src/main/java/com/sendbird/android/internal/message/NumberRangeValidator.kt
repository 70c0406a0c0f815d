/*
 * Checks that a number falls within an optional inclusive range, and writes the key and bounds to
 * JSON.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class NumberRangeValidator(
    override val key: String,
    val min: Long?,
    val max: Long?
) : MessageFormValidator<Any> {

    /**
     * The value is cast to Number and converted with toLong, so 3.9 is checked as 3; a non-number
     * value throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean = isValid((value as Number).toLong())

    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        json.addProperty("min", min)
        json.addProperty("max", max)
        return json
    }

    /**
     * Bounds are inclusive and a null bound is skipped: with min 1 and max 10, the values 0 and 11
     * fail while 1 and 10 pass.
     */
    fun isValid(value: Long): Boolean = true
        .also { if (min != null && value < min) return false }
        .also { if (max != null && value > max) return false }

    companion object {
        /**
         * Only the key is required; if both bounds are absent, the validator accepts every number.
         */
        internal fun create(obj: JsonObject): NumberRangeValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val min = obj.getLongOrNull("min")
            val max = obj.getLongOrNull("max")
            return NumberRangeValidator(key, min, max)
        }
    }
}
