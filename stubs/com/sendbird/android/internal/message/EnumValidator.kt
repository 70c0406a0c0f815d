// Stand-in for the Sendbird Chat SDK (not served by any registry): its EnumValidator, which the tree lacks. Built, like its in-tree siblings
// (NumberRangeValidator, TextLengthValidator, RegexValidator), from what MessageFormValidator.create and
// MessageFormItem.isValid call: create(obj), key, isValid(String) and toJson(). The "enums" field name
// is inferred from the siblings' shape; no file in the tree names it.
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsStringListOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toJsonArray

internal class EnumValidator(
    override val key: String,
    val enums: List<String>?
) : MessageFormValidator<String> {

    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        enums?.let { json.add("enums", it.toJsonArray()) }
        return json
    }

    /**
     * A null list accepts everything; otherwise the value must equal one of the listed options.
     */
    override fun isValid(value: String): Boolean = enums?.contains(value) ?: true

    companion object {
        internal fun create(obj: JsonObject): EnumValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val enums = obj.getAsStringListOrNull("enums")
            return EnumValidator(key, enums)
        }
    }
}
