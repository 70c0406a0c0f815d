/*
 * Maps push session key topic strings to enum constants.
 */
package com.sendbird.android.internal.push

internal enum class PushSessionKeyTopic(internal val value: String) {
    DELIVERY_RECEIPT("delivery_receipt"),
    PUSH_ACKNOWLEDGEMENT("push_acknowledgement");

    companion object {
        /**
         * Matches case-insensitively, so "Delivery_Receipt" gives DELIVERY_RECEIPT. Unknown
         * strings give null.
         */
        fun from(value: String): PushSessionKeyTopic? {
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
