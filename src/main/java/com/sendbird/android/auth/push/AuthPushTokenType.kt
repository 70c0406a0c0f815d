/*
 * Lists the push token types, each paired with the string form it is matched by.
 */
package com.sendbird.android.auth.push

internal enum class AuthPushTokenType(val value: String) {
    GCM("gcm"),
    APNS("apns"),
    APNS_VOIP("apns_voip"),
    HMS("huawei");

    companion object {
        internal fun from(value: String?): AuthPushTokenType {
            // Matching ignores case, so "HUAWEI" gives HMS; null or unknown text such as "fcm"
            // falls back to GCM.
            return AuthPushTokenType.values().firstOrNull { it.value.equals(value, true) } ?: GCM
        }
    }
}
