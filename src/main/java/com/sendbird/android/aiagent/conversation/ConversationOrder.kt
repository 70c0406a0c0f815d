/*
 * Lists the two conversation sort orders, each with its string value.
 */
package com.sendbird.android.aiagent.conversation

enum class ConversationOrder(val value: String) {
    CREATED_AT("created_at"),
    UPDATED_AT("updated_at"),
    ;

    companion object {
        @JvmStatic
        internal fun from(value: String): ConversationOrder {
            // Any string that matches no value falls back to UPDATED_AT, so "modified" gives
            // UPDATED_AT.
            return values().firstOrNull { it.value == value } ?: UPDATED_AT
        }
    }
}
