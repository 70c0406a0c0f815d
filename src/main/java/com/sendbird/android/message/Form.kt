/*
 * Builds a form from a message's JSON. The key and the field list are required, an optional data
 * object becomes the answers, and each field is parsed by FormField.create with those answers. A
 * form counts as submitted when answers exist, and as submittable when every field is.
 */
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toStringMap

@Deprecated(message = "Deprecated as 4.19.0. Use MessageForm instead.")
data class Form(
    val messageId: Long,
    val formKey: String,
    val formFields: List<FormField>,
    val isSubmitted: Boolean
) {
    companion object {
        internal fun create(messageId: Long, obj: JsonObject): Form? {
            val key = obj.getStringOrNull("key") ?: return null
            val fields = obj.getAsJsonObjectListOrNull("fields") ?: return null

            var answers: ArrayList<Answer>? = null
            val data = obj.getJsonObjectOrNull("data")
            if (data != null) {
                val stringMap = data.toStringMap()
                // Answers stay null when data is absent or toStringMap returns null, which makes
                // isSubmitted false; any map it returns, even an empty one, makes isSubmitted
                // true.
                if (stringMap != null) {
                    answers = ArrayList(stringMap.size)
                    for ((k, v) in stringMap) {
                        answers.add(Answer(k, v))
                    }
                }
            }

            val formFields = ArrayList<FormField>()
            // Fields for which FormField.create returns null are dropped, so formFields can be
            // shorter than fields.
            fields.forEach { field ->
                FormField.create(field, messageId, answers)?.let {
                    formFields.add(it)
                }
            }
            return Form(messageId, key, formFields, answers != null)
        }
    }

    fun isSubmittable(): Boolean {
        // all is true for an empty list, so a form with no parsed fields counts as submittable.
        return formFields.all { it.isSubmittable }
    }
}
