/*
 * Holds one form field read from JSON, together with any answer already stored for its key. A
 * caller puts a pending answer in temporaryAnswer, and isSubmittable checks it against isValid and
 * the required flag.
 */
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import java.util.regex.PatternSyntaxException

@Deprecated("Deprecated as 4.19.0. Use MessageFormItem instead.")
public data class FormField internal constructor(
    val messageId: Long,
    val key: String,
    val title: String,
    val inputType: FormFieldInputType,
    val regex: String? = null,
    val placeholder: String? = null,
    val required: Boolean,
    val answer: Answer? = null,
) {
    var temporaryAnswer: Answer? = null

    val isSubmittable: Boolean
        get() {
            temporaryAnswer?.also { answer ->
                if (!isValid(answer.value)) {
                    return false
                }
            }
            // An invalid temporary answer has already returned false. Otherwise a required field
            // with no temporary answer gives false, and an optional field gives true.
            return !required || temporaryAnswer != null
        }

    fun isValid(s: String): Boolean {
        // With no regex, every string is valid. Otherwise the whole string must match, because
        // matches anchors both ends.
        return (regex ?: return true).let {
            // A pattern that cannot be compiled accepts any input.
            try {
                s.matches(Regex(it))
            } catch (e: PatternSyntaxException) {
                true
            }
        }
    }

    internal companion object {
        /**
         * Returns null when key, title or required is missing. The answer is the first entry whose
         * formFieldKey equals the key, or null if answers is null or nothing matches.
         */
        internal fun create(obj: JsonObject, messageId: Long, answers: List<Answer>?): FormField? {
            return FormField(
                key = obj.getStringOrNull("key") ?: return null,
                messageId = messageId,
                title = obj.getStringOrNull("title") ?: return null,
                required = obj.getBooleanOrNull("required") ?: return null,
                inputType = FormFieldInputType.from(obj.getStringOrNull("input_type")),
                regex = obj.getStringOrNull("regex"),
                placeholder = obj.getStringOrNull("placeholder"),
                answer = answers?.find { it.formFieldKey == obj.getStringOrNull("key") }
            )
        }
    }
}
