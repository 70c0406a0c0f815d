/*
 * Maps an input type string to one of four entries, ignoring case, and falls back to TEXT for null
 * or unknown values; for example, "Email" gives EMAIL.
 */
package com.sendbird.android.message

public enum class FormFieldInputType private constructor(
    public val value: String,
) {
    TEXT("text"),
    PHONE("phone"),
    EMAIL("email"),
    PASSWORD("password");

    internal companion object {
        fun from(inputType: String?): FormFieldInputType {
            for (entry in values()) {
                if (entry.value.equals(inputType, ignoreCase = true)) {
                    return entry
                }
            }
            return TEXT
        }
    }
}
