// Stand-in for the Sendbird Chat SDK (not served by any registry): its DecimalPlaceValidator, which the tree lacks. Built, like its in-tree siblings
// (NumberRangeValidator, TextLengthValidator, RegexValidator), from what MessageFormValidator.create and
// MessageFormItem.isValid call: create(obj), key, isValid(Double) and toJson(). The "decimal_place" field
// name is inferred from the siblings' shape; no file in the tree names it.
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import java.math.BigDecimal

internal class DecimalPlaceValidator(
    override val key: String,
    val decimalPlace: Int?
) : MessageFormValidator<Double> {

    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        json.addProperty("decimal_place", decimalPlace)
        return json
    }

    /**
     * A null limit accepts everything; otherwise the value may have at most that many digits after
     * the point, so with 2, 1.25 passes and 1.255 fails.
     */
    override fun isValid(value: Double): Boolean {
        val limit = decimalPlace ?: return true
        return BigDecimal(value.toString()).stripTrailingZeros().scale() <= limit
    }

    companion object {
        internal fun create(obj: JsonObject): DecimalPlaceValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val decimalPlace = obj.getIntOrNull("decimal_place")
            return DecimalPlaceValidator(key, decimalPlace)
        }
    }
}
