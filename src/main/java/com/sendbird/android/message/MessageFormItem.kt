package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.auth.internal.utils.getAsStringListOrNull
import com.sendbird.android.auth.internal.utils.getBooleanOrNull
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.internal.message.DecimalPlaceValidator
import com.sendbird.android.internal.message.EnumValidator
import com.sendbird.android.internal.message.MessageFormValidator
import com.sendbird.android.internal.message.NumberRangeValidator
import com.sendbird.android.internal.message.RegexValidator
import com.sendbird.android.internal.message.TextLengthValidator
import com.sendbird.android.internal.message.UnknownValidator

/**
 * Represents an individual form item, its restrictions, formatting, validations, and values.
 */
public data class MessageFormItem internal constructor(
    public val id: Long,
    public val name: String?,
    public val required: Boolean?,
    public val sortOrder: Int?,
    public val placeholder: String?,
    public val style: MessageFormStyle?
) {
    /**
     * Represents the values for the current form item within form data submitted by the current user.
     *
     * If no value was submitted, it will be `null`.
     */
    public val submittedValues: List<String>?
        get() {
            // A non-empty "values" list wins over "value"; an empty list falls through to the
            // single value.
            return if (!_submittedValues.isNullOrEmpty()) {
                _submittedValues
            } else {
                // A lone "value" is wrapped, so callers always see a list, e.g. "a" becomes ["a"].
                _submittedValue?.let { listOf(it) }
            }
        }

    private var _submittedValue: String? = null
    private var _submittedValues: List<String>? = null

    /** Provides a list of validators for a form item. */
    internal var validators: List<MessageFormValidator<*>>? = null

    /** Indicates whether the draft value is set for this form item. */
    internal val hasDraft: Boolean get() = draftValues != null
    public var draftValues: List<String>? = null

    /** Check whether the given value is valid based on the validation rule associated with this form item. */
    public fun isValid(value: String): Boolean {
        // An item with no validators accepts any value.
        if (validators.isNullOrEmpty()) return true

        // Every validator must pass; the first failure stops the check.
        return validators?.all {
            when (it) {
                is EnumValidator -> it.isValid(value)
                is TextLengthValidator -> it.isValid(value)
                is RegexValidator -> it.isValid(value)
                is UnknownValidator -> it.isValid(value)
                is NumberRangeValidator -> it.isValid(value.toLongOrNull() ?: return false)
                is DecimalPlaceValidator -> it.isValid(value.toDoubleOrNull() ?: return false)
                else -> true
            }
        } ?: true
    }

    /**
     * Leaves out validators, draft and submitted values, which are not constructor properties and
     * so are also ignored by the data-class equals and hashCode.
     */
    override fun toString(): String {
        return "MessageFormItem(id=$id, name=$name, required=$required, sortOrder=$sortOrder, " +
                "placeholder=$placeholder, style=$style)"
    }

    public data class MessageFormStyle internal constructor(
        /** Defines the layout of a form item, which must be one of text, textarea, number, email, phone, and chip. */
        public val layout: MessageFormLayout?,

        /** The options that are available for selection. */
        public val options: List<String>?,

        /** The default options. */
        public val defaultOptions: List<String>?,

        /** The minimum and maximum number of values that the current user can select or enter. */
        public val resultCount: MessageFormResultCount?
    ) {
        companion object {
            internal fun create(obj: JsonObject): MessageFormStyle {
                val layout = MessageFormLayout.from(obj.getStringOrNull("layout"))
                val options = obj.getAsStringListOrNull("options")
                val defaultOptions = obj.getAsStringListOrNull("default_options")
                // Always built, even when "result_count" is absent; the counts then default to 0.
                val resultCount = MessageFormResultCount.create(obj.getJsonObjectOrNull("result_count"))
                return MessageFormStyle(layout, options, defaultOptions, resultCount)
            }
        }
    }

    public data class MessageFormResultCount internal constructor(
        val max: Int,
        val min: Int

    ) {
        override fun toString(): String {
            return "MessageFormResultCount(max=$max, min=$min)"
        }

        companion object {
            internal fun create(obj: JsonObject?): MessageFormResultCount {
                return MessageFormResultCount(
                    max = obj?.getIntOrNull("max") ?: 0,
                    min = obj?.getIntOrNull("min") ?: 0
                )
            }
        }
    }

    /** Defines the layout of a form item, which must be one of text, textarea, number, email, phone, and chip. */
    public enum class MessageFormLayout(public val value: String) {
        TEXT("text"),
        TEXTAREA("textarea"),
        NUMBER("number"),
        PHONE("phone"),
        EMAIL("email"),
        CHIP("chip");

        companion object {
            fun from(inputType: String?): MessageFormLayout {
                // Matching ignores case, so "Email" maps to EMAIL.
                val type = MessageFormLayout.values().find { it.value.equals(inputType, true) }
                // Unknown or null layout strings fall back to TEXT rather than failing.
                return type ?: TEXT
            }
        }
    }

    companion object {
        internal fun create(obj: JsonObject): MessageFormItem? {
            val id = obj.getLongOrNull("id") ?: return null
            // Without id or name the item is rejected, and MessageForm.create then leaves it out
            // of its items.
            val name = obj.getStringOrNull("name") ?: return null
            val order = obj.getIntOrNull("sort_order")
            val required = obj.getBooleanOrNull("required")
            val placeholder = obj.getStringOrNull("placeholder")
            val style = obj.getJsonObjectOrNull("style")?.let { MessageFormStyle.create(it) }
            val validators = obj.getAsJsonObjectListOrNull("validators")
                ?.mapNotNull { MessageFormValidator.create(it) }
            val singleValue = obj.getStringOrNull("value")
            val multiValue = obj.getAsStringListOrNull("values")

            return MessageFormItem(id, name, required, order, placeholder, style).apply {
                validators?.let { this.validators = it }
                // Both keys may be stored; submittedValues decides which one is exposed.
                if (singleValue != null) this._submittedValue = singleValue
                if (multiValue != null) this._submittedValues = multiValue
            }
        }
    }
}
